// Stand-in for androidx LifecycleRegistry.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.LifecycleState;

public class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    // the LifecycleBoundScope of this lifecycle, once made
    public Object scope;
    final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleState getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleEventObserver o) {
        // Unlike the library, adding an observer replays no earlier states.
        observers.addIfAbsent(o);
    }

    public void removeObserver(LifecycleEventObserver o) {
        observers.remove(o);
    }

    public void setState(LifecycleState s) {
        state = s;
        for (var o : observers) o.onStateChanged(this, s);
    }
}
