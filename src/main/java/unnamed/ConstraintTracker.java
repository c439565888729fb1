/*
 * Holds one ListenerSet, created with the tracker and never replaced.
 */
package unnamed;

public class ConstraintTracker {
    public final ListenerSet set = new ListenerSet();
}
