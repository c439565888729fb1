/*
 * Builds two stacked text views in code and, when its view is created, launches a WordStatsTask
 * for the passed line; it supplies its number format through FormatPair.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.text.NumberFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Shows a passphrase's statistics; arguments hold "PwdLine" and "phraseDetails".
class StatsFragment : Fragment(), FormatPair {
    class Binding(c: Context) {
        val entropyText = TextView(c)
        val wordStatsText = TextView(c)
    }

    var binding: Binding? = null
    private var job: Job? = null
    /**
     * Locale-dependent, with at most two decimals, so 36.2437 prints as 36.24 in an English
     * locale.
     */
    private val format = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }

    override fun numberFormat(): NumberFormat = format

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val b = Binding(requireContext())
        binding = b
        job = LifecycleBoundScope.of(activity as LifecycleOwner).launch {
            // With no arguments, or no PwdLine, the task gets an empty string.
            WordStatsTask(this@StatsFragment, arguments?.getString("PwdLine").orEmpty()).run()
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(b.entropyText)
            addView(b.wordStatsText)
        }
    }

    override fun onDestroyView() {
        // Cancels the launched task along with the view, and clears binding so the destroyed views
        // aren't kept.
        job?.cancel()
        binding = null
        super.onDestroyView()
    }
}
