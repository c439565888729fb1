// Stand-in for kotlinx Dispatchers (a = Default).
package unnamed

object cp {
    val a = Dispatchers.Default
}
