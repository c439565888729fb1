// Stand-ins for material shape corner sizes (CornerSize, RelativeCornerSize, AdjustedCornerSize).
package unnamed

import android.graphics.RectF

interface lk { fun a(bounds: RectF): Float }

class sp0(@JvmField val p: Float) : lk {
    override fun a(bounds: RectF) = p * minOf(bounds.width(), bounds.height())
}

class t2(private val x: Float, private val o: lk) : lk {
    override fun a(bounds: RectF) = maxOf(0f, o.a(bounds) + x)
}

typealias ec0 = MaterialShapeDrawable
