/*
 * Defers scheduling: each record is posted to a main-looper handler to run after a fixed delay,
 * with its id string as the token that cancel removes by.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class WorkScheduler implements WorkerScheduler {
    public static final String TAG = LogFactory.tagOf("DelayedWorkTracker");
    public final WorkerScheduler delegate;
    final long delay;
    final Handler handler = new Handler(Looper.getMainLooper());

    public WorkScheduler(WorkerScheduler delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }

    public void schedule(WorkRecord... specs) {
        for (WorkRecord w : specs) {
            // Removes whatever was posted under this id token before posting again.
            cancel(w.id);
            handler.postDelayed(new DispatchRunnable(6, this, w), w.id, delay);
        }
    }

    public void cancel(String id) {
        handler.removeCallbacksAndMessages(id);
    }
}
