// Stand-in for material ChipGroup.
package com.google.android.material.chip

import android.content.Context
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * Unlike Material's wrapping FlowLayout, chips sit in one LinearLayout row.
 */
open class ChipGroup(c: Context) : LinearLayout(c) {
    @JvmField val checkableGroup = CheckableGroup()
    val checkedChipId get() = if (checkableGroup.singleSelection) (0 until childCount).map(::getChildAt).firstOrNull { (it as? Checkable)?.isChecked == true }?.id ?: -1 else -1

    class CheckableGroup {
        @JvmField var singleSelection = false
    }

    interface OnCheckedStateChangeListener {
        fun onCheckedChanged(group: ChipGroup, checkedIds: ArrayList<*>)
    }
}
