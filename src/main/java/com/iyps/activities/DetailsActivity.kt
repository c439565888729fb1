/*
 * Shows one password with its summary. onCreate reads the password from the "PwdLine" extra and
 * shows it at once. It then fills the details text from SummaryFormat.describe inside a
 * lifecycle-bound coroutine, so that text appears only when describe finishes. On a fresh start it
 * adds the export fragment, and also a stats fragment given all the intent extras when
 * "isPassphrase" is true. exportText walks the details view tree and joins the non-empty TextView
 * texts.
 */
package com.iyps.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.iyps.R
import com.iyps.utils.SummaryFormat
import kotlinx.coroutines.launch
import unnamed.ExportFragment
import unnamed.LifecycleBoundScope
import unnamed.StatsFragment

class DetailsActivity : AppCompatActivity() {
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_details)
        // A missing extra becomes an empty string, which is then shown and described like any
        // password.
        val pwd = intent.getStringExtra("PwdLine").orEmpty()
        findViewById<TextView>(R.id.pwdText)!!.text = pwd
        LifecycleBoundScope.of(this).launch {
            findViewById<TextView>(R.id.detailsText)!!.text = SummaryFormat(this@DetailsActivity).describe(pwd)
        }
        // This runs only when there is no saved state: after recreation the fragment manager
        // restores the fragments it had, so adding them again would show duplicates.
        if (state == null) fragmentManager.beginTransaction().apply {
            if (intent.getBooleanExtra("isPassphrase", false)) add(R.id.stats, StatsFragment().apply { arguments = intent.extras })
            add(R.id.export, ExportFragment())
        }.commit()
    }

    // Every text shown in the details, one per line.
    fun exportText(): String = StringBuilder().also { sb ->
        fun walk(v: View) {
            // The walk is depth-first in child order, so the exported lines follow the layout's
            // order.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            else if (v is TextView && v.text.isNotEmpty()) sb.append(v.text).append('\n')
        }
        walk(findViewById<View>(R.id.details)!!)
    }.toString()
}
