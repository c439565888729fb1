/*
 * Creates one work database, scheduler list and resource registry together, with configuration
 * starting at 20.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabaseHolder {
    public final WorkDatabase database = new WorkDatabase();
    public int configuration = 20;
    public final List<WorkerScheduler> schedulers = new ArrayList<>();
    public final ResourceRegistry registry = new ResourceRegistry();
}
