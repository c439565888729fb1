// Stand-in for androidx LifecycleEventObserver.
package androidx.lifecycle;

import unnamed.LifecycleState;

public interface LifecycleEventObserver {
    /**
     * Observers get the new state and the registry, not an event and the owner as in the library.
     */
    void onStateChanged(LifecycleRegistry source, LifecycleState state);
}
