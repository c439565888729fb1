/*
 * Joins its parts into one message and always throws it as an IllegalStateException.
 */
package unnamed;

public final class ErrorHelper {
    public static void report(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(p);
        throw new IllegalStateException(b.toString());
    }
}
