/*
 * A diagonal of a list diff: a run of size matching items that starts at old index x and new index
 * y.
 */
package unnamed;

import java.util.Comparator;

public final class DiffOp {
    // Diagonals in order of their start in the old list.
    public static final Comparator<DiffOp> POSITION_ORDER = Comparator.comparingInt(o -> o.x);

    public final int x, y, size;

    public DiffOp(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
