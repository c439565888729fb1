// Stand-ins for androidx paging hint handling (ViewportHint, HintHandler, PageFetcherSnapshot).
package unnamed

open class h71(@JvmField val a: Int, @JvmField val b: Int)

class f71(before: Int, after: Int) : h71(before, after)

class ym0

class l20 {
    @JvmField var a: h71? = null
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

    class F { @JvmField val d = x1() }
}
