package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public interface WorkerScheduler {
    void schedule(WorkRecord... specs);

    void cancel(String id);

    static void scheduleTasks(int limit, WorkDatabase db, List<WorkerScheduler> schedulers) {
        List<WorkRecord> l = new ArrayList<>();
        try (Cursor c = db.db.rawQuery("SELECT id, state FROM workspec LIMIT ?", new String[]{"" + limit})) {
            while (c.moveToNext()) l.add(new WorkRecord(c.getString(0), c.getInt(1)));
        }
        WorkRecord[] a = l.toArray(new WorkRecord[0]);
        for (WorkerScheduler s : schedulers) s.schedule(a);
    }
}
