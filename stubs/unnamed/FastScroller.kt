// Stand-in for FastScroller, over a container whose child 0 scrolls; the caller places the track and the thumb (thumb at the track's top).
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

class FastScroller(@JvmField val view: ViewGroup, @JvmField val trackView: View, @JvmField val thumbView: View) : View.OnTouchListener {
    @JvmField val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    @JvmField var lastY = 0f
    @JvmField var dragStartY = 0f
    @JvmField var dragStartThumbOffset = 0
    @JvmField var isDragging = false
    private val range get() = (view.getChildAt(0)?.height ?: 0) + view.paddingTop + view.paddingBottom - view.height
    private val travel get() = getPadding().let { view.height - it.top - it.bottom } - thumbHeight
    val thumbHeight get() = thumbView.height
    val enabled get() = range > 0
    val thumbOffset get() = if (enabled) view.scrollY * travel / range else 0

    init {
        view.setOnTouchListener(this)
        view.setOnScrollChangeListener { _, _, _, _, _ -> thumbView.translationY = thumbOffset.toFloat() }
    }

    override fun onTouch(v: View, event: MotionEvent) = CallbackAdapter(0, this).onHandleDrag(event)

    fun getPadding() = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

    fun isInViewTouchTarget(target: View, x: Float, y: Float): Boolean {
        val a = IntArray(2)
        val o = IntArray(2)
        target.getLocationInWindow(a)
        view.getLocationInWindow(o)
        val min = 48 * target.resources.displayMetrics.density
        return abs(x + o[0] - a[0] - target.width / 2f) * 2 <= max(min, target.width.toFloat()) && abs(y + o[1] - a[1] - target.height / 2f) * 2 <= max(min, target.height.toFloat())
    }

    fun scrollToThumbOffset(offset: Int) {
        val t = max(travel, 0)
        val to = offset.coerceIn(0, t)
        if (t > 0) view.scrollTo(0, to * range / t)
        thumbView.translationY = to.toFloat()
    }

    fun setDragging(dragging: Boolean) {
        isDragging = dragging
        trackView.isPressed = dragging
        thumbView.isPressed = dragging
        view.parent?.requestDisallowInterceptTouchEvent(dragging)
        if (dragging) {
            trackView.visibility = View.VISIBLE
            thumbView.visibility = View.VISIBLE
        }
    }
}
