/*
 * Wraps a suspend function as a single-argument suspend block: kind 0 passes the argument on as a
 * CoroutineScope, any other kind treats it as a FlowCollector and runs ScopedCollectBlock inside a
 * new coroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

public class FlowForwarder(
    private val delegate: suspend (Any?) -> Any?,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                delegate(value as CoroutineScope)
            }
            else -> {
                val downstream = value as FlowCollector<Any?>
                coroutineScope(ScopedCollectBlock(downstream, delegate, null, 4))
            }
        }
    }
}
