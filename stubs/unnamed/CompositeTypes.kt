// Stand-ins for the androidx/material callback interfaces that CompositeCallbackAdapter implements, the accessibility node provider and node, and small helpers it builds (ds, w5).
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat

object ContentInfoCompat {
    interface Compat {
        fun getClip(): ClipData
        fun getFlags(): Int
        fun getWrapped(): ContentInfo
        fun getSource(): Int
    }
}

object ViewBoundsCheck {
    interface Callback {
        fun getChildAt(index: Int): View?
        fun getParentStart(): Int
        fun getParentEnd(): Int
        fun getChildStart(view: View): Int
        fun getChildEnd(view: View): Int
    }
}

object ViewUtils {
    fun interface OnApplyWindowInsetsListener {
        fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat
    }

    data class RelativePadding(var start: Int, var top: Int, var end: Int, var bottom: Int)
}

object ViewPager {
    interface OnPageChangeListener {
        fun onPageScrollStateChanged(state: Int)
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int, offset: Float)
    }
}

interface tb0

class AccessibilityNodeInfoCompat(private val info: AccessibilityNodeInfo) {
    fun unwrap() = info
}

internal open class AccessibilityNodeProviderApi19(private val c: CompositeCallbackAdapter) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(id: Int) = c.createAccessibilityNodeInfo(id)?.unwrap()
    override fun findFocus(focus: Int) = c.findFocus(focus)?.unwrap()
    override fun performAction(id: Int, action: Int, args: Bundle?) = c.performAction(id, action, args)
}

/**
 * The API 26 variant is the same class here, so extra-data requests are not forwarded as the
 * library's does.
 */
internal typealias AccessibilityNodeProviderApi26 = AccessibilityNodeProviderApi19

class ds(a: TextView)

class w5(a: EditText, b: Int)
