// Stand-in for material ChipGroup.
package com.google.android.material.chip

import android.content.Context
import android.widget.Checkable
import android.widget.LinearLayout

open class ChipGroup(c: Context) : LinearLayout(c) {
    @JvmField val j = G()
    val checkedChipId get() = if (j.a) (0 until childCount).map(::getChildAt).firstOrNull { (it as? Checkable)?.isChecked == true }?.id ?: -1 else -1

    class G {
        @JvmField var a = false
    }
}
