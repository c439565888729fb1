/*
 * Iterates over an IndexedMap's slots, yielding an IndexedMapEntry, the key or the value at each
 * position, depending on mode (0, 1 or any other value). Each next() checks the modification
 * count, returns the slot at cursor, records it in lastIndex, moves cursor on and calls advance().
 * The constructor also calls advance() once before the first next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator extends BaseItemIterator implements Iterator, IndexedIterator {
    public final int mode;

    public ItemIterator(IndexedMap map, int mode) {
        super(0);
        this.mode = mode;
        this.container = map;
        // Stays -1 until next() has returned an element.
        this.lastIndex = -1;
        // Snapshot of modCount that checkModCount compares on each next().
        this.expectedModCount = map.modCount;
        advance();
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                checkModCount();
                int cursor = this.cursor;
                IndexedMap map = (IndexedMap) this.container;
                // Calling next() past the end throws NoSuchElementException.
                if (cursor >= map.length) {
                    throw new NoSuchElementException();
                }
                this.cursor = cursor + 1;
                this.lastIndex = cursor;
                // The entry is built from the map and the position.
                IndexedMapEntry entry = new IndexedMapEntry(map, cursor);
                advance();
                return entry;
            }
            case 1: {
                checkModCount();
                int cursor = this.cursor;
                IndexedMap map = (IndexedMap) this.container;
                if (cursor >= map.length) {
                    throw new NoSuchElementException();
                }
                this.cursor = cursor + 1;
                this.lastIndex = cursor;
                Object key = map.keys[cursor];
                advance();
                return key;
            }
            default: {
                checkModCount();
                int cursor = this.cursor;
                IndexedMap map = (IndexedMap) this.container;
                if (cursor >= map.length) {
                    throw new NoSuchElementException();
                }
                this.cursor = cursor + 1;
                this.lastIndex = cursor;
                Object[] values = map.values;
                values.getClass();
                Object value = values[this.lastIndex];
                advance();
                return value;
            }
        }
    }
}
