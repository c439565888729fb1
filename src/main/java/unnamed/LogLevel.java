/*
 * Three logging levels: DEBUG, ERROR and NONE.
 */
package unnamed;

public enum LogLevel {
    DEBUG, ERROR, NONE
}
