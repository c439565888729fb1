// Stand-in for material DockedToolbarLayout.
package com.google.android.material.dockedtoolbar

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import unnamed.CompositeCallbackAdapter
import unnamed.ViewUtils

open class DockedToolbarLayout(x: Context) : FrameLayout(x) {
    @JvmField var paddingTopSystemWindowInsets: Boolean? = null
    @JvmField var paddingBottomSystemWindowInsets: Boolean? = null

    init {
        val p = ViewUtils.RelativePadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val l = CompositeCallbackAdapter(0, this)
        // Unlike the library's doOnApplyWindowInsets, no insets request is made when the view is
        // attached.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, i -> l.onApplyWindowInsets(v, i, p.copy()) }
    }

    companion object {
        @JvmStatic fun hasGravity(lp: ViewGroup.LayoutParams?, g: Int) =
            lp is FrameLayout.LayoutParams && lp.gravity != -1 && lp.gravity and g == g
    }
}
