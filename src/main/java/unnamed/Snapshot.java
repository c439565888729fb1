/*
 * Wraps a list; size is read once at construction, while get reads the live list.
 */
package unnamed;

import java.util.List;

public final class Snapshot {
    public final List<?> items;
    public final int size;

    public Snapshot(List<?> items) {
        this.items = items;
        size = items.size();
    }

    public Object get(int i) {
        return items.get(i);
    }
}
