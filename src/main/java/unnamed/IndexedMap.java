/*
 * An insertion-ordered map that stores entries in parallel key, value and presence arrays, with a
 * HashMap from each key to its slot for lookups. New keys are appended at length. Removal blanks a
 * slot without moving the others, so slot indexes stay fixed for entries and views, and size
 * always comes from the lookup map. entrySet, keySet and values pass modes 0, 1 and 2 to
 * ItemIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class IndexedMap extends AbstractMap {
    /**
     * All three arrays start with eight slots and double together when full, so they always keep
     * one length.
     */
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    /**
     * Holds 0 for a slot in use and -1 once removeAt has cleared it.
     */
    public int[] presence = new int[8];
    public int length;
    public int modCount;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    @Override
    public int size() {
        return slots.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return slots.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        Integer i = slots.get(key);
        return i == null ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        Integer i = slots.get(key);
        // An existing key keeps its slot and leaves modCount unchanged; put returns the old value.
        if (i != null) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
            presence = Arrays.copyOf(presence, length * 2);
        }
        keys[length] = key;
        values[length] = value;
        slots.put(key, length++);
        modCount++;
        return null;
    }

    public void removeAt(int index) {
        slots.remove(keys[index]);
        keys[index] = null;
        values[index] = null;
        // length is not lowered, so a cleared slot is never reused; after putting a, b and c and
        // removing slot 1, size is 2 while length stays 3.
        presence[index] = -1;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new View(0);
    }

    @Override
    public Set keySet() {
        return new View(1);
    }

    @Override
    public Collection values() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new ItemIterator(IndexedMap.this, 2);
            }

            @Override
            public int size() {
                return slots.size();
            }
        };
    }

    private final class View extends AbstractSet {
        private final int mode;

        View(int mode) {
            this.mode = mode;
        }

        @Override
        public Iterator iterator() {
            return new ItemIterator(IndexedMap.this, mode);
        }

        @Override
        public int size() {
            return slots.size();
        }
    }
}
