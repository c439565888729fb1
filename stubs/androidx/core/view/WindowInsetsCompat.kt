// Stand-in for androidx WindowInsetsCompat and OnApplyWindowInsetsListener, over the framework's WindowInsets.
package androidx.core.view

import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets

class WindowInsetsCompat private constructor(private val insets: WindowInsets) {
    val systemWindowInsetBottom get() = insets.systemWindowInsetBottom

    val systemWindowInsetLeft get() = insets.systemWindowInsetLeft

    val systemWindowInsetRight get() = insets.systemWindowInsetRight

    fun toWindowInsets() = insets

    fun getInsets(typeMask: Int) = Insets.toCompatInsets(insets.getInsets(typeMask))

    fun getInsetsIgnoringVisibility(typeMask: Int) = Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(typeMask))

    companion object {
        @JvmField val CONSUMED = WindowInsetsCompat(WindowInsets.CONSUMED)

        @JvmStatic fun toWindowInsetsCompat(insets: WindowInsets) = WindowInsetsCompat(insets)
    }
}

fun interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
