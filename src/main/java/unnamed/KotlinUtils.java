package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class KotlinUtils {
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static CoroutineContext newCoroutineContext(CoroutineContext base, CoroutineContext added, boolean isNewCoroutine) {
        return base.plus(added);
    }
}
