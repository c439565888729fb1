// Stand-ins for material BaseTransientBottomBar, BottomSheetDialog and its EdgeToEdgeCallback.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class db(@JvmField val v: View) {
    @JvmField var n = 0
    @JvmField var o = 0
    @JvmField var p = 0
    private var r: Rect? = null

    init { ViewCompat.setOnApplyWindowInsetsListener(v, CompositeCallbackAdapter(6, this)) }

    fun f() {
        val l = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val m = r ?: Rect(l.leftMargin, 0, l.rightMargin, l.bottomMargin).also { r = it }
        l.leftMargin = m.left + o
        l.rightMargin = m.right + p
        l.bottomMargin = m.bottom + n
        v.layoutParams = l
    }
}

open class ic(c: Context) : Dialog(c) {
    @JvmField var o: hc? = null
    @JvmField val h = BottomSheetBehavior<View>()
    @JvmField val k: View?

    init {
        val f = FrameLayout(c)
        k = f
        h.v = f
        setContentView(f)
        ViewCompat.setOnApplyWindowInsetsListener(f, CompositeCallbackAdapter(8, this))
    }
}

class hc(private val s: View?, private val i: a91) : BottomSheetBehavior.Callback() {
    private var w: Window? = null
    private val p = s?.paddingTop ?: 0

    fun e(w: Window?) { this.w = w; s?.let { d(it) } }

    override fun a(v: View, state: Int) = d(v)
    override fun b(v: View, offset: Float) = d(v)

    private fun d(v: View) {
        val t = i.a.h(1).b
        val u = v.top < t
        s?.run { setPadding(paddingLeft, if (u) t - v.top else p, paddingRight, paddingBottom) }
        w?.insetsController?.setSystemBarsAppearance(if (u) 8 else 0, 8)
    }
}
