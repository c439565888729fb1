package unnamed

import com.iyps.activities.MultiPwdActivity

public class PwdListRefresher(
    private val activity: MultiPwdActivity,
    val result: PwdListParams,
    val firstList: List<*>,
    val secondList: List<*>,
    val kind: Int
) : suspend (wk) -> Unit {
    override suspend fun invoke(scope: wk) {
        when (kind) {
            0 -> {
                val source = activity.pwdFlow
                val action = PwdListAction(activity, result, firstList, secondList, 0)
                // The action transforms activity.pwdFlow, and the result is collected with the
                // activity as receiver.
                val flow = mj0(fk0(action, null), source)
                l31.k(flow.e, SuspendBlock(activity, null, 10))
            }
            else -> {
                val lifecycle = activity.c
                // Uses the same result and lists as kind 0.
                val block = PwdListUpdateBlock(activity, result, firstList, secondList, null)
                // Nothing runs once the lifecycle is already destroyed
                if (lifecycle.c != b60.DESTROYED) {
                    tn0.l(LifecycleBlock(lifecycle, block, null, 11))
                }
            }
        }
    }
}
