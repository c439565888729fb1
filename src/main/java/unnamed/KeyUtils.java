/*
 * Uses a work record's id as its key and returns it as an Object.
 */
package unnamed;

public final class KeyUtils {
    public static Object keyOf(WorkRecord w) {
        return w.id;
    }
}
