package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

public class ThrottledFlow(private val value: Int, val kind: Int, val thiz: Any) : FlowCollector<Any?> {
    /**
     * Each received value is paired with the fixed value before being passed on.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (thiz as SendChannel<Any?>).send(IndexedValue(this.value, value))
                yield()
            }
            else -> (thiz as FlowCollector<Any?>).emit(GenerationalViewportHint(this.value, value as ViewportHint))
        }
    }
}
