package unnamed;

import java.util.NoSuchElementException;

public class IntProgressionIterator extends IntIterator {
    public boolean hasNext;
    int next;
    final int last;

    public IntProgressionIterator(int first, int last) {
        next = first;
        this.last = last;
        hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        if (next == last) hasNext = false;
        return next++;
    }
}
