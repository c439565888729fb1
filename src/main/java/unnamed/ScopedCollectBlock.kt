/*
 * Lets a suspending producer run as a coroutine-scope block: invoking it hands the downstream
 * collector to the delegate and returns once the delegate does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollectBlock(
    private val downstream: FlowCollector<Any?>,
    private val delegate: suspend (Any?) -> Any?,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // Kind 4: the producer emits into the downstream while the child scope is open.
    override suspend fun invoke(scope: CoroutineScope) {
        delegate(downstream)
    }
}
