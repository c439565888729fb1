/*
 * The three kinds of load: refresh, prepend and append.
 */
package unnamed;

public enum LoadType {
    REFRESH, PREPEND, APPEND
}
