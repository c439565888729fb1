// Stand-in for material NavigationBarView: a row of items over a MenuBuilder.
package com.google.android.material.navigation

import android.content.Context
import android.view.MenuItem
import android.widget.LinearLayout
import unnamed.CompositeCallbackAdapter
import unnamed.MenuBuilder

/**
 * Unlike Material's FrameLayout-based NavigationBarView, this is a LinearLayout, and
 * selectedItemId has no public setter here.
 */
abstract class NavigationBarView(c: Context) : LinearLayout(c) {
    @JvmField var selectedListener: OnItemSelectedListener? = null
    @JvmField var reselectedListener: OnItemReselectedListener? = null
    @JvmField val menu = MenuBuilder(this)
    var selectedItemId = 0
        private set

    fun add(id: Int, title: CharSequence): MenuItem = menu.add(id, title, ::performItemSelected).also { if (menu.menu.size() == 1) select(it) }

    fun performItemSelected(item: MenuItem) { if (!CompositeCallbackAdapter(0, this).onMenuItemSelected(menu, item)) select(item) }

    private fun select(item: MenuItem) {
        selectedItemId = item.itemId
        for (x in 0 until childCount) getChildAt(x).let { it.isSelected = it.id == selectedItemId }
    }

    interface OnItemSelectedListener

    interface OnItemReselectedListener
}
