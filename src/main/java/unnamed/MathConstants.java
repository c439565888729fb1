/*
 * The natural log of 2, so ln x divided by it gives log base 2 of x.
 */
package unnamed;

public final class MathConstants {
    public static final double LOG_BASE = Math.log(2.0);
}
