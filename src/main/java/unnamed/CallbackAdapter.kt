/*
 * Turns several framework callbacks into one object whose behaviour depends on the `kind` chosen
 * at construction, with `target` cast to whatever that kind expects. Activity results either write
 * exported text to a chosen document or start background work on a returned URI. Window-inset
 * callbacks add system-bar insets plus fixed dp offsets to padding or margins, or record changed
 * insets for a monitor. Fast-scroller touch events move through press, drag and release states
 * kept on the scroller itself, and the drag result decides whether the event is consumed.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.iyps.R
import com.iyps.activities.MultiPwdActivity
import com.iyps.fragments.main.GeneratePassphraseFragment
import com.iyps.fragments.main.GeneratePasswordFragment
import com.iyps.fragments.main.TestPasswordFragment
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The pairing of `kind` with the type of `target` must match the interface this instance is
 * registered as, because each branch casts `target` unchecked and a wrong pair fails with
 * ClassCastException only when the callback fires.
 */
class CallbackAdapter(val kind: Int, val target: Any?) :
    ActivityResultCallback,
    AccessibilityViewCommand,
    OnApplyWindowInsetsListener,
    ye {
    override fun perform(view: View?): Boolean {
        // Hands the accessibility action to the drag handle and reports its boolean as whether the
        // action was handled.
        return (target as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // A null Uri skips the whole block, so neither snackbar is shown.
            0 -> {
                with(target as ExportFragment) {
                    (result as Uri?)?.run {
                        try {
                            // `use` closes the stream even if write throws, and any exception from
                            // opening or writing reaches the catch and shows the failure snackbar
                            // instead.
                            requireContext().contentResolver.openOutputStream(this)?.use {
                                it.write(getExportText().toByteArray(Charsets.UTF_8))
                            }
                            UiUtils.showSnackbar(getCoordinatorLayout(), getString(R.string.export_success), getSnackbarAnchor())
                        } catch (e: Exception) {
                            UiUtils.showSnackbar(getCoordinatorLayout(), getString(R.string.export_fail), getSnackbarAnchor())
                        }
                    }
                }
            }
            else -> {
                (target as UriResultHost).run {
                    val activityResult = result as ActivityResult
                    // Work starts only for RESULT_OK with a non-null data Uri; other results do
                    // nothing.
                    if (activityResult.resultCode == Activity.RESULT_OK) activityResult.data?.data?.let {
                        // The host and the Uri are handed to SuspendBlock, which runs on
                        // Dispatchers.IO in the scope obtained for the host.
                        LifecycleBoundScope.of(this).launch(Dispatchers.IO, block = SuspendBlock(this, it, null, 17))
                    }
                }
            }
        }
    }

    override fun c() {
        // Copies the view's content description into its tooltip text.
        with((target as ax0).view) { TooltipCompat.setTooltipText(this, this.contentDescription) }
    }

    /**
     * Returns true while a drag is in progress so the caller keeps consuming the gesture; a
     * disabled scroller returns false before any coordinates are recorded.
     */
    fun onHandleDrag(event: MotionEvent): Boolean {
        target as FastScroller
        val thumbView = target.thumbView
        if (!target.enabled) return false
        val x = event.x
        val y = event.y

        // The top padding maps a touch y to a thumb offset when a drag starts outside the thumb.
        val rect = target.getPadding()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                target.downX = x
                target.downY = y

                // Checking alpha keeps a fully faded thumb from being grabbed; a press on a
                // visible thumb starts dragging at once, with no slop.
                if (thumbView.alpha > 0f && target.isInViewTouchTarget(thumbView, x, y)) {
                    target.dragStartY = y
                    target.dragStartThumbOffset = target.thumbOffset
                    target.setDragging(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Otherwise a drag starts only once vertical travel from the press point exceeds
                // the touch slop.
                if (!target.isDragging && target.isInViewTouchTarget(target.trackView, target.downX, target.downY)) {
                    if (abs(y - target.downY) > target.touchSlop) {
                        if (target.isInViewTouchTarget(thumbView, target.downX, target.downY)) {
                            // Starting drag by hitting on the handle.
                            target.dragStartY = target.lastY
                            target.dragStartThumbOffset = target.thumbOffset
                        } else {
                            // Starting drag by hitting anywhere in the frame, outside the
                            // handle.
                            target.dragStartY = y
                            // Centres the thumb on the finger: y=300, rect.top=20 and
                            // thumbHeight=40 give offset 260, and the list jumps there before the
                            // drag continues.
                            target.dragStartThumbOffset = (y - rect.top - target.thumbHeight / 2f).toInt()
                            target.scrollToThumbOffset(target.dragStartThumbOffset)
                        }
                        target.setDragging(true)
                    }
                }
                if (target.isDragging) {
                    // Offset is measured from the drag anchor dragStartY, not from the previous
                    // event.
                    val dy: Int = (y - target.dragStartY).toInt()
                    // Example: dragStartY=200, dragStartThumbOffset=150 and y=230 give dy=30 and
                    // offset 180.
                    target.scrollToThumbOffset(target.dragStartThumbOffset + dy)
                }
            }
            // Up or cancel ends the drag, so this event and the ones after it return false.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->  target.setDragging(false)
        }
        // Stored after the branch so the next ACTION_MOVE reads the previous event's y as lastY.
        target.lastY = y
        return target.isDragging
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kinds 3 and 4 keep the view's own bottom padding and move the inset into the bottom
            // margin plus 64dp; at density 2.75 with sys.bottom=48 the margin is 48+176=224px.
            3 -> {
                target as GeneratePassphraseFragment
                val sys = windowInsets.getInsets(647)
                with(view) {
                    setPadding(sys.left, sys.top, sys.right, paddingBottom)
                    updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = sys.bottom + (64f * target.requireContext().resources.displayMetrics.density).toInt() }
                }
            }
            4 -> {
                target as GeneratePasswordFragment
                val sys = windowInsets.getInsets(647)
                with(view) {
                    setPadding(sys.left, sys.top, sys.right, paddingBottom)
                    updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = sys.bottom + (64f * target.requireContext().resources.displayMetrics.density).toInt() }
                }
            }
            7 -> {
                target as MultiPwdActivity
                val sys = windowInsets.getInsets(647)
                with(view) {
                    // Top gains 10dp and bottom 90dp over the insets; at density 2 with sys.top=50
                    // the top padding is 70px.
                    setPadding(
                        sys.left,
                        sys.top + (10f * target.resources.displayMetrics.density).toInt(),
                        sys.right,
                        sys.bottom + (90f * target.resources.displayMetrics.density).toInt()
                    )
                }
            }
            9 -> {
                target as SystemBarStateMonitor
                val list = target.callbacks
                // Each side takes the smaller of the two inset types.
                val insets = Insets.min(windowInsets.getInsets(519), windowInsets.getInsets(64))
                val insetsIgnoringVisibility = Insets.min(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64))

                // Stored values and callbacks change only when either inset set differs from the
                // last one seen.
                if (insets != target.insets || insetsIgnoringVisibility != target.insetsIgnoringVisibility) {
                    target.insets = insets
                    target.insetsIgnoringVisibility = insetsIgnoringVisibility

                    with(list) {
                        for (index in this.indices.reversed()) {
                            val items = this[index].protections
                            val last = items.size - 1
                            if (last >= 0) throw si0.d(items, last)
                        }
                    }
                }
                // This branch returns the insets unconsumed, while every other branch returns
                // CONSUMED, which stops them from being dispatched on to child views.
                return windowInsets
            }
            else -> {
                // Any kind not matched above, not only one value, lands here and casts `target` to
                // TestPasswordFragment.
                target as TestPasswordFragment
                val sys = windowInsets.getInsets(647)
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    rightMargin = sys.right + (16f * target.requireContext().resources.displayMetrics.density).toInt()
                    bottomMargin = sys.bottom + (25f * target.requireContext().resources.displayMetrics.density).toInt()
                }
            }
        }
        return WindowInsetsCompat.CONSUMED
    }
}
