/*
 * Keeps navigation entries in a set flow and a list flow, along with a lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class NavState {
    public final NavState holder = this;
    public final MutableFlow set = new MutableFlow(new LinkedHashSet<NavEntry>());
    public final MutableFlow flow = new MutableFlow(new ArrayList<NavEntry>());
    public final Object lock = new Object();

    public void markComplete(NavEntry e) {
        // A new copy is published instead of changing the current set, so earlier readers keep
        // their value unchanged.
        Set<Object> s = new LinkedHashSet<>((Set<?>) set.value());
        s.remove(e);
        set.update(null, s);
    }
}
