package unnamed

import android.view.View
import android.view.ViewGroup
import com.iyps.activities.MainActivity

internal class BottomMarginInsetsListener(val activity: MainActivity) : bi0, mg0 {

    override fun h(view: View, insets: a91): a91 {
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Bottom of insets.a.h(2) plus 64dp in pixels: inset 48 at density 2.0 gives 48 + 128
            // = 176.
            this.bottomMargin =
                insets.a.h(2).d + (64 * activity.resources.displayMetrics.density).toInt()
        }

        return a91.b
    }
}
