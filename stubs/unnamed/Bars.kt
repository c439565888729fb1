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
import androidx.core.view.WindowInsetsCompat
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
    @JvmField val k: View = FrameLayout(c)

    init {
        setContentView(k)
        ViewCompat.setOnApplyWindowInsetsListener(k, CompositeCallbackAdapter(8, this))
    }
}

class hc(private val s: View?, private val i: WindowInsetsCompat) {
    fun e(w: Window?) {
        val v = s ?: return
        val t = i.getInsets(1).top
        val u = v.top < t
        if (u) v.setPadding(v.paddingLeft, t - v.top, v.paddingRight, v.paddingBottom)
        w?.insetsController?.setSystemBarsAppearance(if (u) 8 else 0, 8)
    }
}
