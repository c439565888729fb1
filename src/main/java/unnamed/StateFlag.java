/*
 * Holds INITIAL, a boxed Integer constant of 0.
 */
package unnamed;

public final class StateFlag {
    public static final Integer INITIAL = 0;
}
