// Stand-ins for RecyclerView.LayoutManager and RecyclerView.LayoutParams.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

open class oo0(@JvmField val v: ViewGroup) {
    val m get() = v.width
    fun D() = v.paddingLeft
    fun E() = v.paddingRight
    fun t(i: Int): View? = v.getChildAt(i)
}

class po0(w: Int, h: Int) : ViewGroup.MarginLayoutParams(w, h) {
    @JvmField val b = Rect()
}
