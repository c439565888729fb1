/*
 * Pairs an old snapshot with a new one; both are fixed at construction.
 */
package unnamed;

public final class OkDataHolder {
    public final Snapshot oldList;
    public final Snapshot newList;

    public OkDataHolder(Snapshot oldList, Snapshot newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
