package unnamed

import kotlin.coroutines.Continuation

class ScopedCollectBlock(
    private val downstream: vu<Any?>,
    private val delegate: suspend (Any?) -> Any?,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (wk) -> Unit {
    // Kind 4: the producer emits into the downstream while the child scope is open.
    override suspend fun invoke(scope: wk) {
        delegate(downstream)
    }
}
