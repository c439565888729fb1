/*
 * Coroutine body that refreshes the MultiPwdActivity password list, chosen by kind. Kind 0 maps
 * each pwdFlow value through PwdListAction with mapLatest and collects the results with
 * collectLatest. Any other kind runs PwdListUpdateBlock through LifecycleBlock inside a
 * coroutineScope.
 */
package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

public class PwdListRefresher(
    private val activity: MultiPwdActivity,
    val result: PwdListParams,
    val firstList: List<*>,
    val secondList: List<*>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val source = activity.pwdFlow
                val action = PwdListAction(activity, result, firstList, secondList, 0)
                // With mapLatest, a new pwdFlow value cancels the mapping still running for the
                // previous one, so only the newest list reaches the collector.
                val flow = source.mapLatest(action)
                flow.collectLatest(SuspendBlock(activity, null, 10))
            }
            else -> {
                val lifecycle = activity.lifecycle
                val block = PwdListUpdateBlock(activity, result, firstList, secondList, null)
                // Nothing runs once the lifecycle is already destroyed
                if (lifecycle.currentState != LifecycleState.DESTROYED) {
                    coroutineScope(LifecycleBlock(lifecycle, block, null, 11))
                }
            }
        }
    }
}
