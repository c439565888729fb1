package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

public class ThrottledFlow(private val index: Int, val kind: Int, val target: Any) : FlowCollector<Any?> {
    /**
     * Each received value is paired with the fixed index before being passed on.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as SendChannel<Any?>).send(IndexedValue(index, value))
                yield()
            }
            else -> (target as FlowCollector<Any?>).emit(GenerationalViewportHint(index, value as ViewportHint))
        }
    }
}
