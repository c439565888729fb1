package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// The coroutine that launch creates; a failure it does not handle goes to the exception handler.
public final class UnconfinedDispatchContainerImpl extends AbstractCoroutine<Object> {
    public UnconfinedDispatchContainerImpl(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
