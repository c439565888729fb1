/*
 * An unchecked exception that carries a message and the exception that caused it.
 */
package unnamed;

public class InstanceCreationException extends RuntimeException {
    public InstanceCreationException(String message, Exception cause) {
        super(message, cause);
    }
}
