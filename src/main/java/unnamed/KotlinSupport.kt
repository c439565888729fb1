/*
 * Closes a resource and adds any error from closing to cause as suppressed, instead of throwing
 * it.
 */
package unnamed

import java.io.Closeable

object KotlinSupport {
    @JvmStatic
    fun closeWithException(c: Closeable, cause: Throwable) {
        try {
            c.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
