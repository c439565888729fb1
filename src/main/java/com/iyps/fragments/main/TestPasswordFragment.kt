package com.iyps.fragments.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.iyps.R
import com.iyps.activities.MultiPwdActivity
import com.iyps.utils.SummaryFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackgroundTask
import unnamed.CallbackAdapter
import unnamed.LifecycleBoundScope

class TestPasswordFragment : Fragment(), TextWatcher {
    private val formatSet by lazy { SummaryFormat(I()) }
    private var job: Job? = null
    private lateinit var resultText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_password, container, false).apply {
            resultText = requireViewById(R.id.result)
            requireViewById<EditText>(R.id.pwd).addTextChangedListener(this@TestPasswordFragment)
            val multi = requireViewById<View>(R.id.multi)
            multi.setOnClickListener { startActivity(Intent(I(), MultiPwdActivity::class.java)) }
            ViewCompat.setOnApplyWindowInsetsListener(multi, CallbackAdapter(5, this@TestPasswordFragment))
        }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    // Counts: 0 length, 1 spaces, 2 upper, 3 lower, 4 digits, 5 special.
    override fun afterTextChanged(s: Editable) {
        job?.cancel()
        val pwd = s.toString()
        if (pwd.isEmpty()) {
            resultText.text = ""
            return
        }
        val counts = Array(6) { 0 }
        counts[0] = pwd.length
        for (ch in pwd) counts[when {
            ch.isUpperCase() -> 2
            ch.isLowerCase() -> 3
            ch.isDigit() -> 4
            ch.isWhitespace() -> 1
            else -> 5
        }]++
        val summary = "{0}: ${counts[0]}\n{1}: ${counts[2]}\n{2}: ${counts[3]}\n{3}: ${counts[4]}\n{4}: ${counts[5]}"
        job = LifecycleBoundScope.of(activity as LifecycleOwner).launch {
            val bits = withContext(Dispatchers.Default, BackgroundTask(counts, formatSet, null, 1) as suspend CoroutineScope.() -> String)
            val text = withContext(Dispatchers.Default, BackgroundTask(summary, formatSet, null, 2) as suspend CoroutineScope.() -> String)
            resultText.text = "${l(R.string.entropy)}: $bits ${l(R.string.bits)}\n$text"
        }
    }
}
