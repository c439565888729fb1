// Stand-ins for the appcompat menu model (MenuBuilder), the Toolbar's menu item click listener and the FragmentManager parts CompositeCallbackAdapter uses.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Each added item also becomes a clickable TextView in the given view, unlike appcompat's
 * MenuBuilder, which only holds item data.
 */
class MenuBuilder(@JvmField val view: ViewGroup) {
    @JvmField val menu: Menu = PopupMenu(view.context, view).menu

    fun add(id: Int, title: CharSequence, onClick: (MenuItem) -> Any?): MenuItem {
        val i = menu.add(0, id, menu.size(), title)
        view.addView(TextView(view.context).apply {
            this.id = id; text = title; gravity = Gravity.CENTER; setOnClickListener { onClick(i) }
        }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        return i
    }

    interface Callback {
        fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
        fun onMenuModeChange(menu: MenuBuilder)
    }
}

class ToolbarMenuItemClickListener(@JvmField val toolbar: Toolbar)

class FragmentMenuProvider(@JvmField val fragmentManager: FragmentManager)

class LaunchedFragmentInfo(@JvmField val who: String, @JvmField val requestCode: Int)

open class FragmentManager {
    @JvmField val launchedFragments = java.util.ArrayDeque<LaunchedFragmentInfo>()
    @JvmField val fragmentStore = FragmentStore()
    @JvmField var stateSaved = false
    @JvmField var selectedItem: MenuItem? = null

    /**
     * Takes the item from selectedItem rather than an argument, and asks each active, shown
     * fragment in hash map order until one handles it.
     */
    fun dispatchOptionsItemSelected() =
        selectedItem?.let { x -> fragmentStore.active.values.any { !it.isHidden && it.onOptionsItemSelected(x) } } == true

    fun noteStateNotSaved() { stateSaved = false }

    class FragmentStore {
        @JvmField val active = HashMap<String, Fragment>()
        fun findFragmentByWho(who: String) = active[who]
    }
}

open class FragmentActivity : Activity() {
    @JvmField val fragments = FragmentManager()

    override fun onSaveInstanceState(b: Bundle) { fragments.stateSaved = true; super.onSaveInstanceState(b) }
    override fun onNewIntent(i: Intent) { super.onNewIntent(i); CompositeCallbackAdapter(0, this).onNewIntent() }
}
