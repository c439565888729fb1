/*
 * Computes, in a coroutine, base times the log of value divided by MathConstants.LOG_BASE,
 * optionally raised by log(10)/LOG_BASE, and returns a Pair of that total and the total divided by
 * base, both formatted with formatPair's number format. invoke builds a fresh copy through create
 * and runs it with Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

final public class EntropyFormatter extends SuspendLambda implements Function2 {
    public final FormatPair formatPair;
    public final boolean includeDigit;
    public final double base;
    public final double value;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EntropyFormatter) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        var logValue = Math.log(this.value) / MathConstants.LOG_BASE;
        var nBits = this.base * logValue;

        if (includeDigit) {
            // The digit term is added before the division, so the second number also includes it
            // divided by base; a base of 0 makes that division infinite or NaN.
            nBits += Math.log(10.0) / MathConstants.LOG_BASE;
        }

        return new Pair(formatPair.numberFormat().format(nBits), formatPair.numberFormat().format(nBits / this.base));
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // All fields are immutable inputs, so the copy ignores the scope value.
        return new EntropyFormatter(this.base, this.value, includeDigit, formatPair, completion);
    }

    public EntropyFormatter(double base, double value, boolean includeDigit, FormatPair formatPair, Continuation completion) {
        super(2, completion);
        this.base = base;
        this.value = value;
        this.includeDigit = includeDigit;
        this.formatPair = formatPair;
    }
}
