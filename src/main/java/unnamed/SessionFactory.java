/*
 * Subscribes a listener for a work record to a tracker and forwards each state to owner.onChanged.
 * It returns a handle whose call removes the listener, and both steps go through the dispatcher.
 */
package unnamed;

public final class SessionFactory {
    public static final String TAG = LogFactory.tagOf("WorkConstraintsTracker");

    public static CachedSession create(ConstraintTracker tracker, WorkRecord workSpec, ExecutionQueue dispatcher, CacheOwner owner) {
        ConstraintListener listener = state -> owner.onChanged(workSpec, state);
        dispatcher.dispatch(dispatcher, () -> tracker.set.add(listener));
        TaskRunner remove = new TaskRunner(0, tracker, listener);
        return () -> dispatcher.dispatch(dispatcher, remove::invoke);
    }
}
