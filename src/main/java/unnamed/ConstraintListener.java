/*
 * A single callback that takes the new constraint state as an untyped Object.
 */
package unnamed;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
