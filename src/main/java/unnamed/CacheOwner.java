/*
 * Holds the database holder, tracker, task executor, a lock object and two maps of records and
 * sessions keyed by Object. onChanged stops the record's id through host.registry unless met is
 * exactly Boolean.TRUE, so null or any other value also stops it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheOwner {
    public final WorkDatabaseHolder host;
    public final ConstraintTracker tracker;
    public final TaskQueue taskExecutor;
    public final Object lock = new Object();
    public final Map<Object, WorkRecord> records = new HashMap<>();
    public final Map<Object, CachedSession> sessions = new HashMap<>();

    public CacheOwner(WorkDatabaseHolder host, ConstraintTracker tracker, TaskQueue taskExecutor) {
        this.host = host;
        this.tracker = tracker;
        this.taskExecutor = taskExecutor;
    }

    public void onChanged(WorkRecord w, Object met) {
        if (!Boolean.TRUE.equals(met)) host.registry.stop(w.id);
    }
}
