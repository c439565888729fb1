/*
 * Passes values on to delegate, skipping nulls; with kind 0 it passes each value's d, read as al0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NonNullCollector(private val delegate: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (value as al0).d?.let { delegate.emit(it) }
            else -> value?.also { delegate.emit(it) }
        }
    }
}
