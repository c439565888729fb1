package unnamed;

public class IntRange implements Iterable<Integer> {
    public final int first, last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last);
    }
}
