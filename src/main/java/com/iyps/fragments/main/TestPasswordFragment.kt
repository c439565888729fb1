/*
 * Rates a password as it is typed. The fragment is the text watcher of the password field.
 * afterTextChanged cancels the running summary job and starts a new one, so only the latest text
 * writes the result; empty text clears the result at once. The multi button opens
 * MultiPwdActivity. The SummaryFormat is made on the first non-empty edit and then reused.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CallbackAdapter
import unnamed.LifecycleBoundScope

class TestPasswordFragment : Fragment(), TextWatcher {
    /**
     * requireContext throws otherwise, so the fragment must be attached on first use.
     */
    private val formatSet by lazy { SummaryFormat(requireContext()) }
    /**
     * Holds the summary still running for the previous text, or null.
     */
    private var job: Job? = null
    private lateinit var resultText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_password, container, false).apply {
            resultText = requireViewById(R.id.result)
            requireViewById<EditText>(R.id.pwd).addTextChangedListener(this@TestPasswordFragment)
            val multi = requireViewById<View>(R.id.multi)
            multi.setOnClickListener { startActivity(Intent(requireContext(), MultiPwdActivity::class.java)) }
            ViewCompat.setOnApplyWindowInsetsListener(multi, CallbackAdapter(5, this@TestPasswordFragment))
        }

    /**
     * TextWatcher requires this callback and the next one; only the finished edit in
     * afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The job is cancelled before the empty check, so a summary still running for older text
        // cannot overwrite the cleared result.
        job?.cancel()
        val pwd = s.toString()
        if (pwd.isEmpty()) {
            resultText.text = ""
            return
        }
        // The text is set only after describe's background work returns, and a job cancelled by a
        // later edit never reaches that assignment.
        job = LifecycleBoundScope.of(activity as LifecycleOwner).launch { resultText.text = formatSet.describe(pwd) }
    }
}
