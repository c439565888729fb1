/*
 * Limits how many blocks run at once on an underlying dispatcher: blocks queue up, and a worker
 * DispatchRunnable is dispatched only while running is below parallelism.
 */
package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

public class TaskQueue extends ExecutionQueue {
    public final ExecutionQueue dispatcher;
    final int parallelism;
    int running;
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public TaskQueue(ExecutionQueue dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            // At the cap the block just stays queued, and no worker is started.
            if (running >= parallelism) return;
            running++;
        }
        Runnable task = nextTask();
        if (task != null) dispatcher.dispatch(this, new DispatchRunnable(8, this, task));
    }

    public Runnable nextTask() {
        synchronized (queue) {
            Runnable r = queue.poll();
            // An empty poll frees the slot, so running 2 drops to 1.
            if (r == null) running--;
            return r;
        }
    }
}
