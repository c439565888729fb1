// Stand-in for material BottomSheetDragHandleView: its parent is the sheet, collapsed = wrap_content, expanded = match_parent.
package com.google.android.material.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.accessibility.AccessibilityNodeInfo
import unnamed.CallbackAdapter

class BottomSheetDragHandleView(context: Context) : View(context) {
    init {
        setOnClickListener { expandOrCollapseBottomSheetIfPossible() }
    }

    override fun performAccessibilityAction(action: Int, args: Bundle?) =
        if (action == AccessibilityNodeInfo.ACTION_CLICK) CallbackAdapter(0, this).perform(this) else super.performAccessibilityAction(action, args)

    fun expandOrCollapseBottomSheetIfPossible(): Boolean {
        val sheet = parent as? View
        val lp = sheet?.layoutParams
        // Unlike the library, no behavior is needed; any View parent with layout params will do.
        if (lp == null || !isClickable) return false
        lp.height = if (lp.height == MATCH_PARENT) WRAP_CONTENT else MATCH_PARENT
        sheet.layoutParams = lp
        return true
    }
}
