package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext

class LifecycleBlock(
    private val lifecycle: LifecycleRegistry,
    private val block: suspend (wk) -> Unit,
    continuation: Continuation<*>?,
    val kind: Int
) : suspend (wk) -> Unit {
    // Kind 11: block runs while the lifecycle is at least STARTED and is cancelled below it; returns
    // once DESTROYED.
    override suspend fun invoke(scope: wk) = withContext(Dispatchers.Main.immediate) {
        val state = MutableStateFlow(lifecycle.c)
        val observer = LifecycleEventObserver { _, s -> state.value = s }
        lifecycle.addObserver(observer)
        try {
            state.transformWhile { emit(it >= b60.STARTED); it != b60.DESTROYED }.distinctUntilChanged()
                .collectLatest { if (it) coroutineScope { block(this) } }
        } finally {
            lifecycle.removeObserver(observer)
        }
    }
}
