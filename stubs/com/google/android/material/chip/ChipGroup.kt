// Stand-in for material ChipGroup.
package com.google.android.material.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

open class ChipGroup @JvmOverloads constructor(c: Context, a: AttributeSet? = null) : LinearLayout(c, a) {
    @JvmField val j = G()
    val checkedChipId get() = if (j.a) (0 until childCount).map(::getChildAt).firstOrNull { (it as? Checkable)?.isChecked == true }?.id ?: -1 else -1

    class G {
        @JvmField var a = false
    }
}
