// Stand-ins for kotlinx collectWhile parts: the collected pair, its scoped block and AbortFlowException.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class qk0(@JvmField val a: Flow<Any?>, @JvmField val b: suspend (Any?) -> Boolean)

class j8(private val o: Any, private val c: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(s: CoroutineScope): Any? {
        val q = c as qk0
        q.a.collect { if (!q.b(it)) throw sv0(o) }
        return null
    }
}

class sv0(@JvmField val c: Any) : CancellationException("Flow was aborted")
