/*
 * Generates passphrases. A tap reads the word count, the number of phrases and the extras switch.
 * It builds every phrase on Dispatchers.Default and shows the entries in the list through
 * GeneratedItemsAdapter. The word list is read from a raw resource on first use and kept for the
 * fragment's life. All entries from one tap share one PhraseDetails, built from the word count,
 * the list size and the extras flag.
 */
package com.iyps.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.iyps.R
import com.iyps.activities.MainActivity
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallbackAdapter
import unnamed.GeneratedItemsAdapter
import unnamed.LifecycleBoundScope
import unnamed.PasswordEntry
import unnamed.PhraseDetails

class GeneratePassphraseFragment : Fragment() {
    private val random = SecureRandom()
    /**
     * First accessed inside the background block, so the file is never read on the main thread;
     * blank lines are dropped. An empty file leaves words empty, and nextInt(0) in phrase then
     * throws.
     */
    private val words by lazy { resources.openRawResource(R.raw.words).bufferedReader().useLines { it.filter(String::isNotBlank).toList() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generate_passphrase, container, false).apply {
            val extras = requireViewById<CompoundButton>(R.id.extras)
            val wordCount = requireViewById<EditText>(R.id.words)
            val count = requireViewById<EditText>(R.id.count)
            val list = requireViewById<ListView>(R.id.list)
            requireViewById<View>(R.id.generate).setOnClickListener {
                // Empty or unparsable input falls back to 5, then the value is clamped: "1" gives
                // 2 and "30" gives 20.
                val w = (wordCount.text.toString().toIntOrNull() ?: 5).coerceIn(2, 20)
                // Same fallback of 5, clamped to 1..50, so "0" gives one phrase.
                val n = (count.text.toString().toIntOrNull() ?: 5).coerceIn(1, 50)
                // Widget state is read here on the main thread, before the background work starts.
                val withExtras = extras.isChecked
                // Throws if the fragment is detached or hosted by another activity.
                val activity = activity as MainActivity
                // The coroutine is scoped to the activity, not to this fragment or its view.
                LifecycleBoundScope.of(activity).launch {
                    val items = withContext(Dispatchers.Default) {
                        val details = PhraseDetails(w.toDouble(), words.size.toDouble(), withExtras)
                        ArrayList<Any>(List(n) { PasswordEntry(phrase(w, withExtras), details) })
                    }
                    // A new adapter is set on each tap, so earlier results leave the list.
                    list.adapter = GeneratedItemsAdapter(items, activity, true)
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(this, CallbackAdapter(3, this@GeneratePassphraseFragment))
        }

    // Words drawn with SecureRandom, joined by spaces; the extras add one digit to a random word.
    private fun phrase(wordCount: Int, withExtras: Boolean): String {
        // Each pick is independent, so a word can appear more than once.
        val picked = MutableList(wordCount) { words[random.nextInt(words.size)] }
        // Appends one digit from 0 to 9 to the end of one random word, so "river" may become
        // "river7".
        if (withExtras) random.nextInt(wordCount).let { picked[it] += random.nextInt(10) }
        return picked.joinToString(" ")
    }
}
