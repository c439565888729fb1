// Stand-ins for androidx paging hint handling (ViewportHint, HintHandler, PageFetcherSnapshot).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class h71(@JvmField val a: Int, @JvmField val b: Int)

class f71(before: Int, after: Int) : h71(before, after)

class ym0

class l20 {
    @JvmField val b = MutableSharedFlow<h71>(1, 0, BufferOverflow.DROP_OLDEST)
    var a: h71? = null
        set(v) { field = v; if (v != null) b.tryEmit(v) }
}

class x1 {
    @JvmField var a: f71? = null
    @JvmField val b = l20()
    @JvmField val c = l20()
    @JvmField val d = ym0()
}

fun interface tz { fun f(prepend: l20, append: l20) }

class k20(kind: Int, private val h: h71) : tz {
    override fun f(prepend: l20, append: l20) {
        if (prepend.a.let { it == null || h.a < it.a }) prepend.a = h
        if (append.a.let { it == null || h.b < it.b }) append.a = h
    }
}

class ak0 {
    @JvmField val f = F()

    fun a(hint: h71) = CompositeCallbackAdapter(0, this).D(hint)
    fun b(append: Boolean): Flow<h71> = (if (append) f.d.c else f.d.b).b

    class F { @JvmField val d = x1() }
}
