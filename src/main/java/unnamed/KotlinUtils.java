/*
 * Combines two coroutine contexts with plus, so elements of added replace elements in base that
 * have the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class KotlinUtils {
    public static CoroutineContext newCoroutineContext(CoroutineContext base, CoroutineContext added, boolean isNewCoroutine) {
        return base.plus(added);
    }
}
