// Stand-in for androidx.appcompat Toolbar and ActionMenuView.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.CompositeCallbackAdapter
import unnamed.FragmentMenuProvider
import unnamed.MenuBuilder
import unnamed.ToolbarMenuItemClickListener
import java.util.concurrent.CopyOnWriteArrayList

open class Toolbar(c: Context) : LinearLayout(c) {
    @JvmField val menuHostHelper = MenuHostHelper()
    @JvmField val menuView = ActionMenuView(c)

    /**
     * Unlike the library, the menu view is always created and added here, not lazily when a menu
     * is first needed.
     */
    init { menuView.onMenuItemClickListener = ToolbarMenuItemClickListener(this); addView(menuView) }

    fun addMenuProvider(p: FragmentMenuProvider) = menuHostHelper.menuProviders.add(p)

    class MenuHostHelper { @JvmField val menuProviders = CopyOnWriteArrayList<FragmentMenuProvider>() }
}

open class ActionMenuView @JvmOverloads constructor(c: Context, a: AttributeSet? = null) : LinearLayout(c, a) {
    @JvmField var onMenuItemClickListener: ToolbarMenuItemClickListener? = null
    @JvmField var menuBuilderCallback: MenuBuilder.Callback? = null
    @JvmField val menu = MenuBuilder(this)

    fun add(id: Int, t: CharSequence) = menu.add(id, t) { i ->
        onMenuItemClickListener?.run { toolbar.menuHostHelper.menuProviders.forEach { it.fragmentManager.selectedItem = i } }
        CompositeCallbackAdapter(2, this).onMenuItemSelected(menu, i)
    }
}
