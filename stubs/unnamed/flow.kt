// Stand-ins for kotlinx.coroutines internals (threadContextElements, withContextUndispatched) and a flow's nullable element holder (al0).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext

fun threadContextElements(context: CoroutineContext): Any? =
    context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }

/**
 * Ignores countOrElement and dispatches normally, unlike kotlinx's undispatched version.
 */
suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: SuspendBlock): Any? =
    withContext(newContext) { block(value) }

class al0(@JvmField val d: Any?)
