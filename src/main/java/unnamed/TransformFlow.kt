package unnamed

public class TransformFlow private constructor(
    val kind: Int,
    val collector: Any?,
    val transform: Any?,
    val downstream: Any?
) : vu<Any?> {

    /**
     * Each constructor fixes the kind: 3 here, 2 below, while the middle one takes it as given.
     */
    constructor(downstream: vu<Any?>, collector: ok) :
            this(3, collector, l31.X(collector), SuspendBlock(downstream, null, 20))

    constructor(collector: lp0<Any?>, transform: zy0, downstream: vu<Any?>, kind: Int) :
            this(kind, collector, transform, downstream)

    constructor(downstream: vu<Any?>, collector: er0, transform: ba1) :
            this(2, collector, transform, downstream)

    override suspend fun k(value: Any?) {
        when (kind) {
            0 -> {
                collector as lp0<Any?>
                // The first value seeds the accumulator, later ones are folded into it
                collector.c = when {
                    // Identity check against the ct0.f marker, so only the marker itself counts as
                    // unseeded.
                    collector.c !== ct0.f -> (transform as pj0).d(collector.c, value)
                    else -> value
                }
                (downstream as vu<Any?>).k(collector.c)
            }
            1 -> {
                collector as lp0<Any?>
                // Always folds, so collector.c must already hold a starting value before the first
                // element.
                collector.c = (transform as jj0).d(collector.c, value)
                (downstream as vu<Any?>).k(collector.c)
            }
            2 -> {
                (downstream as vu<Any?>).k(
                    ct0.T(collector as er0, true, transform as ba1)
                )
            }
            else -> {
                kh0.Q(
                    collector as ok,
                    value,
                    transform,
                    downstream as SuspendBlock
                )
            }
        }
    }
}
