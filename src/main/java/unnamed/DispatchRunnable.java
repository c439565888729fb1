package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Runs one of several small tasks, selected by {@code kind}, on the given target and payload.
 */
public final class DispatchRunnable implements Runnable {
    
    public final int kind;
    public final Object target;
    public Object payload;
    
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    /**
     * The boolean is never read. Only the argument order differs from the first constructor.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean reserved) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    public DispatchRunnable(ListenerHolder target) {
        // Kind 4 starts with an empty reference. Until a result is set, run() notifies nobody.
        this(new AtomicReference<>(null), target, 4, false);
    }
    
    @Override
    public final void run() {
        // Counts the tasks run so far by kind 8. It restarts at 0 on each run().
        int state = 0;
        WorkRecord workSpec = null;
        switch (kind) {
            case 0: {
                TransitionState newSt = (TransitionState) payload;
                PopupWindowHost po = (PopupWindowHost) target;
                PopupAnchor popup = po.anchor;
                // The listener is told about the change before any show attempt.
                if (popup != null) {
                    PopupListener ppup = popup.listener;
                    if (ppup != null) {
                        ppup.onPopupChanged(popup);
                    }
                }
                View viewer = (View) po.hostView;
                // Shows only while the host view is attached to a window. A null token means
                // detached.
                if (viewer != null && viewer.getWindowToken() != null) {
                    if (newSt.tryShow()) {
                        po.activePopup = newSt;
                    } else if (newSt.anchorView != null) {
                        newSt.show(0, 0, false, false);
                        po.activePopup = newSt;
                    }
                }
                // Cleared on every path, shown or not.
                po.pendingRunnable = null;
                return;
            }
            case 1: {
                LifecycleCallbacks lifeC = (LifecycleCallbacks) payload;
                lifeC.token = target;
                return;
            }
            case 2: {
                Application app = (Application) payload;
                LifecycleCallbacks call = (LifecycleCallbacks) target;
                app.unregisterActivityLifecycleCallbacks(call);
                return;
            }
            case 3: {
                Object curr = target;
                Object receiver = payload;
                try {
                    // Prefers the variant that takes a reason string when it was found.
                    if (ActivityRecreatorUtils.performStopWithReason != null) {
                        ActivityRecreatorUtils.performStopWithReason.invoke(
                                receiver, curr, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorUtils.performStop.invoke(
                                receiver, curr, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // only a plain failure raised while stopping is passed on
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        // Other RuntimeException types are dropped here without logging.
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 4: {
                LoadedResult res = ((AtomicReference<LoadedResult>) payload).get();
                if (res != null) {
                    // A CopyOnWriteArrayList, so listeners added or removed during delivery do not
                    // break the loop.
                    for (ResultListener l : (CopyOnWriteArrayList<ResultListener>) ((ListenerHolder) target).listeners) {
                        l.onResult(res);
                    }
                }
                return;
            }
            case 5: {
                Typeface typeface = (Typeface) target;
                TypefaceHolder holder = (TypefaceHolder) payload;
                Checks callback = (Checks) holder.callback;
                if (callback != null) {
                    callback.onTypefaceLoaded(typeface);
                }
                return;
            }
            case 6: {
                WorkLogger logger = WorkLogger.get();
                String str = WorkScheduler.TAG;
                workSpec = (WorkRecord) payload;
                logger.debug(str, "Scheduling work " + workSpec.id);
                WorkScheduler scheduler = (WorkScheduler) target;
                scheduler.delegate.schedule(workSpec);
                return;
            }
            case 7: {
                ((ResultCompleter) payload).deliverChange((ChangeEvent) target);
                return;
            }
            case 8: {
                TaskQueue q = (TaskQueue) target;
                ExecutionQueue exec = q.dispatcher;
                while (true) {
                    Runnable touse = (Runnable) payload;
                    try {
                        touse.run();
                    } catch (Throwable th) {
                        // A failing task is logged and the loop moves on to the next one.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable runnable = q.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    // Set before any re-dispatch, so the next run() starts with this task.
                    payload = runnable;
                    state++;
                    // after 16 tasks, hand the rest back to the queue if it asks for a new dispatch
                    if (state >= 16 && exec.isDispatchNeeded(q)) {
                        exec.dispatch(q, this);
                        return;
                    }
                }
            }
            case 9: {
                ((ValueConsumer) payload).accept(target);
                return;
            }
            case 10: {
                ((ResultCompleter) target).deliverSignal((SignalEvent) payload);
                return;
            }
            case 11: {
                LockedResource thread = (LockedResource) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    synchronized (thread.lock) {
                        // Runs under the lock even when the task throws, so the chain keeps going.
                        thread.scheduleNext();
                    }
                }
                return;
            }
            default: {
                CachedSession cached;
                CacheOwner owner = (CacheOwner) target;
                ResourceRegistry registry = owner.host.registry;
                String string = (String) payload;
                Object lock = registry.lock;
                //noinspection SynchronizeOnNonFinalField
                synchronized (lock) {
                    CacheEntry t = registry.find(string);
                    if (t != null) {
                        workSpec = t.record;
                    }
                }
                // Records still in the INITIAL state are skipped.
                if (workSpec != null && !Checks.areEqual(StateFlag.INITIAL, workSpec.state)) {
                    Object lock2 = ((CacheOwner) target).lock;
                    //noinspection SynchronizeOnNonFinalField
                    synchronized (lock2) {
                        ((CacheOwner) target).records.put(KeyUtils.keyOf(workSpec), workSpec);
                        CacheOwner previous2 = (CacheOwner) target;
                        cached = SessionFactory.create(previous2.tracker, workSpec, (ExecutionQueue) previous2.taskExecutor.dispatcher, ((CacheOwner) target));
                        ((CacheOwner) target).sessions.put(KeyUtils.keyOf(workSpec), cached);
                    }
                }
            }
        }
    }
}
