/*
 * Holds half-open old and new index ranges; each size is end minus start, so 3 to 7 gives 4.
 */
package unnamed;

public final class DiffRange {
    public int oldStart, oldEnd, newStart, newEnd;

    public int oldSize() {
        return oldEnd - oldStart;
    }

    public int newSize() {
        return newEnd - newStart;
    }
}
