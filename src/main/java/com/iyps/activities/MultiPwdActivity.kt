/*
 * Shows a password list backed by multiPwdAdapter. The open button launches the system document
 * picker for text files, and the picker's result goes to CallbackAdapter(1, this). onCreate then
 * starts three suspend blocks as separate coroutines in one lifecycle-bound scope. They are two
 * PwdAdapterLoader instances, numbered 0 and 1, and a PwdListRefresher given the row format, the
 * numbers 28, 36, 60 and 128, and the strength labels. entries is the shared list, and
 * refreshPwdList publishes it on pwdFlow.
 */
package com.iyps.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.iyps.R
import com.iyps.adapters.MultiPwdAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CallbackAdapter
import unnamed.LifecycleBoundScope
import unnamed.PwdAdapterLoader
import unnamed.PwdListParams
import unnamed.PwdListRefresher
import unnamed.ResultContract
import unnamed.UriResultHost

class MultiPwdActivity : AppCompatActivity(), UriResultHost {
    /**
     * This list is shared and mutable, and pwdFlow starts out holding this same object.
     */
    @JvmField var entries = ArrayList<String>()
    val pwdFlow = MutableStateFlow<Any?>(entries)
    val multiPwdAdapter = MultiPwdAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_pwd)
        val list = findViewById<ListView>(R.id.multi_list)!!
        list.adapter = multiPwdAdapter
        ViewCompat.setOnApplyWindowInsetsListener(list, CallbackAdapter(7, this))
        // Registered under the key "open_pwd_file". The contract casts its input to a String and
        // uses it as the picker's MIME type, so launch must be given a String.
        val open = registry.register("open_pwd_file", object : ResultContract() {
            override fun createIntent(context: Context, input: Any?) =
                Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
        }, CallbackAdapter(1, this))
        findViewById<View>(R.id.multi_open)!!.setOnClickListener { open.launch("text/*") }
        val params = PwdListParams(getString(R.string.multi_row))
        val labels = resources.getStringArray(R.array.multi_strength).asList()
        val scope = LifecycleBoundScope.of(this)
        // Each block is launched on its own, so none of them waits for another to finish.
        listOf<suspend (CoroutineScope) -> Unit>(
            PwdAdapterLoader(this, 0),
            PwdAdapterLoader(this, 1),
            PwdListRefresher(this, params, listOf(28, 36, 60, 128), labels, 1)
        ).forEach { scope.launch(block = it) }
    }

    fun refreshPwdList() {
        // StateFlow only emits a value that is not equal to its current one. Collectors are
        // therefore notified only when entries no longer equals the list pwdFlow holds, for
        // example after entries was replaced by a list with different contents.
        pwdFlow.value = entries
    }
}
