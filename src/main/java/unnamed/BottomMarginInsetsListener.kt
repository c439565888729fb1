/*
 * Sets a view's bottom margin from the window insets, and holds the MainActivity that
 * CompositeCallbackAdapter reads when a bottom navigation item is selected.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.navigation.NavigationBarView
import com.iyps.activities.MainActivity

internal class BottomMarginInsetsListener(val activity: MainActivity) : OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Bottom of insets.getInsets(2) plus 64dp in pixels: inset 48 at density 2.0 gives 48 +
            // 128 = 176.
            this.bottomMargin =
                insets.getInsets(2).bottom + (64 * activity.resources.displayMetrics.density).toInt()
        }

        // Returns CONSUMED rather than the given insets, unlike the CompositeCallbackAdapter
        // listeners, which return them unchanged.
        return WindowInsetsCompat.CONSUMED
    }
}
