// Stand-in for material FloatingToolbarLayout.
package com.google.android.material.floatingtoolbar

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import unnamed.CompositeCallbackAdapter

open class FloatingToolbarLayout(x: Context) : FrameLayout(x) {
    @JvmField var marginBottomSystemWindowInsets = true
    @JvmField var marginTopSystemWindowInsets = true
    @JvmField var marginLeftSystemWindowInsets = true
    @JvmField var marginRightSystemWindowInsets = true
    @JvmField var bottomMarginWindowInset = 0
    @JvmField var topMarginWindowInset = 0
    @JvmField var leftMarginWindowInset = 0
    @JvmField var rightMarginWindowInset = 0
    private var originalMargins: Rect? = null

    init { ViewCompat.setOnApplyWindowInsetsListener(this, CompositeCallbackAdapter(0, this)) }

    fun updateMargins() {
        val l = layoutParams as? MarginLayoutParams ?: return
        val m = originalMargins ?: Rect(l.leftMargin, l.topMargin, l.rightMargin, l.bottomMargin).also { originalMargins = it }
        l.setMargins(
            m.left + if (marginLeftSystemWindowInsets) leftMarginWindowInset else 0,
            m.top + if (marginTopSystemWindowInsets) topMarginWindowInset else 0,
            m.right + if (marginRightSystemWindowInsets) rightMarginWindowInset else 0,
            m.bottom + if (marginBottomSystemWindowInsets) bottomMarginWindowInset else 0
        )
        layoutParams = l
    }
}
