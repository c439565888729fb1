/*
 * Holds one WorkRecord, fixed at construction.
 */
package unnamed;

public class CacheEntry {
    public final WorkRecord record;

    public CacheEntry(WorkRecord record) {
        this.record = record;
    }
}
