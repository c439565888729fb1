/*
 * Always throws IllegalStateException; the Object return type lets callers use it where a value is
 * expected.
 */
package unnamed;

public final class Animations {
    public static Object error(String message) {
        throw new IllegalStateException(message);
    }
}
