package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
