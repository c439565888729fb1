// Stand-in for androidx.work Logger and the UnfinishedWorkListener file facade (s80, d41).
package unnamed

typealias s80 = WorkLogger

object d41 {
    val a: String = WorkLogger.tagOf("UnfinishedWorkListener")
    const val b = 3_600_000L
}
