/*
 * Shows password rows in a list. The adapter's count and bindings read RowDiffer.rows, and each
 * row is set as the text of a simple_list_item_1 TextView. RowDiffer.submit diffs the shown rows
 * against a new list on Dispatchers.Default and swaps in the new list. It then sends removal and
 * insertion notices through the adapter's observable, and finally emits the new list on lists.
 */
package com.iyps.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.AbstractItemAdapter
import unnamed.BackgroundTask
import unnamed.DiffOutcome
import unnamed.OkDataHolder
import unnamed.RecyclerHolder
import unnamed.Snapshot

class MultiPwdAdapter : AbstractItemAdapter() {
    @JvmField val updateFlow = RowDiffer(this)

    override fun itemCount() = updateFlow.rows.size

    override fun createHolder(parent: ViewGroup) = RecyclerHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    /**
     * Each row must be a CharSequence; any other element makes the cast below throw
     * ClassCastException.
     */
    override fun bindHolder(holder: RecyclerHolder, relativePos: Int) {
        (holder.itemView as TextView).text = updateFlow.rows[relativePos] as CharSequence
    }
}

// Diffs each new row list against the shown one, dispatches the changes and announces the list on
// lists.
class RowDiffer(private val adapter: AbstractItemAdapter) {
    /**
     * With a replay of one, a collector that starts late still receives the latest list.
     */
    @JvmField val lists = MutableSharedFlow<Any?>(1)
    var rows: List<*> = emptyList<Any?>()

    suspend fun submit(new: List<*>) {
        val task = BackgroundTask(OkDataHolder(Snapshot(rows), Snapshot(new)), null, null, 0)
        val diff = (withContext(Dispatchers.Default, task as suspend CoroutineScope.() -> Any?) as DiffOutcome).result
        // Marks which new positions came from an old row; every unmarked position is an insertion.
        val kept = BooleanArray(new.size)
        val old = rows.size
        // The new list is in place before any notice, so a redraw caused by a notice binds the new
        // rows.
        rows = new
        // Removals from the end first, then insertions in ascending order.
        for (i in old - 1 downTo 0) diff.getNewPosition(i).let { if (it < 0) adapter.observable.notifyItemRangeRemoved(i, 1) else kept[it] = true }
        // Example: old [a, b, c], new [b, d]. Walking old indexes 2, 1, 0 removes c, marks new
        // position 0 for b, and removes a. kept is then [true, false], so position 1 is reported
        // as inserted.
        kept.forEachIndexed { i, k -> if (!k) adapter.observable.notifyItemRangeInserted(i, 1) }
        lists.emit(new)
    }
}
