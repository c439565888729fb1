/*
 * Suspend block whose kind picks what happens to each value: a list update for the adapter, a
 * background task followed by a list refresh, or an emit to a collector.
 */
package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SuspendBlock(
    val target: Any?,
    val arg: Any?,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (Any?) -> Unit {
    constructor(target: Any?, continuation: Continuation<*>?, kind: Int) : this(target, null, continuation, kind)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            10 -> (target as MultiPwdActivity).multiPwdAdapter.updateFlow.submit(value as List<*>)
            // The refresh runs only after the task's invoke returns, and not at all if it throws.
            17 -> {
                // value is the launch scope, which BackgroundTask's invoke expects.
                (BackgroundTask(target, arg, null, 4) as suspend (Any?) -> Any?)(value)
                (target as MultiPwdActivity).refreshPwdList()
            }
            else -> (target as FlowCollector<Any?>).emit(value)
        }
    }
}
