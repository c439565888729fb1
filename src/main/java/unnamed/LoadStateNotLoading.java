/*
 * The not-loading state, compared by value: two instances are equal exactly when their
 * endOfPaginationReached flags match, and the hash follows that flag. INSTANCE holds the case
 * where the flag is false.
 */
package unnamed;

public final class LoadStateNotLoading extends LoadState {
    public static final LoadStateNotLoading INSTANCE = new LoadStateNotLoading(false);

    public LoadStateNotLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadStateNotLoading n && n.endOfPaginationReached == endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(endOfPaginationReached);
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + endOfPaginationReached + ")";
    }
}
