/*
 * Keeps result listeners in a copy-on-write list, so an iteration sees a snapshot even while
 * listeners change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHolder {
    public final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();
    final DispatchRunnable runnable = new DispatchRunnable(this);
}
