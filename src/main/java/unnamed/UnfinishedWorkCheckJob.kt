package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

internal class UnfinishedWorkCheckJob(
    private val throwable: Throwable?,
    private val failureCount: Long
) {
    suspend fun invokeSuspend(): Boolean {
        WorkLogger.get()
            .error(UnfinishedWorkListener.TAG, "Cannot check for unfinished work", throwable)

        // Wait grows by 30 s per failure up to MAX_DELAY_MS; three failures wait 90000 ms when
        // under the cap.
        val delayMillis = min(
            failureCount * 30000L,
            UnfinishedWorkListener.MAX_DELAY_MS
        )

        delay(delayMillis)

        return true
    }
}
