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
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presence = new int[8];
    public int length;
    public int modCount;
    private int size;
    private boolean readOnly;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public IndexedMap build() {
        readOnly = true;
        return this;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return size;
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
        checkMutable();
        Integer i = slots.get(key);
        if (i != null) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (length == keys.length) {
            compact();
        }
        keys[length] = key;
        values[length] = value;
        presence[length] = 1;
        slots.put(key, length++);
        size++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        Integer i = slots.get(key);
        if (i == null) {
            return null;
        }
        Object old = values[i];
        removeAt(i);
        return old;
    }

    public void removeAt(int index) {
        checkMutable();
        slots.remove(keys[index]);
        keys[index] = null;
        values[index] = null;
        presence[index] = -1;
        size--;
        modCount++;
    }

    private void compact() {
        int cap = Math.max(8, size * 2);
        Object[] k = new Object[cap];
        Object[] v = new Object[cap];
        int n = 0;
        for (int i = 0; i < length; i++) {
            if (presence[i] >= 0) {
                k[n] = keys[i];
                v[n] = values[i];
                slots.put(k[n], n++);
            }
        }
        keys = k;
        values = v;
        presence = new int[cap];
        Arrays.fill(presence, 0, n, 1);
        length = n;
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
                return size;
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
            return size;
        }
    }
}
