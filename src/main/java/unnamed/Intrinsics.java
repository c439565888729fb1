/*
 * Compares two objects with null-safe equals, so two nulls count as equal.
 */
package unnamed;

import java.util.Objects;

public class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
