// Stand-in for androidx.work RescheduleReceiver.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import unnamed.WorkDatabaseHolder;
import unnamed.WorkerScheduler;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkDatabaseHolder h = WorkDatabaseHolder.instance;
        if (h != null) WorkerScheduler.scheduleTasks(h.configuration, h.database, h.schedulers);
    }
}
