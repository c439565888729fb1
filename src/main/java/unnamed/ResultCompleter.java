/*
 * Wraps a cancellable continuation and finishes it by cancel, by plain resume, or by undispatched
 * resume on a given event dispatcher.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class ResultCompleter {
    public final CancellableContinuation<Object> continuation;

    public ResultCompleter(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    public void resumeWith(Object result) {
        // A FailureResult becomes a Kotlin Result failure with its exception, so the resumed
        // coroutine throws it; anything else resumes as the value.
        continuation.resumeWith(result instanceof FailureResult f ? ResultKt.createFailure(f.exception) : result);
    }

    public void deliverChange(ChangeEvent dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    public void deliverSignal(SignalEvent dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
