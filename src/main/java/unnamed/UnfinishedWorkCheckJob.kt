package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

internal class UnfinishedWorkCheckJob(
    private val throwable: Throwable?,
    private val failureCount: Long
) {
    suspend fun invokeSuspend(): Boolean {
        s80.d()
            .c(d41.a, "Cannot check for unfinished work", throwable)

        // Wait grows by 30 s per failure up to d41.b; three failures wait 90000 ms when under the
        // cap.
        val delayMillis = min(
            failureCount * 30000L,
            d41.b
        )

        delay(delayMillis)

        return true
    }
}
