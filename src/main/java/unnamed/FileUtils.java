/*
 * forEachLine passes each line of the reader to action and then closes the reader. deleteWorkSpec
 * removes a work row by bound id, stops that id through the registry, and then cancels it on every
 * scheduler.
 */
package unnamed;

import java.io.BufferedReader;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class FileUtils {
    public static void forEachLine(BufferedReader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, action);
    }

    public static void deleteWorkSpec(WorkDatabaseHolder holder, String id) {
        holder.database.db.execSQL("DELETE FROM workspec WHERE id = ?", new Object[]{id});
        holder.registry.stop(id);
        for (WorkerScheduler scheduler : holder.schedulers) scheduler.cancel(id);
    }
}
