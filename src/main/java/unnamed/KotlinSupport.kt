package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object KotlinSupport {
    // runBlocking: waits on this thread until block is done; throws InterruptedException when interrupted.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun closeWithException(c: Closeable, cause: Throwable) {
        try {
            c.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
