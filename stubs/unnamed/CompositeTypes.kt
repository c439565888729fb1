// Stand-ins for the androidx/material callback interfaces that CompositeCallbackAdapter implements, the accessibility node provider and node (r0, q0), and small helpers it builds.
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.chip.ChipGroup

interface pf { fun f(group: ChipGroup, checkedIds: ArrayList<*>) }

interface tj {
    fun a(): ClipData
    fun i(): Int
    fun j(): ContentInfo
    fun o(): Int
}

interface kc0 {
    fun e(menu: mc0, item: MenuItem): Boolean
    fun l(menu: mc0)
}

interface i51 {
    fun k(index: Int): View?
    fun m(): Int
    fun d(): Int
    fun g(view: View): Int
    fun p(view: View): Int
}

interface u61 { fun r(view: View, insets: WindowInsetsCompat, padding: v61): WindowInsetsCompat }

interface u6 {
    fun c(state: Int)
    fun n(position: Int)
    fun q(position: Int, offset: Float)
}

interface tb0

data class v61(var a: Int, var b: Int, var c: Int, var d: Int)

class q0(@JvmField val a: AccessibilityNodeInfo)

internal open class r0(private val c: CompositeCallbackAdapter) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(id: Int) = c.u(id)?.a
    override fun findFocus(focus: Int) = c.v(focus)?.a
    override fun performAction(id: Int, action: Int, args: Bundle?) = c.C(id, action, args)
}

internal typealias g7 = r0

class ds(a: TextView)

class w5(a: EditText, b: Int)
