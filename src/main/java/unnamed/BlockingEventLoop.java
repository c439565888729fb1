/*
 * Exposes JobSupport's internal completion calls. completeWith turns a value or a Result failure
 * into a completion state, and await suspends until then. awaitResult reads the result of a
 * completed job. setParentJob links the job to a parent so that the parent's cancellation reaches
 * it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

// A deferred value; while it is incomplete its state is itself (a ParkState).
public final class BlockingEventLoop extends JobSupport implements ParkState {
    public BlockingEventLoop(boolean active) {
        super(active);
    }

    public void setParentJob(Job parent) {
        initParentJob(parent);
    }

    public Object currentState() {
        return isCompleted() ? getState$kotlinx_coroutines_core() : this;
    }

    public Object awaitResult() {
        // Call only after completion; a failed job rethrows its exception here.
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    public Object await(Continuation cont) {
        return awaitInternal(cont);
    }

    // result: a value or a kotlin Result failure
    public boolean completeWith(Object result) {
        // Returns false if the job is already completing or completed, so only the first call sets
        // the result.
        return makeCompleting$kotlinx_coroutines_core(CompletionStateKt.toState(result));
    }
}
