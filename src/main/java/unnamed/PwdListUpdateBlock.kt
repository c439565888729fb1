package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlin.coroutines.Continuation

class PwdListUpdateBlock(
    private val activity: MultiPwdActivity,
    private val result: PwdListParams,
    private val firstList: List<*>,
    private val secondList: List<*>,
    continuation: Continuation<*>?
) : suspend (wk) -> Unit {
    override suspend fun invoke(scope: wk) = PwdListRefresher(activity, result, firstList, secondList, 0)(scope)
}
