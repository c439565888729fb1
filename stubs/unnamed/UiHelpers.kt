// Stand-ins for small UI types (AccessibilityViewCommand, ye, ax0), TooltipCompat, Room's DBUtil and the flow's NULL marker.
package unnamed

import android.view.View

fun interface AccessibilityViewCommand {
    fun perform(view: View?): Boolean
}

fun interface ye {
    fun c()
}

class ax0(@JvmField val view: View)

object TooltipCompat {
    /**
     * Always uses View.setTooltipText, while TooltipCompat uses its own handler below API 26.
     */
    @JvmStatic fun setTooltipText(view: View, text: CharSequence?) {
        view.tooltipText = text
    }
}

object DBUtil {
    @JvmStatic fun performBlocking(db: RoomDatabase, inTransaction: Boolean, block: (RoomDatabase) -> Any?): Any? {
        if (!inTransaction) return block(db)
        db.beginTransaction()
        try { return block(db).also { db.setTransactionSuccessful() } } finally { db.endTransaction() }
    }
}

object NULL
