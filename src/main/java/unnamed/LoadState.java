/*
 * Base of the load states; it records whether pagination has reached its end.
 */
package unnamed;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    protected LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
