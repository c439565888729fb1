package unnamed;

import java.util.Comparator;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorLogger {
    public static final Comparator<DiffOp> POS_COMPARATOR = Comparator.comparingInt(o -> o.x);

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void handle(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
