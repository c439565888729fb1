// Stand-in for androidx WindowInsetsCompat (a91), Insets (g30), OnApplyWindowInsetsListener (bi0) and the insets protections (fz0, cn0, si0).
package unnamed

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import kotlin.math.min

class a91(@JvmField val w: WindowInsets) {
    @JvmField val a = Impl(w)

    fun a() = w.systemWindowInsetBottom

    fun b() = w.systemWindowInsetLeft

    fun c() = w.systemWindowInsetRight

    class Impl(private val w: WindowInsets) {
        fun h(mask: Int) = g30.of(w.getInsets(mask))

        fun i(mask: Int) = g30.of(w.getInsetsIgnoringVisibility(mask))
    }

    companion object {
        @JvmField val b = a91(WindowInsets.CONSUMED)
    }
}

data class g30(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    fun insets(): Insets = Insets.of(a, b, c, d)

    companion object {
        @JvmField val NONE = g30(0, 0, 0, 0)

        @JvmStatic fun of(i: Insets) = g30(i.left, i.top, i.right, i.bottom)

        @JvmStatic fun b(x: g30, y: g30) = g30(min(x.a, y.a), min(x.b, y.b), min(x.c, y.c), min(x.d, y.d))
    }
}

fun interface bi0 {
    fun h(view: View, insets: a91): a91
}

class fz0 {
    @JvmField val b = ArrayList<cn0>()
    @JvmField var c = g30.NONE
    @JvmField var d = g30.NONE
}

class cn0 {
    @JvmField val a = ArrayList<Any>()
}

object si0 {
    @JvmStatic fun d(items: List<*>, index: Int): Throwable = IllegalStateException("Protection " + items[index])
}
