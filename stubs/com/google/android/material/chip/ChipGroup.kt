// Stand-in for material ChipGroup.
package com.google.android.material.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.pf

open class ChipGroup @JvmOverloads constructor(c: Context, a: AttributeSet? = null) : LinearLayout(c, a) {
    @JvmField val j = G()
    @JvmField var k: pf? = null
    val checkedChipId: Int get() = if (j.a) j.b.firstOrNull() ?: -1 else -1

    fun check(id: Int) {
        if (j.a) j.b.clear()
        j.b.add(id)
        for (x in 0 until childCount) getChildAt(x).let { (it as? Checkable)?.isChecked = it.id in j.b }
        k?.f(this, ArrayList(j.b))
    }

    class G {
        @JvmField var a = false
        @JvmField val b = LinkedHashSet<Int>()
    }
}
