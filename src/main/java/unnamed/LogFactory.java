/*
 * A WorkLogger subclass that adds nothing of its own.
 */
package unnamed;

public class LogFactory extends WorkLogger {
}
