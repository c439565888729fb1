/*
 * Runs submitted tasks one at a time on the given executor: each task is queued under lock, and a
 * new one starts only when none is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class LockedResource implements Executor {
    public final Object lock = new Object();
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public LockedResource(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable r) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable(11, r, this));
            if (active == null) scheduleNext();
        }
    }

    public void scheduleNext() {
        // active becomes null once the queue is empty, which lets the next execute start work
        // again; execute calls this while holding lock.
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
