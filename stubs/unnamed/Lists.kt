// Stand-ins for RecyclerView.LayoutManager and RecyclerView.LayoutParams.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object RecyclerView {
    /**
     * Wraps a fixed view; RecyclerView's own LayoutManager is attached to its RecyclerView later.
     */
    open class LayoutManager(@JvmField val view: ViewGroup) {
        val width get() = view.width
        val paddingLeft get() = view.paddingLeft
        val paddingRight get() = view.paddingRight
        fun getChildAt(i: Int): View? = view.getChildAt(i)
    }

    class LayoutParams(w: Int, h: Int) : ViewGroup.MarginLayoutParams(w, h) {
        @JvmField val decorInsets = Rect()
    }
}
