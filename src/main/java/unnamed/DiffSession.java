/*
 * Holds the old and new snapshots of a diff and compares items by position with null-safe equals,
 * so two nulls match.
 */
package unnamed;

import java.util.Objects;

public final class DiffSession {
    public final Snapshot oldList, newList;

    public DiffSession(Snapshot oldList, Snapshot newList, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public boolean areItemsEqual(int oldPos, int newPos) {
        return Objects.equals(oldList.get(oldPos), newList.get(newPos));
    }
}
