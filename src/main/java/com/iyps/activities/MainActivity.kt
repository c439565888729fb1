/*
 * Hosts the app's tabs in a layout built in code: a container frame, with a mode switch and a
 * bottom navigation bar both pinned to the bottom edge. showFragment puts the test screen in the
 * container for any item other than nav_generate. For nav_generate it picks the passphrase or the
 * password generator by the switch. Toggling the switch reruns showFragment with selectedItem, so
 * selectedItem must name the current tab. One BottomMarginInsetsListener is both the bar's
 * selection listener and the switch's insets listener.
 */
package com.iyps.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.iyps.R
import com.iyps.fragments.main.GeneratePassphraseFragment
import com.iyps.fragments.main.GeneratePasswordFragment
import com.iyps.fragments.main.TestPasswordFragment
import unnamed.BottomMarginInsetsListener

class MainActivity : AppCompatActivity() {
    /**
     * Starts on the test tab; the switch listener reads it to rebuild the current screen.
     */
    var selectedItem = R.id.nav_test
    private lateinit var modeSwitch: Switch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listener = BottomMarginInsetsListener(this)
        modeSwitch = Switch(this).apply {
            setText(R.string.passphrase)
            // The listener ignores its arguments, since showFragment reads isChecked itself.
            setOnCheckedChangeListener { _, _ -> showFragment(this@MainActivity, selectedItem) }
        }
        val navView = BottomNavigationView(this).apply {
            add(R.id.nav_test, getString(R.string.test))
            add(R.id.nav_generate, getString(R.string.generate))
            selectedListener = listener
            reselectedListener = object : NavigationBarView.OnItemReselectedListener {}
        }
        setContentView(FrameLayout(this).apply {
            addView(FrameLayout(context).apply { id = R.id.container })
            addView(modeSwitch, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            addView(navView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        })
        // This is the same listener object as the navigation bar's selection listener.
        ViewCompat.setOnApplyWindowInsetsListener(modeSwitch, listener)
        showFragment(this, selectedItem)
        // The first screen is the test tab, where the switch has no effect, so the switch starts
        // hidden.
        onOtherTabSelected()
    }

    /**
     * Only the generate tab's fragment depends on the switch, so that is the only tab that shows
     * it.
     */
    fun onGenerateTabSelected() {
        modeSwitch.visibility = View.VISIBLE
    }

    fun onOtherTabSelected() {
        modeSwitch.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun showFragment(activity: MainActivity, itemId: Int) {
            // The switch matters only for nav_generate: any other id, including an unknown one,
            // gives the test screen whatever the switch says.
            val fragment = when {
                itemId != R.id.nav_generate -> TestPasswordFragment()
                activity.modeSwitch.isChecked -> GeneratePassphraseFragment()
                else -> GeneratePasswordFragment()
            }
            // replace removes whatever fragment the container held, so only one screen is attached
            // there. Each call builds a new fragment, so toggling the switch starts the generator
            // screen afresh.
            activity.fragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
