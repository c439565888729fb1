// Stand-ins for material shape corner sizes (CornerSize, RelativeCornerSize, AdjustedCornerSize).
package unnamed

import android.graphics.RectF

interface CornerSize { fun getCornerSize(bounds: RectF): Float }

class RelativeCornerSize(@JvmField val percent: Float) : CornerSize {
    override fun getCornerSize(bounds: RectF) = percent * minOf(bounds.width(), bounds.height())
}

class AdjustedCornerSize(private val adjustment: Float, private val other: CornerSize) : CornerSize {
    override fun getCornerSize(bounds: RectF) = maxOf(0f, other.getCornerSize(bounds) + adjustment)
}
