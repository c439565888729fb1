package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class ResultCompleter {
    public final CancellableContinuation<Object> c;

    public ResultCompleter(CancellableContinuation<Object> c) {
        this.c = c;
    }

    public boolean cancel(Throwable cause) {
        return c.cancel(cause);
    }

    public void resumeWith(Object result) {
        c.resumeWith(result instanceof FailureResult f ? ResultKt.createFailure(f.exception) : result);
    }

    public void deliverChange(ChangeEvent dispatcher) {
        c.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    public void deliverSignal(SignalEvent dispatcher) {
        c.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
