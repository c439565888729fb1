// Stand-in for small UI types (z0, ye, ax0), and ct0: the tooltip helper n0, the blocking query helper T and the marker f.
package unnamed

import android.view.View

fun interface z0 {
    fun a(view: View?): Boolean
}

fun interface ye {
    fun c()
}

class ax0(@JvmField val f: View)

object ct0 {
    @JvmField val f = Any()

    @JvmStatic fun n0(view: View, text: CharSequence?) {
        view.tooltipText = text
    }

    @JvmStatic fun T(db: er0, inTransaction: Boolean, block: ba1): Any? {
        if (!inTransaction) return block(db)
        db.beginTransaction()
        try { return block(db).also { db.setTransactionSuccessful() } } finally { db.endTransaction() }
    }
}
