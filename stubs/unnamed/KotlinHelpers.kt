// Stand-in for minified kotlin stdlib and kotlinx.coroutines helpers (wl, qx0, mg).
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object wl {
    @JvmStatic fun <T> f(list: Iterable<T>) = list.toList()

    @JvmStatic fun P(from: Int, toExclusive: Int) = IntRange(from, toExclusive - 1)
}

object qx0 {
    @JvmStatic fun e0(s: String) = s.toList()
}

object mg {
    @JvmStatic fun y0(range: IntRange) = range.toMutableList()
}
