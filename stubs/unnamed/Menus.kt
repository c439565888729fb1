// Stand-ins for the material/appcompat menu model (MenuBuilder, NavigationBarView) and the FragmentManager parts CompositeCallbackAdapter uses.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

class mc0(@JvmField val v: ViewGroup) {
    @JvmField val m: Menu = PopupMenu(v.context, v).menu

    fun a(id: Int, t: CharSequence, k: (MenuItem) -> Any?): MenuItem {
        val i = m.add(0, id, m.size(), t)
        v.addView(TextView(v.context).apply {
            this.id = id; text = t; gravity = 17; setOnClickListener { k(i) }
        }, LinearLayout.LayoutParams(0, -2, 1f))
        return i
    }
}

interface nc

abstract class og0(c: Context) : LinearLayout(c) {
    @JvmField var g: mg0? = null
    @JvmField var h: nc? = null
    @JvmField val m = mc0(this)
    var selectedItemId = 0
        private set

    fun add(id: Int, t: CharSequence): MenuItem = m.a(id, t, ::s).also { if (m.m.size() == 1) k(it) }

    fun s(i: MenuItem) { if (!CompositeCallbackAdapter(0, this).e(m, i)) k(i) }

    private fun k(i: MenuItem) {
        selectedItemId = i.itemId
        for (x in 0 until childCount) getChildAt(x).let { it.isSelected = it.id == selectedItemId }
    }
}

class qy0(@JvmField val c: Toolbar)

class px(@JvmField val a: xx)

class sx(@JvmField val c: String, @JvmField val d: Int)

open class xx {
    @JvmField val F = java.util.ArrayDeque<sx>()
    @JvmField val c = S()
    @JvmField var s = false
    @JvmField var i: MenuItem? = null

    fun p() = i?.let { x -> c.m.values.any { !it.isHidden && it.onOptionsItemSelected(x) } } == true
    fun R() { s = false }

    class S {
        @JvmField val m = HashMap<String, Fragment>()
        fun g(who: String) = m[who]
    }
}

open class fx : Activity() {
    @JvmField val s = xx()

    override fun onSaveInstanceState(b: Bundle) { s.s = true; super.onSaveInstanceState(b) }
    override fun onNewIntent(i: Intent) { super.onNewIntent(i); CompositeCallbackAdapter(0, this).x() }
}
