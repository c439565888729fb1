// Stand-in for material Snackbar.
package com.google.android.material.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class Snackbar private constructor(private val parent: ViewGroup, text: CharSequence, private val duration: Int) {
    @JvmField val view = TextView(parent.context).also { it.text = text }
    var anchorView: View? = null

    fun show() {
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val p = IntArray(2).also(parent::getLocationInWindow)[1]
            v.y = ((anchorView?.let { IntArray(2).also(it::getLocationInWindow)[1] - p } ?: parent.height) - v.height).toFloat()
        }
        parent.addView(view, -1, -2)
        view.postDelayed({ dismiss() }, if (duration == LENGTH_SHORT) 1500L else 2750L)
    }

    fun dismiss() = parent.removeView(view)

    companion object {
        const val LENGTH_SHORT = -1

        // Unlike the library, which walks up to a suitable parent, the given view itself must be a
        // ViewGroup.
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int) = Snackbar(view as ViewGroup, text, duration)
    }
}
