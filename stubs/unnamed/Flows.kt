// Stand-ins for kotlinx collectWhile parts: the flow with its predicate, the scoped collecting block and AbortFlowException.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class FlowWhile(@JvmField val flow: Flow<Any?>, @JvmField val predicate: suspend (Any?) -> Boolean)

class CollectWhileBlock(private val owner: Any, private val c: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(s: CoroutineScope): Any? {
        val q = c as FlowWhile
        q.flow.collect { if (!q.predicate(it)) throw AbortFlowException(owner) }
        return null
    }
}

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted")
