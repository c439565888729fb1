// Stand-ins for kotlinx.coroutines flow/channel helpers, Lifecycle.State and paging's flow helpers.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

interface vu<T> : FlowCollector<T> {
    suspend fun k(value: T)

    override suspend fun emit(value: T) = k(value)
}

typealias wk = CoroutineScope
typealias qe = vu<Any?>
typealias ok = CoroutineContext
typealias b60 = LifecycleState
typealias y20<T> = IndexedValue<T>
typealias ex0 = SharedFlow<Any?>

suspend fun ex0.a(c: qe): Nothing = collect(c)

object tn0 {
    suspend fun <R> l(block: suspend wk.() -> R): R = coroutineScope(block)

    fun c(values: IntArray): Any? = values.toMutableList()
}

class fk0(private val transform: suspend (Any?) -> Any?, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform(value))
}

@OptIn(ExperimentalCoroutinesApi::class)
class mj0(transform: fk0, source: Flow<Any?>) {
    @JvmField val e = source.transformLatest(transform)
}

object l31 {
    suspend fun k(flow: Flow<Any?>, action: suspend (Any?) -> Unit) = flow.collectLatest(action)

    fun X(context: ok): Any? = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }
}

object kh0 {
    suspend fun Q(newContext: ok, value: Any?, countOrElement: Any?, block: SuspendBlock): Any? =
        withContext(newContext) { block(value) }
}

object m41 {
    suspend fun d() = yield()
}

class tc<E>(@JvmField val a: SendChannel<E>) {
    suspend fun b(element: E) = a.send(element)
}

data class f10(val a: Int, val b: h71)

class lp0<T>(@JvmField var c: T)

interface zy0 {
    suspend fun d(acc: Any?, value: Any?): Any?
}

interface pj0 : zy0

interface jj0 : zy0

class al0(@JvmField val d: Any?)
