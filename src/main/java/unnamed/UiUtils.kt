/*
 * Shows a short Snackbar in parent, placed above anchor when one is given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

object UiUtils {
    fun showSnackbar(parent: ViewGroup, message: String, anchor: View?) =
        Snackbar.make(parent, message, Snackbar.LENGTH_SHORT).apply { anchorView = anchor }.show()
}
