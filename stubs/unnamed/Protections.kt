// Stand-in for androidx's insets protections (fz0, cn0, si0).
package unnamed

import androidx.core.graphics.Insets

class fz0 {
    @JvmField val b = ArrayList<cn0>()
    @JvmField var c = Insets.NONE
    @JvmField var d = Insets.NONE
}

class cn0 {
    @JvmField val a = ArrayList<Any>()
}

object si0 {
    @JvmStatic fun d(items: List<*>, index: Int): Throwable = IllegalStateException("Protection " + items[index])
}
