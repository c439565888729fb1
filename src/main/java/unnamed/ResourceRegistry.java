/*
 * Maps ids to CacheEntry objects; stop removes one under lock, and find returns null for an
 * unknown id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResourceRegistry {
    public final Object lock = new Object();
    public final Map<String, CacheEntry> enqueued = new HashMap<>();

    public CacheEntry find(String id) {
        return enqueued.get(id);
    }

    public void stop(String id) {
        synchronized (lock) {
            enqueued.remove(id);
        }
    }
}
