/*
 * Suspend block that awaits a BlockingEventLoop and returns its value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

// { deferred.await() }
public final class TaskBlock extends SuspendLambda implements Function2 {
    final BlockingEventLoop deferred;

    public TaskBlock(BlockingEventLoop deferred, Continuation completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TaskBlock(deferred, completion, 0);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 starts the await and bumps label. If the await suspends, the resumed call sees
        // label 1 and returns the delivered value, after throwOnFailure has rethrown any failure.
        return label++ == 0 ? deferred.await(this) : result;
    }
}
