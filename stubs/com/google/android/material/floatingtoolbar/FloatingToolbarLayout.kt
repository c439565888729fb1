// Stand-in for material FloatingToolbarLayout.
package com.google.android.material.floatingtoolbar

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import unnamed.CompositeCallbackAdapter

open class FloatingToolbarLayout(x: Context) : FrameLayout(x) {
    @JvmField var c = true
    @JvmField var d = true
    @JvmField var e = true
    @JvmField var f = true
    @JvmField var h = 0
    @JvmField var i = 0
    @JvmField var j = 0
    @JvmField var k = 0
    private var r: Rect? = null

    init { ViewCompat.setOnApplyWindowInsetsListener(this, CompositeCallbackAdapter(0, this)) }

    fun a() {
        val l = layoutParams as? MarginLayoutParams ?: return
        val m = r ?: Rect(l.leftMargin, l.topMargin, l.rightMargin, l.bottomMargin).also { r = it }
        l.setMargins(m.left + if (e) j else 0, m.top + if (d) i else 0, m.right + if (f) k else 0, m.bottom + if (c) h else 0)
        layoutParams = l
    }
}
