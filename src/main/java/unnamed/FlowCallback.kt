/*
 * Collects emitted lists for a MultiPwdActivity and shows each list's size in the activity title.
 */
package unnamed

import com.iyps.R
import com.iyps.activities.MultiPwdActivity
import kotlinx.coroutines.flow.FlowCollector

class FlowCallback(val kind: Int, private val activity: MultiPwdActivity) : FlowCollector<Any?> {
    // Kind 1: each list the adapter applies shows its size in the title.
    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a List throws a ClassCastException here.
        activity.title = activity.getString(R.string.multi_count, (value as List<*>).size)
    }
}
