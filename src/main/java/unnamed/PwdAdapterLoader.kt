/*
 * Runs one of two pieces of MultiPwdActivity work as a coroutine body, chosen by kind: kind 0
 * collects the adapter's list updates into FlowCallback, any other kind refreshes the password
 * list.
 */
package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlinx.coroutines.CoroutineScope

class PwdAdapterLoader(
    private val activity: MultiPwdActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Collects the adapter's updates for the lifetime of the scope
                activity.multiPwdAdapter.updateFlow.lists.collect(FlowCallback(1, activity))
            }
            else -> {
                activity.refreshPwdList()
            }
        }
    }
}
