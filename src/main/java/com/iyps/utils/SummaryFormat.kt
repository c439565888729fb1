/*
 * Builds the multi-line summary of a password. counts sorts each character into a class, and bits
 * passes the counts to a background task. describe fills a template of "{0}" to "{4}" keys with
 * the counts and has another background task expand it, then puts the entropy line first. The init
 * block gives the FormatSet base its key-to-label map and a matcher for runs of digits, and
 * numberFormat gives the base the locale format.
 */
package com.iyps.utils

import android.content.Context
import com.iyps.R
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackgroundTask
import unnamed.FormatSet
import unnamed.StringFormatter

// Formats a password summary: "{i}" keys become labels, numbers are put in the locale's format.
class SummaryFormat(private val context: Context) : FormatSet() {
    /**
     * At most one fraction digit, in the default locale at construction: 41.63 shows as "41.6" in
     * English.
     */
    private val format = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }

    init {
        val labels = intArrayOf(R.string.length, R.string.uppercase, R.string.lowercase, R.string.numbers, R.string.special_chars)
        // Lazy, so the labels are looked up on first use. The map pairs "{0}" with the length
        // label, up through "{4}" with the special characters label.
        replacements = lazy { labels.indices.associate { "{$it}" to context.getString(labels[it]) } }
        matcher = StringFormatter("\\d+")
    }

    override fun numberFormat(): NumberFormat = format

    // Counts: 0 length, 1 spaces, 2 upper, 3 lower, 4 digits, 5 special.
    fun counts(pwd: String): Array<Int> {
        val c = Array(6) { 0 }
        c[0] = pwd.length
        // The checks run upper, lower, digit, then whitespace, and anything else counts as
        // special. For "Ab1 !" the counts are 5, 1, 1, 1, 1, 1.
        for (ch in pwd) c[if (ch.isUpperCase()) 2 else if (ch.isLowerCase()) 3 else if (ch.isDigit()) 4 else if (ch.isWhitespace()) 1 else 5]++
        return c
    }

    // Entropy in bits from the counts (BackgroundTask case 1), in the locale's number format.
    suspend fun bits(c: Array<Int>): String =
        withContext(Dispatchers.Default, BackgroundTask(c, this, null, 1) as suspend CoroutineScope.() -> String)

    // Entropy and summary of a password.
    suspend fun describe(pwd: String): String {
        // counts runs on the caller's thread; only bits and the template step move to
        // Dispatchers.Default, one after the other.
        val c = counts(pwd)
        val bits = bits(c)
        // Label keys and count slots differ: "{1}", the uppercase label, is paired with c[2], and
        // so on up to "{4}" with c[5].
        val text = withContext(Dispatchers.Default,
            BackgroundTask("{0}: ${c[0]}\n{1}: ${c[2]}\n{2}: ${c[3]}\n{3}: ${c[4]}\n{4}: ${c[5]}", this, null, 2) as suspend CoroutineScope.() -> String)
        return "${context.getString(R.string.entropy)}: $bits ${context.getString(R.string.bits)}\n$text"
    }
}
