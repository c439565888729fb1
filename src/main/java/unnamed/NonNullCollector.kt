package unnamed

internal class NonNullCollector(private val delegate: vu<Any?>, private val kind: Int) : vu<Any?> {
    override suspend fun k(value: Any?) {
        when (kind) {
            // Forwards only non-null values; kind 0 forwards the d field of each al0 instead of
            // the value itself.
            0 -> (value as al0).d?.let { delegate.k(it) }
            else -> value?.also { delegate.k(it) }
        }
    }
}
