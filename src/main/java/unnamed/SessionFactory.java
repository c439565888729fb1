package unnamed;

public final class SessionFactory {
    public static final String TAG = LogFactory.tagOf("WorkConstraintsTracker");

    public static CachedSession create(ConstraintTracker t, WorkRecord w, ExecutionQueue d, CacheOwner owner) {
        ConstraintListener l = s -> owner.onChanged(w, s);
        d.dispatch(d, () -> t.set.add(l));
        TaskRunner remove = new TaskRunner(0, t, l);
        return () -> d.dispatch(d, remove::invoke);
    }
}
