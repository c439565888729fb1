package com.iyps.utils

import android.content.Context
import com.iyps.R
import java.text.NumberFormat
import unnamed.FormatSet
import unnamed.StringFormatter

// Formats a password summary: "{i}" keys become labels, numbers are put in the locale's format.
class SummaryFormat(context: Context) : FormatSet() {
    private val format = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }

    init {
        val labels = intArrayOf(R.string.length, R.string.uppercase, R.string.lowercase, R.string.numbers, R.string.special_chars)
        replacements = lazy { labels.indices.associate { "{$it}" to context.getString(labels[it]) } }
        matcher = StringFormatter("\\d+")
    }

    override fun numberFormat(): NumberFormat = format
}
