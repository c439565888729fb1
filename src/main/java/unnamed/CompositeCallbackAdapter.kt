/*
 * Routes many unrelated view, menu, paging, flow and activity-result callbacks through one object.
 * A constructor fixes kind and target, and most methods cast target to the one type they need, so
 * a method called on an instance built for another kind throws ClassCastException. Only
 * onMenuItemSelected, onMenuModeChange, the two-argument onApplyWindowInsets and toString branch
 * on kind; the rest rely on target alone. Results go back out through target: margins, padding and
 * callbacks are set on views or dialogs, and item changes reach an adapter's observable. Menu
 * selections reach the MainActivity held by a BottomMarginInsetsListener. Only the byte-marker
 * constructor assigns target again after the primary constructor sets it.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import com.google.android.material.navigation.NavigationBarView
import com.iyps.R
import com.iyps.activities.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Shared implementation of several callbacks; kind selects the behaviour and target holds its state.
internal class CompositeCallbackAdapter(
    val kind: Int,
    var target: Any?
) : MenuBuilder.Callback, ViewPager.OnPageChangeListener, OnApplyWindowInsetsListener, tb0, ChipGroup.OnCheckedStateChangeListener,
    ContentInfoCompat.Compat, ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback, ViewBoundsCheck.Callback {

    // The byte parameter only tells this constructor apart from the primary one.
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        // Kind 7 keeps the null target and kind 19 sets it to null again. Kind 29 builds the API
        // 26 node provider, and every other kind builds the API 19 one; each is given this
        // instance.
        when (kind) {
            7 -> {}
            19 -> target = null
            29 -> target = AccessibilityNodeProviderApi26(this)
            else -> target = AccessibilityNodeProviderApi19(this)
        }
    }

    /**
     * Only the cache is kept as target; fromInputStream casts target to NetworkCache.
     */
    constructor(cache: NetworkCache, fetcher: LottieNetworkFetcher) : this(0, cache)

    constructor(source: TextView) : this(15, ds(source))

    constructor(text: EditText) : this(14, w5(text, 21))

    /**
     * Kind 12: toString, getClip, getFlags, getWrapped and getSource all read target as this ContentInfo.
     */
    constructor(payload: ContentInfo) : this(12, payload)

    /**
     * Kind 25: target is a mutable list of size zeros, so size 3 gives [0, 0, 0] and a negative
     * size throws.
     */
    constructor(size: Int) : this(25, IntArray(size).toMutableList())

    private fun A(menu: MenuBuilder) {}

    /**
     * onRemoved, onChanged and onInserted pass position and count unchanged to the matching notify
     * method on the adapter's observable.
     */
    fun onRemoved(position: Int, count: Int) {
        (target as AbstractItemAdapter).observable.notifyItemRangeRemoved(position, count)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun processHint(update: ViewportHint) {
        // target must be a PageFetcherSnapshot; its hint handler's state supplies both the lock
        // and the fields written under it.
        val owner = (target as PageFetcherSnapshot).hintHandler
        val state = owner.state
        // Only an Access hint replaces lastAccessHint; any other hint still runs the action below.
        val windowUpdate = if (update is ViewportHint.Access) update else null
        val action: StateModifier = PrioritizeHint(0, update)
        // The store into lastAccessHint and the action on prepend and append run under one lock, so
        // they happen together.
        synchronized(state.lock) {
            if (windowUpdate != null) {
                state.lastAccessHint = windowUpdate
            }
            action.modify(state.prepend, state.append)
        }
    }

    suspend fun collectWhile(collector: FlowWhile) {
        try {
            // CollectWhileBlock gets this instance and the collector; the catch below compares the
            // abort's owner against this same instance.
            coroutineScope(CollectWhileBlock(this, collector, null, 14))
        } catch (e: AbortFlowException) {
            // Only an AbortFlowException whose owner is this instance is swallowed; one raised for
            // another owner is rethrown.
            if (e.owner !== this) throw e
        }
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val manager = target as FragmentManager
        // The newest pending request is removed before the fragment lookup, so a result for an
        // unknown fragment still uses up its entry.
        val request: LaunchedFragmentInfo? = manager.launchedFragments.pollLast()
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = request.who
        val requestCode = request.requestCode

        val fragment = manager.fragmentStore.findFragmentByWho(who)

        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }

        // The fragment gets the request code saved at launch, together with the result's code and
        // data.
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * End bound for child checks: a width of 1080 with right padding 24 gives 1056.
     */
    override fun getParentEnd(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.paddingRight
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Kind 2 serves an ActionMenuView; every other kind treats target as a
        // BottomNavigationView.
        when (kind) {
            2 -> {
                val listener = (target as ActionMenuView).onMenuItemClickListener
                if (listener == null) return false
                // True at the first provider whose fragment manager handles the item; false when
                // there is no listener or none does.
                for (provider in listener.toolbar.menuHostHelper.menuProviders) {
                    // Providers are tried in list order, and the loop stops at the first one that
                    // returns true.
                    if (provider.fragmentManager.dispatchOptionsItemSelected()) {
                        return true
                    }
                }
                return false
            }

            else -> {
                val navigationView: NavigationBarView = target as BottomNavigationView

                // Picking the already selected item while a reselect listener is set returns true
                // at once, so the activity is not told and no fragment is shown again.
                if (navigationView.reselectedListener != null && item.itemId == navigationView.selectedItemId) {
                    // the reselect listener has no effect
                    navigationView.reselectedListener as NavigationBarView.OnItemReselectedListener
                    return true
                }

                val listener = navigationView.selectedListener
                if (listener != null) {
                    // The selected listener must be a BottomMarginInsetsListener; any other type
                    // throws ClassCastException here.
                    val activity = (listener as BottomMarginInsetsListener).activity
                    // The id is stored before showFragment is passed it. Picking nav_generate then
                    // calls onGenerateTabSelected, and any other id calls onOtherTabSelected.
                    activity.selectedItem = item.itemId
                    MainActivity.showFragment(activity, activity.selectedItem)
                    if (activity.selectedItem == R.id.nav_generate) {
                        activity.onGenerateTabSelected()
                    } else {
                        activity.onOtherTabSelected()
                    }
                }
                // Returns false after a handled selection, and also when no selected listener is
                // set.
                return false
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: ArrayList<*>) {
        val chipGroup = target as ChipGroup
        if (chipGroup.checkableGroup.singleSelection) {
            chipGroup.checkedChipId
            throw NullPointerException()
        }
    }

    override fun getChildStart(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Left edge less the left decor inset and the left margin: left 100, inset 8, margin 4 give
        // 88.
        return view.left - params.decorInsets.left - params.leftMargin
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 6 feeds a transient bottom bar, kind 8 a bottom sheet dialog, and any other kind a
        // floating toolbar; each branch returns the insets unchanged.
        when (kind) {
            6 -> {
                val holder = target as BaseTransientBottomBar
                // The bottom, left and right insets are all stored before updateMargins, so it
                // runs once with all three new values.
                holder.extraBottomMarginWindowInset = insets.systemWindowInsetBottom
                holder.extraLeftMarginWindowInset = insets.systemWindowInsetLeft
                holder.extraRightMarginWindowInset = insets.systemWindowInsetRight
                holder.updateMargins()
                return insets
            }

            8 -> {
                val dialog = target as BottomSheetDialog
                // The previous edge-to-edge callback is removed first, so a new insets pass
                // replaces it rather than leaving two on the behavior.
                val oldCallback = dialog.edgeToEdgeCallback
                if (oldCallback != null) {
                    dialog.behavior.callbacks.remove(oldCallback)
                }
                val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
                dialog.edgeToEdgeCallback = newCallback
                newCallback.setWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                val callback = dialog.edgeToEdgeCallback
                val callbacks = behavior.callbacks
                // The contains check keeps the new callback from being added twice to the
                // behavior's list.
                if (!callbacks.contains(callback)) callbacks.add(callback)
                return insets
            }

            else -> {
                val toolbar = target as FloatingToolbarLayout
                // Margins change only when at least one inset flag is on; then all four margin
                // insets are taken, even for sides whose flag is off.
                if (toolbar.marginBottomSystemWindowInsets || toolbar.marginLeftSystemWindowInsets ||
                    toolbar.marginTopSystemWindowInsets || toolbar.marginRightSystemWindowInsets
                ) {
                    val systemInsets = insets.getInsets(655)
                    toolbar.bottomMarginWindowInset = systemInsets.bottom
                    toolbar.topMarginWindowInset = systemInsets.top
                    toolbar.rightMarginWindowInset = systemInsets.right
                    toolbar.leftMarginWindowInset = systemInsets.left
                    toolbar.updateMargins()
                }

                return insets
            }
        }
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun getChildAt(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * Only kind 2 forwards the mode change, and only when the ActionMenuView has a callback; other
     * kinds ignore it.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            2 -> {
                val callback = (target as ActionMenuView).menuBuilderCallback
                callback?.onMenuModeChange(menu)
            }

            else -> return
        }
    }

    /**
     * The start bound for child checks is the left padding alone.
     */
    override fun getParentStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    override fun onPageSelected(position: Int) {}

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getChildEnd(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Right edge plus the right decor inset and the right margin: right 200, inset 8, margin 4
        // give 212.
        return view.right + params.decorInsets.right + params.rightMargin
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val toolbar = target as DockedToolbarLayout
        val bottomInsetEnabled = toolbar.paddingBottomSystemWindowInsets
        val topInsetEnabled = toolbar.paddingTopSystemWindowInsets

        // Both flags explicitly false: padding stays as is. A null flag falls back to gravity (top
        // or bottom) and fitsSystemWindows.
        if (topInsetEnabled != null && bottomInsetEnabled != null && !topInsetEnabled && !bottomInsetEnabled) {
            return insets
        }
        val systemInsets = insets.getInsets(655)
        val bottomInset = systemInsets.bottom
        val topInset = systemInsets.top
        val layoutParams = view.layoutParams
        val topGravityInset =
            if (DockedToolbarLayout.hasGravity(layoutParams, Gravity.TOP) && topInsetEnabled == null && toolbar.fitsSystemWindows) topInset else 0
        val bottomGravityInset =
            if (DockedToolbarLayout.hasGravity(layoutParams, Gravity.BOTTOM) && bottomInsetEnabled == null && toolbar.fitsSystemWindows) bottomInset else 0
        // Example: a null bottom flag, BOTTOM gravity, fitsSystemWindows on and an inset of 48
        // give 48. A true flag gives 48 whatever the gravity, and a false flag gives 0.
        val bottomPadding =
            if (bottomInsetEnabled != null) (if (!bottomInsetEnabled) 0 else bottomInset) else bottomGravityInset
        val topPadding =
            if (topInsetEnabled != null) (if (!topInsetEnabled) 0 else topInset) else topGravityInset

        // Inset padding is added to the padding already given, not set in its place.
        padding.top += topPadding
        padding.bottom += bottomPadding
        // The caller's padding object is changed in place before it is applied; start and end are
        // applied unchanged.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    /**
     * Example: a stroke inset of 3 wraps a non-relative size with an adjustment of -3.
     */
    fun apply(size: CornerSize): CornerSize {
        if (size is RelativeCornerSize) {
            return size
        }
        // A relative size passes through unchanged; any other size is wrapped with the negated
        // stroke inset of target.
        return AdjustedCornerSize(-(target as MaterialShapeDrawable).getStrokeInsetLength(), size)
    }

    /**
     * A SharedFlow's collect never completes normally, which the Nothing return type records; it
     * ends only by cancellation or an exception.
     */
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        (target as SharedFlow<Any?>).collect(collector)
    }

    override fun toString(): String {
        // Only kind 12 builds the wrapped form around the ContentInfo's own string; other kinds
        // fall back to the default.
        return if (this.kind == 12) {
            "ContentInfoCompat{" + target as ContentInfo + "}"
        } else super.toString()
    }

    fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    @Throws(IOException::class)
    fun fromInputStream(context: Context, url: String, stream: InputStream, contentType: String?, cacheKey: String?): LottieResult {
        val cache = target as NetworkCache
        // A null content type is treated as JSON, unless the URL path points to a zip or gzip
        // file.
        val type = contentType ?: "application/json"
        val extension: FileExtension
        val result: LottieResult
        // Zip is checked first, so a zip content type wins over a .tgs path. The query is cut at
        // the first "?", so a.lottie?v=2 still counts as .lottie.
        if (type.contains("application/zip") || type.contains("application/x-zip") ||
            type.contains("application/x-zip-compressed") || url.split("?")[0].endsWith(".lottie")
        ) {
            Logger.debug()
            extension = FileExtension.ZIP
            // With a cache key, the stream is first written to a temp cache file and parsed from
            // that file with the URL as key. Without a cache key, it is parsed directly with a
            // null key.
            result = if (cacheKey != null) {
                val file: File = cache.writeTempCacheFile(url, stream, extension)
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(stream), null)
            }
        } else if (type.contains("application/gzip") || type.contains("application/x-gzip") ||
            url.split("?")[0].endsWith(".tgs")
        ) {
            Logger.debug()
            extension = FileExtension.GZIP
            result = if (cacheKey != null) {
                val file: File = cache.writeTempCacheFile(url, stream, extension)
                LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(FileInputStream(file)), url)
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(stream), null)
            }
        } else {
            Logger.debug()
            extension = FileExtension.JSON
            result = if (cacheKey != null) {
                val file: File = cache.writeTempCacheFile(url, stream, extension)
                LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(stream, null)
            }
        }

        // The cache file is renamed only when a cache key was given and parsing produced a value.
        // A failed rename is only logged, and the result is still returned.
        if (cacheKey != null && result.value != null) {
            // The final name is the temp file's absolute path with every ".temp" removed.
            val fileName = NetworkCache.filenameForUrl(url, extension, true)
            val tempFile = File(cache.parentDir(), fileName)
            val finalName = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalName)
            val renamed = tempFile.renameTo(finalFile)
            finalFile.toString()
            Logger.debug()

            if (!renamed) {
                Logger.warning("Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + ".")
            }
        }
        return result
    }

    fun onNewIntent() {
        (target as FragmentActivity).fragments.noteStateNotSaved()
    }

    fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as AbstractItemAdapter).observable.notifyItemRangeChanged(position, count, payload)
    }

    fun onInserted(position: Int, count: Int) {
        (target as AbstractItemAdapter).observable.notifyItemRangeInserted(position, count)
    }
}
