package unnamed

public class FlowForwarder(
    private val delegate: suspend (Any?) -> Any?,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(i: Any?) {
        // Kind 0 hands the scope to the delegate; other kinds collect the delegate into the
        // downstream.
        when (kind) {
            0 -> {
                delegate(i as wk)
            }
            else -> {
                val downstream = i as vu<Any?>
                tn0.l(ScopedCollectBlock(downstream, delegate, null, 4))
            }
        }
    }
}
