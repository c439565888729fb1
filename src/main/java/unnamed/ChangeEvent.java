/*
 * An abstract ExecutionQueue subtype that adds no members.
 */
package unnamed;

public abstract class ChangeEvent extends ExecutionQueue {
}
