/*
 * Runs a suspend block tied to a lifecycle and restarts it each time the lifecycle rises back to
 * STARTED. A state flow mirrors the lifecycle through an observer that is added on the main thread
 * and removed in finally, even on cancellation.
 */
package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext

class LifecycleBlock(
    private val lifecycle: LifecycleRegistry,
    private val block: suspend (CoroutineScope) -> Unit,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // Kind 11: block runs while the lifecycle is at least STARTED and is cancelled below it; returns
    // once DESTROYED.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main.immediate) {
        val state = MutableStateFlow(lifecycle.currentState)
        val observer = LifecycleEventObserver { _, s -> state.value = s }
        lifecycle.addObserver(observer)
        try {
            // distinctUntilChanged stops the move from STARTED to RESUMED from restarting block.
            // For example, CREATED, STARTED, RESUMED, STARTED, CREATED passes on false, true,
            // false, so block runs once and collectLatest cancels it at CREATED.
            state.transformWhile { emit(it >= LifecycleState.STARTED); it != LifecycleState.DESTROYED }.distinctUntilChanged()
                .collectLatest { if (it) coroutineScope { block(this) } }
        } finally {
            lifecycle.removeObserver(observer)
        }
    }
}
