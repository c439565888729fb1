// Stand-in for androidx.room RoomDatabase and its query block (er0, ba1).
package unnamed

import android.database.sqlite.SQLiteDatabase

open class er0 {
    @JvmField val db: SQLiteDatabase = SQLiteDatabase.create(null)

    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()
}

typealias ba1 = (er0) -> Any?
