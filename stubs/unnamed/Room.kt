// Stand-in for androidx.room RoomDatabase, over the framework's SQLite.
package unnamed

import android.database.sqlite.SQLiteDatabase

open class RoomDatabase {
    @JvmField val db: SQLiteDatabase = SQLiteDatabase.create(null)

    /**
     * Skips Room's main-thread check and invalidation tracking.
     */
    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()
}
