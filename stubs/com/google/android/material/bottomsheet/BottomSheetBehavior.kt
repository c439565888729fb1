// Stand-in for material BottomSheetBehavior (its sheet callbacks).
package com.google.android.material.bottomsheet

import android.view.View
import unnamed.hc

open class BottomSheetBehavior<V : View> {
    @JvmField val c0 = ArrayList<hc?>()
}
