// Stand-in for FastScroller, over a container whose child 0 scrolls; the caller places track i and thumb j (thumb at the track's top).
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

class eu(@JvmField val v: ViewGroup, @JvmField val i: View, @JvmField val j: View) : View.OnTouchListener {
    @JvmField val b = ViewConfiguration.get(v.context).scaledTouchSlop
    @JvmField var n = 0f
    @JvmField var o = 0f
    @JvmField var p = 0f
    @JvmField var q = 0f
    @JvmField var r = 0
    @JvmField var s = false
    private val range get() = (v.getChildAt(0)?.height ?: 0) + v.paddingTop + v.paddingBottom - v.height
    private val travel get() = a().let { v.height - it.top - it.bottom } - h
    val h get() = j.height
    val l get() = range > 0
    val m get() = if (l) v.scrollY * travel / range else 0

    init {
        v.setOnTouchListener(this)
        v.setOnScrollChangeListener { _, _, _, _, _ -> j.translationY = m.toFloat() }
    }

    override fun onTouch(view: View, event: MotionEvent) = CallbackAdapter(0, this).onHandleDrag(event)

    fun a() = Rect(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)

    fun c(view: View, x: Float, y: Float): Boolean {
        val a = IntArray(2)
        val o = IntArray(2)
        view.getLocationInWindow(a)
        v.getLocationInWindow(o)
        val min = 48 * view.resources.displayMetrics.density
        return abs(x + o[0] - a[0] - view.width / 2f) * 2 <= max(min, view.width.toFloat()) && abs(y + o[1] - a[1] - view.height / 2f) * 2 <= max(min, view.height.toFloat())
    }

    fun f(offset: Int) {
        val t = max(travel, 0)
        val to = offset.coerceIn(0, t)
        if (t > 0) v.scrollTo(0, to * range / t)
        j.translationY = to.toFloat()
    }

    fun g(dragging: Boolean) {
        s = dragging
        i.isPressed = dragging
        j.isPressed = dragging
        v.parent?.requestDisallowInterceptTouchEvent(dragging)
        if (dragging) {
            i.visibility = View.VISIBLE
            j.visibility = View.VISIBLE
        }
    }
}
