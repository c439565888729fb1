// Stand-in for material BottomSheetBehavior (its sheet callbacks).
package com.google.android.material.bottomsheet

import android.view.View
import unnamed.EdgeToEdgeCallback

open class BottomSheetBehavior<V : View> {
    @JvmField val callbacks = ArrayList<EdgeToEdgeCallback?>()
}
