/*
 * Generates random passwords. The switches, filtered character strings, charPool, passwordLength
 * and the lazy SecureRandom are public fields. The fragment itself is handed to
 * GeneratePasswordCoroutine, so these fields are the state that task works from. A tap needs at
 * least one of the upper, lower, numbers or special switches on, stores the clamped length, and
 * then produces the requested passwords one after another on Dispatchers.Default. The results
 * become PasswordEntry items without details, shown by GeneratedItemsAdapter.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallbackAdapter
import unnamed.GeneratePasswordCoroutine
import unnamed.GeneratedItemsAdapter
import unnamed.LifecycleBoundScope
import unnamed.PasswordEntry

class GeneratePasswordFragment : Fragment() {
    /**
     * These are bound in onCreateView; reading any of them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uppercaseSwitch: CompoundButton
    lateinit var lowercaseSwitch: CompoundButton
    lateinit var numbersSwitch: CompoundButton
    lateinit var specialCharsSwitch: CompoundButton
    lateinit var extCharsSwitch: CompoundButton
    lateinit var avoidAmbCharsSwitch: CompoundButton
    lateinit var includeSpaceSwitch: CompoundButton
    @JvmField var filteredUppercase = ""
    @JvmField var filteredLowercase = ""
    @JvmField var filteredNumbers = ""
    @JvmField var charPool: List<Char> = emptyList()
    /**
     * Default 12. Each tap overwrites it before any password is built, so the generator sees the
     * current input.
     */
    @JvmField var passwordLength = 12
    /**
     * This is a Lazy object rather than a delegated property, so users read secureRandom.value.
     * The SecureRandom is made on the first read and then reused.
     */
    @JvmField val secureRandom = lazy { SecureRandom() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generate_password, container, false).apply {
            uppercaseSwitch = requireViewById(R.id.upper)
            lowercaseSwitch = requireViewById(R.id.lower)
            numbersSwitch = requireViewById(R.id.numbers)
            specialCharsSwitch = requireViewById(R.id.special)
            extCharsSwitch = requireViewById(R.id.ext)
            avoidAmbCharsSwitch = requireViewById(R.id.amb)
            includeSpaceSwitch = requireViewById(R.id.space)
            val length = requireViewById<EditText>(R.id.length)
            val count = requireViewById<EditText>(R.id.count)
            val list = requireViewById<ListView>(R.id.list)
            requireViewById<View>(R.id.generate).setOnClickListener {
                // The extended characters, avoid-ambiguous and space switches don't count here:
                // with only those on, the tap does nothing.
                if (listOf(uppercaseSwitch, lowercaseSwitch, numbersSwitch, specialCharsSwitch).none { it.isChecked }) return@setOnClickListener
                // Empty or unparsable input gives 12, then the value is clamped: "2" gives 4 and
                // "500" gives 128.
                passwordLength = (length.text.toString().toIntOrNull() ?: 12).coerceIn(4, 128)
                // Falls back to 5 and is clamped to 1..50.
                val n = (count.text.toString().toIntOrNull() ?: 5).coerceIn(1, 50)
                val activity = activity as MainActivity
                LifecycleBoundScope.of(activity).launch {
                    val items = ArrayList<Any>()
                    // The first run builds the pool from the switches; the others reuse it.
                    repeat(n) {
                        // Each call waits for its password before the next starts. The runs
                        // therefore never overlap, and the first run's pool building is done
                        // before later runs reuse the pool.
                        val pwd = withContext(Dispatchers.Default, GeneratePasswordCoroutine(null, this@GeneratePasswordFragment, it == 0) as suspend CoroutineScope.() -> String)
                        // No details are attached here, unlike the passphrase entries.
                        items.add(PasswordEntry(pwd, null))
                    }
                    // Passes false where the passphrase screen passes true.
                    list.adapter = GeneratedItemsAdapter(items, activity, false)
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(this, CallbackAdapter(4, this@GeneratePasswordFragment))
        }

    companion object {
        /**
         * Keeps the order of chars and drops every character found in exclude: ("abc1lO", "1lO")
         * gives "abc". An empty exclude returns chars unchanged.
         */
        @JvmStatic
        fun excludeChars(chars: String, exclude: String) = chars.filterNot { it in exclude }
    }
}
