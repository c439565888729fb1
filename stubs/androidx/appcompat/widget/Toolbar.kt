// Stand-in for androidx.appcompat Toolbar and ActionMenuView.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.CompositeCallbackAdapter
import unnamed.kc0
import unnamed.mc0
import unnamed.px
import unnamed.qy0
import java.util.concurrent.CopyOnWriteArrayList

open class Toolbar(c: Context) : LinearLayout(c) {
    @JvmField val I = H()
    @JvmField val v = ActionMenuView(c)

    init { v.B = qy0(this); addView(v) }

    fun addMenuProvider(p: px) = I.b.add(p)

    class H { @JvmField val b = CopyOnWriteArrayList<px>() }
}

open class ActionMenuView @JvmOverloads constructor(c: Context, a: AttributeSet? = null) : LinearLayout(c, a) {
    @JvmField var B: qy0? = null
    @JvmField var w: kc0? = null
    @JvmField val m = mc0(this)

    fun add(id: Int, t: CharSequence) = m.a(id, t) { i ->
        B?.run { c.I.b.forEach { it.a.i = i } }
        CompositeCallbackAdapter(2, this).e(m, i)
    }
}
