/*
 * Maps each old item to its new position using the diff's diagonals; any item that no diagonal
 * covers counts as removed.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

// oldStatuses[i] holds the new position of old item i plus one, or 0 when it was removed.
public final class DiffResult {
    final int[] oldStatuses;

    public DiffResult(DiffSession session, List<DiffOp> diagonals, int[] oldStatuses, int[] newStatuses) {
        this.oldStatuses = oldStatuses;
        // The array is cleared first, so a reused array still marks every uncovered item as
        // removed.
        Arrays.fill(oldStatuses, 0);
        for (DiffOp d : diagonals) {
            for (int i = 0; i < d.size; i++) {
                // Adding one keeps 0 free to mean removed; x=2, y=5, size=3 stores 6, 7 and 8 at
                // old indexes 2 to 4.
                oldStatuses[d.x + i] = d.y + i + 1;
            }
        }
    }

    /**
     * A removed item's stored 0 minus one gives -1.
     */
    public int getNewPosition(int oldPos) {
        return oldStatuses[oldPos] - 1;
    }
}
