/*
 * Abstract ExecutionQueue subtype that ResultCompleter.deliverSignal resumes on.
 */
package unnamed;

public abstract class SignalEvent extends ExecutionQueue {
}
