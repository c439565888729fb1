/*
 * A map entry that reads and writes its map's arrays at one fixed slot. It therefore always shows
 * that slot's current key and value, which are both null after removeAt.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class IndexedMapEntry implements Map.Entry {
    private final IndexedMap map;
    private final int index;

    public IndexedMapEntry(IndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        return map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = map.values[index];
        // Writes straight into the map without changing modCount, the same way put does for an
        // existing key.
        map.values[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry e && Objects.equals(e.getKey(), getKey()) && Objects.equals(e.getValue(), getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, with null counting as 0, as the Map.Entry contract requires.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
