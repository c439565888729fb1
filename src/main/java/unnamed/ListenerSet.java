/*
 * An insertion-ordered set of constraint listeners guarded by lock, together with the latest
 * state.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerSet {
    public final Object lock = new Object();
    public final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    public Object state;

    public void add(ConstraintListener l) {
        synchronized (lock) {
            // A new listener gets the current state at once unless it is null; adding the same
            // listener twice does nothing.
            if (listeners.add(l) && state != null) l.onConstraintChanged(state);
        }
    }

    public void onEmpty() {
        state = null;
    }
}
