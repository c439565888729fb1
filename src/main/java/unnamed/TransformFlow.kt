/*
 * A FlowCollector whose emit does one of four jobs, fixed by the constructor used. Kinds 0 and 1
 * fold each value into an accumulator held in a shared Ref.ObjectRef with a suspend transform,
 * then emit the running result downstream. Kind 0 seeds from the first value while the accumulator
 * still holds the NULL marker. Kind 2 runs transform against a RoomDatabase through
 * DBUtil.performBlocking and emits its result. Other kinds pass each value to
 * withContextUndispatched with a stored context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow private constructor(
    val kind: Int,
    val collector: Any?,
    val transform: Any?,
    val downstream: Any?
) : FlowCollector<Any?> {

    /**
     * Kind 3: the context's thread elements are computed once here, not on each emit.
     */
    constructor(downstream: FlowCollector<Any?>, collector: CoroutineContext) :
            this(3, collector, threadContextElements(collector), SuspendBlock(downstream, null, 20))

    /**
     * The caller picks kind 0 or 1 and owns the Ref, which keeps the last folded value after
     * collection ends.
     */
    constructor(collector: Ref.ObjectRef<Any?>, transform: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>, kind: Int) :
            this(kind, collector, transform, downstream)

    constructor(downstream: FlowCollector<Any?>, collector: RoomDatabase, transform: (RoomDatabase) -> Any?) :
            this(2, collector, transform, downstream)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Example with addition: values 1, 2 and 3 emit 1, 3 and 6.
                collector as Ref.ObjectRef<Any?>
                // The first value seeds the accumulator, later ones are folded into it
                collector.element = when {
                    // Identity check against the NULL marker, so only the marker itself counts as
                    // unseeded.
                    collector.element !== NULL -> (transform as suspend (Any?, Any?) -> Any?)(collector.element, value)
                    else -> value
                }
                (downstream as FlowCollector<Any?>).emit(collector.element)
            }
            1 -> {
                collector as Ref.ObjectRef<Any?>
                // Always folds, so collector.element must already hold a starting value before the
                // first element.
                collector.element = (transform as suspend (Any?, Any?) -> Any?)(collector.element, value)
                (downstream as FlowCollector<Any?>).emit(collector.element)
            }
            // Each emitted value only triggers the database call; the value itself is not passed
            // to transform.
            2 -> {
                (downstream as FlowCollector<Any?>).emit(
                    DBUtil.performBlocking(collector as RoomDatabase, true, transform as (RoomDatabase) -> Any?)
                )
            }
            else -> {
                withContextUndispatched(
                    collector as CoroutineContext,
                    value,
                    transform,
                    downstream as SuspendBlock
                )
            }
        }
    }
}
