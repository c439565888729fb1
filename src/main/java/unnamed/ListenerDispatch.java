/*
 * Always throws, reporting that no LiftOnScrollListener is present.
 */
package unnamed;

public final class ListenerDispatch {
    public static void dispatch() {
        throw new IllegalStateException("No LiftOnScrollListener");
    }
}
