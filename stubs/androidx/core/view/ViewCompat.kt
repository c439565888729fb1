// Stand-in for androidx ViewCompat's insets listener and core-ktx updateLayoutParams.
package androidx.core.view

import android.view.View
import android.view.ViewGroup
import com.iyps.R

object ViewCompat {
    @JvmStatic fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) {
        view.setTag(R.id.tag_on_apply_window_listener, listener)
        view.setOnApplyWindowInsetsListener(listener?.let { View.OnApplyWindowInsetsListener { v, i -> it.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(i)).toWindowInsets() } })
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    params.block()
    layoutParams = params
}
