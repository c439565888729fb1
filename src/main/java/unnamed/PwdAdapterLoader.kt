package unnamed

import com.iyps.activities.MultiPwdActivity

/**
 * Kind 0 starts collecting adapter updates; any other kind refreshes the list once.
 */
class PwdAdapterLoader(
    private val activity: MultiPwdActivity,
    private val kind: Int
) : suspend (wk) -> Unit {
    override suspend fun invoke(scope: wk) {
        when (kind) {
            0 -> {
                // Collects the adapter's updates for the lifetime of the scope
                activity.multiPwdAdapter.updateFlow.c.a(FlowCallback(1, activity))
            }
            else -> {
                activity.refreshPwdList()
            }
        }
    }
}
