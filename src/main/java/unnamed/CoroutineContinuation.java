/*
 * Continuation for Coroutine.execute: invokeSuspend records the result, flags state as resumed and
 * calls owner.execute(null, 0, this), so execute reads its progress back from this object's
 * fields.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl {

    public Coroutine scope;
    public int index;
    public Object result;
    // label; the sign bit marks a resumed call
    public int state;
    public String[] names;
    public String name;
    public int count;
    public int step;
    public CoroutineContextElement caller;

    public final Coroutine owner;

    public CoroutineContinuation(Coroutine coroutine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the label bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
