package unnamed;

import java.io.BufferedReader;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class FileUtils {
    public static void forEachLine(BufferedReader r, Function1 action) {
        TextStreamsKt.forEachLine(r, action);
    }

    public static void deleteWorkSpec(WorkDatabaseHolder h, String id) {
        h.database.db.execSQL("DELETE FROM workspec WHERE id = ?", new Object[]{id});
        h.registry.stop(id);
        for (WorkerScheduler s : h.schedulers) s.cancel(id);
    }
}
