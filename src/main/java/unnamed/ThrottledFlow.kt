package unnamed

public class ThrottledFlow(private val value: Int, val kind: Int, val thiz: Any) : vu<Any?> {
    /**
     * Each received value is paired with the fixed value before being passed on.
     */
    override suspend fun k(value: Any?) {
        when (kind) {
            0 -> {
                (thiz as tc<Any?>).b(y20(this.value, value))
                m41.d()
            }
            else -> (thiz as vu<Any?>).k(f10(this.value, value as h71))
        }
    }
}
