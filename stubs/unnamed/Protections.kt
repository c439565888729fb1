// Stand-in for androidx's insets protections (SystemBarStateMonitor, ProtectionGroup, si0).
package unnamed

import androidx.core.graphics.Insets

class SystemBarStateMonitor {
    @JvmField val callbacks = ArrayList<ProtectionGroup>()
    @JvmField var insets = Insets.NONE
    @JvmField var insetsIgnoringVisibility = Insets.NONE
}

class ProtectionGroup {
    @JvmField val protections = ArrayList<Any>()
}

object si0 {
    @JvmStatic fun d(items: List<*>, index: Int): Throwable = IllegalStateException("Protection " + items[index])
}
