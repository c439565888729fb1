/*
 * Runs in a coroutine scope by building a PwdListRefresher from its activity, row format and both
 * lists with kind 0, then invoking it on that scope.
 */
package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PwdListUpdateBlock(
    private val activity: MultiPwdActivity,
    private val result: PwdListParams,
    private val firstList: List<*>,
    private val secondList: List<*>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PwdListRefresher(activity, result, firstList, secondList, 0)(scope)
}
