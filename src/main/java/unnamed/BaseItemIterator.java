/*
 * Iteration state over an IndexedMap stored in container. advance moves cursor past slots whose
 * presence is negative, and hasNext only compares cursor with length. remove deletes the last
 * returned slot. checkModCount throws ConcurrentModificationException once the map has changed
 * other than through remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class BaseItemIterator {
    public Object container;
    public int cursor;
    public int lastIndex = -1;
    public int expectedModCount;

    public BaseItemIterator(int kind) {
    }

    public void advance() {
        IndexedMap map = (IndexedMap) container;
        // hasNext does not skip absent slots itself, so advance must run after each move of
        // cursor.
        while (cursor < map.length && map.presence[cursor] < 0) {
            cursor++;
        }
    }

    public void checkModCount() {
        if (((IndexedMap) container).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        return cursor < ((IndexedMap) container).length;
    }

    public void remove() {
        checkModCount();
        // lastIndex is −1 when no element has been returned since the last remove, or none at all.
        if (lastIndex == -1) {
            throw new IllegalStateException();
        }
        IndexedMap map = (IndexedMap) container;
        map.removeAt(lastIndex);
        lastIndex = -1;
        // Resyncs after its own removal so later checks don't fail.
        expectedModCount = map.modCount;
    }
}
