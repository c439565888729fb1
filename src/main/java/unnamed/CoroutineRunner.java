/*
 * A suspend lambda of arity two. create makes a fresh runner sharing deferred and block, and keeps
 * the receiver as scope. The first invokeSuspend calls block with scope and this runner as
 * continuation; if block suspends, the marker goes back up, and the resumed call receives block's
 * result or failure. Either way, deferred is completed with that value, and an exception thrown
 * directly by block is turned into a Result failure first.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// { deferred.completeWith(runCatching { block() }) }
public final class CoroutineRunner extends SuspendLambda implements Function2 {
    final BlockingEventLoop deferred;
    final Function2 block;
    Object scope;

    public CoroutineRunner(BlockingEventLoop deferred, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        var r = new CoroutineRunner(deferred, block, completion, 0);
        r.scope = value;
        return r;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // label is 0 only on the first entry; any later entry skips the call and completes with
        // the resumed result.
        if (label++ == 0) {
            try {
                result = block.invoke(scope, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
        }
        deferred.completeWith(result);
        return Unit.INSTANCE;
    }
}
