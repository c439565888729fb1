// Stand-in for androidx Insets.
package androidx.core.graphics

import kotlin.math.max
import kotlin.math.min

data class Insets private constructor(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun toPlatformInsets(): android.graphics.Insets = android.graphics.Insets.of(left, top, right, bottom)

    companion object {
        @JvmField val NONE = Insets(0, 0, 0, 0)

        @JvmStatic fun of(left: Int, top: Int, right: Int, bottom: Int) = Insets(left, top, right, bottom)

        @JvmStatic fun toCompatInsets(i: android.graphics.Insets) = of(i.left, i.top, i.right, i.bottom)

        @JvmStatic fun min(a: Insets, b: Insets) =
            of(min(a.left, b.left), min(a.top, b.top), min(a.right, b.right), min(a.bottom, b.bottom))

        @JvmStatic fun max(a: Insets, b: Insets) =
            of(max(a.left, b.left), max(a.top, b.top), max(a.right, b.right), max(a.bottom, b.bottom))
    }
}
