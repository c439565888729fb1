package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResourceRegistry {
    public final Object lock = new Object();
    public final Map<String, CacheEntry> foreground = new HashMap<>(), enqueued = new HashMap<>();

    public CacheEntry find(String id) {
        CacheEntry e = foreground.get(id);
        return e != null ? e : enqueued.get(id);
    }

    public void stop(String id) {
        synchronized (lock) {
            foreground.remove(id);
            enqueued.remove(id);
        }
    }
}
