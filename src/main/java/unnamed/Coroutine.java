/*
 * execute is a hand-written suspend state machine. A fresh call builds a CoroutineContinuation
 * holding the caller, the index and the statements. The loop takes each next statement, advances
 * step and calls execSQL. If that call suspends, execute returns the suspension marker and is
 * entered again with the same continuation, its state now negative; it then clears the sign,
 * rethrows a failed result and goes on with the next statement. With no statements it returns Unit
 * at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Runs its statements in order through a connection, each with the index bound as its parameter.
public class Coroutine {
    public final String[] statements;

    public Coroutine(String... statements) {
        this.statements = statements;
    }

    public Object execute(CoroutineContextElement caller, int index, ContinuationImpl cont) {
        CoroutineContinuation c;
        if (cont instanceof CoroutineContinuation k && k.state < 0) {
            c = k;
            // Clears only the sign bit, so a resumed state of 0x80000001 becomes 1.
            c.state &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(c.result);
        } else {
            c = new CoroutineContinuation(this, cont);
            c.caller = caller;
            c.index = index;
            c.names = statements;
            c.count = statements.length;
        }
        while (c.step < c.count) {
            // step moves before the call, so a resumed run starts at the following statement and
            // never repeats the one that suspended.
            c.name = c.names[c.step++];
            c.state = 1;
            if (c.caller.execSQL(c.name, new Object[]{c.index}, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
