// Stand-in for androidx.work's UnfinishedWorkListener constants.
package unnamed

object UnfinishedWorkListener {
    @JvmField val TAG: String = WorkLogger.tagOf("UnfinishedWorkListener")
    const val MAX_DELAY_MS = 3_600_000L
}
