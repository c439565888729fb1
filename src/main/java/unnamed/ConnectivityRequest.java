/*
 * A ConstraintListener subtype that adds nothing, so implementers need only onConstraintChanged.
 */
package unnamed;

public interface ConnectivityRequest extends ConstraintListener {
}
