/*
 * Shows an export button that opens the system picker to create a plain-text document, named
 * details.txt by default. It does this through a result contract that is registered on the host
 * activity under the key "export" in onCreate, with a CallbackAdapter built from this fragment,
 * and unregistered in onDestroy.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.iyps.R
import com.iyps.activities.DetailsActivity

// An export button: writes the details into a text document that the user creates.
class ExportFragment : Fragment() {
    private lateinit var launcher: ActivityLauncher

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        launcher = (activity as ComponentActivity).registry.register("export", object : ResultContract() {
            override fun createIntent(context: Context, input: Any?) = Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain").putExtra(Intent.EXTRA_TITLE, input as String)

            // Gives the chosen Uri only on RESULT_OK; a cancelled picker or a reply with no data
            // gives null.
            override fun parseResult(resultCode: Int, data: Intent?) = data?.data.takeIf { resultCode == Activity.RESULT_OK }
        }, CallbackAdapter(0, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = Button(requireContext()).apply {
        setText(R.string.export)
        setOnClickListener { launcher.launch("details.txt") }
    }

    override fun onDestroy() {
        launcher.unregister()
        super.onDestroy()
    }

    /**
     * Works only when the host is a DetailsActivity; any other host throws a ClassCastException.
     */
    fun getExportText() = (activity as DetailsActivity).exportText()

    fun getCoordinatorLayout(): ViewGroup = activity.findViewById(R.id.coordinator)!!

    fun getSnackbarAnchor(): View? = view
}
