package unnamed;

import kotlin.coroutines.Continuation;

// { deferred.await() }
public final class TaskBlock extends SuspendLambda implements Function2 {
    final BlockingEventLoop deferred;
    final int kind;

    public TaskBlock(BlockingEventLoop deferred, Continuation completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TaskBlock(deferred, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        return label++ == 0 ? deferred.await(this) : result;
    }
}
