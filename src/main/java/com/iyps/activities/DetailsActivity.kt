package com.iyps.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.iyps.R
import com.iyps.utils.SummaryFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackgroundTask
import unnamed.ExportFragment
import unnamed.LifecycleBoundScope
import unnamed.StatsFragment

class DetailsActivity : AppCompatActivity() {
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_details)
        val pwd = intent.getStringExtra("PwdLine").orEmpty()
        findViewById<TextView>(R.id.pwdText)!!.text = pwd
        // Counts: 0 length, 1 spaces, 2 upper, 3 lower, 4 digits, 5 special.
        val c = Array(6) { 0 }
        c[0] = pwd.length
        for (ch in pwd) c[if (ch.isUpperCase()) 2 else if (ch.isLowerCase()) 3 else if (ch.isDigit()) 4 else if (ch.isWhitespace()) 1 else 5]++
        val f = SummaryFormat(this)
        LifecycleBoundScope.of(this).launch {
            val bits = withContext(Dispatchers.Default, BackgroundTask(c, f, null, 1) as suspend CoroutineScope.() -> String)
            val text = withContext(Dispatchers.Default,
                BackgroundTask("{0}: ${c[0]}\n{1}: ${c[2]}\n{2}: ${c[3]}\n{3}: ${c[4]}\n{4}: ${c[5]}", f, null, 2) as suspend CoroutineScope.() -> String)
            findViewById<TextView>(R.id.detailsText)!!.text = "${getString(R.string.entropy)}: $bits ${getString(R.string.bits)}\n$text"
        }
        if (state == null) fragmentManager.beginTransaction().apply {
            if (intent.getBooleanExtra("isPassphrase", false)) add(R.id.stats, StatsFragment().apply { arguments = intent.extras })
            add(R.id.export, ExportFragment())
        }.commit()
    }

    // Every text shown in the details, one per line.
    fun exportText(): String = StringBuilder().also { sb ->
        fun walk(v: View) {
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            else if (v is TextView && v.text.isNotEmpty()) sb.append(v.text).append('\n')
        }
        walk(findViewById<View>(R.id.details)!!)
    }.toString()
}
