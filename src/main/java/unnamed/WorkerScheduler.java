/*
 * Scheduler interface plus a helper that reads up to limit workspec rows into records and passes
 * the same array to every scheduler, in list order.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public interface WorkerScheduler {
    void schedule(WorkRecord... specs);

    void cancel(String id);

    static void scheduleTasks(int limit, WorkDatabase db, List<WorkerScheduler> schedulers) {
        List<WorkRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = db.db.rawQuery("SELECT id, state FROM workspec LIMIT ?", new String[]{"" + limit})) {
            while (cursor.moveToNext()) records.add(new WorkRecord(cursor.getString(0), cursor.getInt(1)));
        }
        WorkRecord[] specs = records.toArray(new WorkRecord[0]);
        for (WorkerScheduler scheduler : schedulers) scheduler.schedule(specs);
    }
}
