/*
 * Base for suspend lambdas on the Kotlin runtime's SuspendLambda: subclasses implement
 * create(completion, value), and invoke(p1, p2) builds a fresh instance bound to continuation p2
 * and value p1, then starts it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public int label;

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Object invoke(Object p1, Object p2) {
        return ((SuspendLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }
}
