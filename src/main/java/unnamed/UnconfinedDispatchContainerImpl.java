/*
 * Attaches to the context's parent job on construction; active sets whether it starts active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

// The coroutine that launch creates.
public final class UnconfinedDispatchContainerImpl extends AbstractCoroutine<Object> {
    public UnconfinedDispatchContainerImpl(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
