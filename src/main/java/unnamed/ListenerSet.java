package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerSet {
    public final Object lock = new Object();
    public final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    public Object state;

    public void add(ConstraintListener l) {
        synchronized (lock) {
            if (listeners.add(l) && state != null) l.onConstraintChanged(state);
        }
    }

    public void setState(Object s) {
        synchronized (lock) {
            state = s;
            for (ConstraintListener l : new ArrayList<>(listeners)) l.onConstraintChanged(s);
        }
    }

    public void onEmpty() {
        state = null;
    }
}
