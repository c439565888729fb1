/*
 * Creates one coroutine scope per lifecycle registry on the first request and caches it in the
 * registry's scope field. Each scope has a SupervisorJob and the immediate main dispatcher.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

// A lifecycle's coroutine scope: its job is cancelled when the lifecycle reaches DESTROYED.
public final class LifecycleBoundScope implements CoroutineScope, LifecycleEventObserver {
    public final LifecycleRegistry lifecycle;
    final CoroutineContext context;

    LifecycleBoundScope(LifecycleRegistry lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create and launch only one scope
     * per registry.
     */
    public static synchronized LifecycleBoundScope of(LifecycleOwner owner) {
        LifecycleRegistry l = owner.getLifecycle();
        if (l.scope == null) {
            // A SupervisorJob keeps one failing child from cancelling the others.
            var s = new LifecycleBoundScope(l, SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            l.scope = s;
            BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(s, null, 3));
        }
        return (LifecycleBoundScope) l.scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleRegistry source, LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            // The observer is removed first; cancelling the job then cancels every coroutine still
            // running in this scope, and all other states are ignored.
            source.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
