/*
 * Fills two text views of a stats fragment: entropy figures for a phrase, then counts and lengths
 * drawn from its text. The heavy work runs on the default dispatcher, and each result is written
 * through the fragment's binding after returning to the calling context.
 */
package unnamed

import android.os.Build
import com.iyps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WordStatsTask(private val fragment: StatsFragment, private val text: CharSequence) {

    suspend fun run() {
        val arguments = fragment.arguments
        // API 33 and later use the typed getParcelable. Both paths end in !!, so missing arguments
        // or a missing phraseDetails throw.
        val details = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("phraseDetails", PhraseDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<PhraseDetails>("phraseDetails")
        }!!

        // The entropy task yields a pair of strings: total bits first, then bits per word.
        val entropy = withContext(Dispatchers.Default) {
            EntropyFormatter(details.wordCount, details.wordListSize, details.includesExtras, fragment, null).invokeSuspend(Unit) as Pair<*, *>
        }
        val totalEntropy = entropy.first as String
        val perWordEntropy = entropy.second as String

        fragment.binding!!.run {
            entropyText.text = buildString {
                append(
                    "• ${fragment.getString(R.string.total)}: $totalEntropy ${fragment.getString(R.string.bits)}",
                    "\n• ${fragment.getString(R.string.per_word)}: $perWordEntropy ${fragment.getString(R.string.bits)}"
                )
            }
        }

        var averageWordLength = 0.0
        var longestWord: String? = null
        var shortestWord: String? = null

        withContext(Dispatchers.Default) {
            // Splitting on single spaces and dropping empty pieces makes a run of spaces count as
            // one gap.
            val words = text.split(" ").filter { it.isNotEmpty() }
            // The average divides by details.wordCount, not by the split count: "cat horse" with a
            // wordCount of 2 gives 8 / 2 = 4.0.
            averageWordLength = words.sumOf { it.length }.toDouble() / details.wordCount
            // Among words of equal length, the first one is kept. The text must contain a word,
            // since both values are read with !! below.
            longestWord = words.maxByOrNull { it.length }
            shortestWord = words.minByOrNull { it.length }
        }

        fragment.binding!!.run {
            wordStatsText.text = buildString {
                append(
                    "• ${fragment.getString(R.string.words)}: ${fragment.numberFormat().format(details.wordCount.toInt())}",
                    "\n• ${fragment.getString(R.string.avg_word_length)}: ${fragment.numberFormat().format(averageWordLength)}",
                    "\n• ${fragment.getString(R.string.longest_word)}: $longestWord",
                    "\n• ${fragment.getString(R.string.longest_word_length)}: ${fragment.numberFormat().format(longestWord!!.length)}",
                    "\n• ${fragment.getString(R.string.shortest_word)}: $shortestWord",
                    "\n• ${fragment.getString(R.string.shortest_word_length)}: ${fragment.numberFormat().format(shortestWord!!.length)}"
                )
            }
        }
    }
}
