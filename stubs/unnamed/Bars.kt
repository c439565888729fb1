// Stand-ins for material BaseTransientBottomBar, BottomSheetDialog and its EdgeToEdgeCallback.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseTransientBottomBar(@JvmField val view: View) {
    @JvmField var extraBottomMarginWindowInset = 0
    @JvmField var extraLeftMarginWindowInset = 0
    @JvmField var extraRightMarginWindowInset = 0
    private var originalMargins: Rect? = null

    init { ViewCompat.setOnApplyWindowInsetsListener(view, CompositeCallbackAdapter(6, this)) }

    fun updateMargins() {
        val l = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val m = originalMargins ?: Rect(l.leftMargin, 0, l.rightMargin, l.bottomMargin).also { originalMargins = it }
        l.leftMargin = m.left + extraLeftMarginWindowInset
        l.rightMargin = m.right + extraRightMarginWindowInset
        l.bottomMargin = m.bottom + extraBottomMarginWindowInset
        view.layoutParams = l
    }
}

open class BottomSheetDialog(c: Context) : Dialog(c) {
    @JvmField var edgeToEdgeCallback: EdgeToEdgeCallback? = null
    @JvmField val behavior = BottomSheetBehavior<View>()
    @JvmField val bottomSheet: View = FrameLayout(c)

    init {
        // Unlike the library, the sheet is the dialog's whole content, with no coordinator or
        // touch-outside container around it.
        setContentView(bottomSheet)
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, CompositeCallbackAdapter(8, this))
    }
}

class EdgeToEdgeCallback(private val bottomSheet: View?, private val insetsCompat: WindowInsetsCompat) {
    fun setWindow(w: Window?) {
        val v = bottomSheet ?: return
        val top = insetsCompat.getInsets(WindowInsets.Type.statusBars()).top
        val underStatusBar = v.top < top
        if (underStatusBar) v.setPadding(v.paddingLeft, top - v.top, v.paddingRight, v.paddingBottom)
        w?.insetsController?.setSystemBarsAppearance(if (underStatusBar) APPEARANCE_LIGHT_STATUS_BARS else 0, APPEARANCE_LIGHT_STATUS_BARS)
    }
}
