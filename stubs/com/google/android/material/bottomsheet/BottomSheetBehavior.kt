// Stand-in for material BottomSheetBehavior (state and sheet callbacks).
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    @JvmField val c0 = ArrayList<Callback?>()
    @JvmField var v: V? = null
    var state = STATE_COLLAPSED
        set(s) { field = s; v?.let { x -> c0.forEach { it?.a(x, s) } } }

    fun b(offset: Float) { v?.let { x -> c0.forEach { it?.b(x, offset) } } }

    abstract class Callback {
        abstract fun a(v: View, state: Int)
        open fun b(v: View, offset: Float) {}
    }

    companion object {
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
    }
}
