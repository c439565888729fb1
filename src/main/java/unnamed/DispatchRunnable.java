/*
 * A Runnable whose run method does one of thirteen unrelated jobs, chosen by kind. The jobs are:
 * showing a popup, wiring and unwiring lifecycle callbacks, a reflective activity stop, notifying
 * listeners, delivering a typeface, scheduling work, handing over a change, a value or a signal,
 * draining a task queue in batches, a locked follow-up step, and caching a work record with a new
 * session. target and payload are cast to whatever the chosen case expects, so callers must pair
 * kind with matching objects or get ClassCastException. payload is the only mutable state: the
 * queue case overwrites it with each next task, so the same instance can be dispatched again.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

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
     * Fills the same fields as the first constructor, with the arguments in a different order.
     * reserved is not read.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean reserved) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    /**
     * Builds a kind 4 task around an empty reference. run notifies the holder's listeners only if
     * the reference is set before run is called.
     */
    public DispatchRunnable(ListenerHolder target) {
        this(new AtomicReference<>(null), target, 4, false);
    }
    
    @Override
    public final void run() {
        // tasksRun counts follow-up tasks in case 8. workSpec is shared by case 6 and the default
        // case.
        int tasksRun = 0;
        WorkRecord workSpec = null;
        switch (kind) {
            case 0: {
                TransitionState popupState = (TransitionState) payload;
                PopupWindowHost host = (PopupWindowHost) target;
                PopupAnchor popup = host.anchor;
                if (popup != null) {
                    PopupListener listener = popup.listener;
                    if (listener != null) {
                        listener.onPopupChanged(popup);
                    }
                }
                View hostView = (View) host.hostView;
                // The popup is shown only when the host view is attached to a window, meaning it
                // has a window token. Otherwise this case only clears pendingRunnable.
                if (hostView != null && hostView.getWindowToken() != null) {
                    // tryShow is tried first. If it fails and an anchor view exists, show at
                    // offset 0,0 is used instead. activePopup stays unchanged when neither
                    // applies.
                    if (popupState.tryShow()) {
                        host.activePopup = popupState;
                    } else if (popupState.anchorView != null) {
                        popupState.show(0, 0, false, false);
                        host.activePopup = popupState;
                    }
                }
                host.pendingRunnable = null;
                return;
            }
            case 1: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) payload;
                callbacks.token = target;
                return;
            }
            case 2: {
                Application app = (Application) payload;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
                app.unregisterActivityLifecycleCallbacks(callbacks);
                return;
            }
            case 3: {
                try {
                    // The variant that also takes a reason string is used when it was found.
                    // Otherwise the three-argument performStop is called.
                    if (ActivityRecreatorUtils.performStopWithReason != null) {
                        ActivityRecreatorUtils.performStopWithReason.invoke(
                                payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorUtils.performStop.invoke(
                                payload, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // only a plain failure raised while stopping is passed on
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Any other failure, including reflection errors, is logged and swallowed. A
                    // RuntimeException that fails the check above is swallowed without logging.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 4: {
                // The reference is read when run executes, not when the task was built. A null
                // value notifies nobody.
                LoadedResult res = ((AtomicReference<LoadedResult>) payload).get();
                if (res != null) {
                    for (ResultListener l : ((ListenerHolder) target).listeners) {
                        l.onResult(res);
                    }
                }
                return;
            }
            case 5: {
                Typeface typeface = (Typeface) target;
                TypefaceHolder holder = (TypefaceHolder) payload;
                Checks callback = holder.callback;
                if (callback != null) {
                    callback.onTypefaceLoaded(typeface);
                }
                return;
            }
            case 6: {
                workSpec = (WorkRecord) payload;
                WorkLogger.get().debug(WorkScheduler.TAG, "Scheduling work " + workSpec.id);
                WorkScheduler scheduler = (WorkScheduler) target;
                scheduler.delegate.schedule(workSpec);
                return;
            }
            case 7: {
                ((ResultCompleter) payload).deliverChange((ChangeEvent) target);
                return;
            }
            case 8: {
                TaskQueue queue = (TaskQueue) target;
                ExecutionQueue dispatcher = queue.dispatcher;
                // Each task's exception goes to the coroutine exception handler, so one failing
                // task does not end the drain.
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable runnable = queue.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    // Example: after 16 tasks have run and the next one is fetched, tasksRun is
                    // 16. If the dispatcher wants a new dispatch, this instance is handed back
                    // with payload already holding that fetched task, which runs first on the next
                    // dispatch.
                    payload = runnable;
                    tasksRun++;
                    // after 16 tasks, hand the rest back to the queue if it asks for a new dispatch
                    if (tasksRun >= 16 && dispatcher.isDispatchNeeded(queue)) {
                        dispatcher.dispatch(queue, this);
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
                LockedResource resource = (LockedResource) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    // scheduleNext runs in finally and under the resource's lock, so the next step
                    // is scheduled even when target throws.
                    synchronized (resource.lock) {
                        resource.scheduleNext();
                    }
                }
                return;
            }
            default: {
                CachedSession cached;
                CacheOwner owner = (CacheOwner) target;
                ResourceRegistry registry = owner.host.registry;
                String id = (String) payload;
                //noinspection SynchronizeOnNonFinalField
                synchronized (registry.lock) {
                    CacheEntry entry = registry.find(id);
                    if (entry != null) {
                        workSpec = entry.record;
                    }
                }
                // Nothing happens when the id has no entry or its record is still INITIAL.
                // Otherwise the record and a new session are stored under the owner's lock, both
                // with the key from KeyUtils.keyOf, so the two maps stay in step.
                if (workSpec != null && !Checks.areEqual(StateFlag.INITIAL, workSpec.state)) {
                    //noinspection SynchronizeOnNonFinalField
                    synchronized (owner.lock) {
                        owner.records.put(KeyUtils.keyOf(workSpec), workSpec);
                        cached = SessionFactory.create(owner.tracker, workSpec, owner.taskExecutor.dispatcher, owner);
                        owner.sessions.put(KeyUtils.keyOf(workSpec), cached);
                    }
                }
            }
        }
    }
}
