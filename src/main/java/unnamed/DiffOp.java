package unnamed;

public final class DiffOp {
    public final int x, y, size;

    public DiffOp(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
