/*
 * Robolectric tests for widget helpers on a ComponentActivity. They cover result launchers,
 * AppBarLayout lift elevation and fling, drawable invalidation, main-thread callable delivery, the
 * drag handle's accessibility, a touch-driven fast scroller, inset capture, back-callback and
 * parcel compatibility helpers, and wrapping of insets animations. idle advances the main looper
 * by the given milliseconds, so posted and animated work completes before the assertions.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.*
import android.graphics.Insets
import android.graphics.drawable.Drawable
import android.os.*
import android.os.Looper.getMainLooper
import android.view.*
import android.view.WindowInsets.Type
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.*
import android.window.OnBackInvokedCallback
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    val act = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The single 5000-pixel child gives the ScrollView content to scroll.
     */
    fun scroller() = ScrollView(act).apply { addView(View(act).apply { minimumHeight = 5000 }) }

    @Test
    fun launcher() {
        val r = act.registry
        val c = object : ResultContract() {
            override fun createIntent(x: Context, i: Any?) = Intent(i!!.toString())
        }
        val k = r.register("k", c) {}
        val u = r.register("u", c) {}
        k.launch("go")
        assertEquals(listOf("k"), r.launchedKeys)
        // The launch becomes a started activity with request code 1 and the input as the intent
        // action.
        shadowOf(act).nextStartedActivityForResult.let { assertEquals(1, it.requestCode); assertEquals("go", it.intent.action) }
        // createIntent dereferences its input, so a null launch fails and nothing is added to
        // launchedKeys.
        assertThrows(NullPointerException::class.java) { u.launch(null) }
        assertEquals(listOf("k"), r.launchedKeys)
        u.unregister()
        // After unregister, the launcher must refuse further launches.
        assertThrows(IllegalStateException::class.java) { u.launch("go") }
    }

    @Test
    fun appBarElevation() {
        val bar = AppBarLayout(act, null)
        val y = MaterialShapeDrawable()
        bar.statusBarForeground = y
        val got = ArrayList<Float>()
        bar.liftProgressListeners.add(OffsetListener { got.add(it) })
        bar.setLiftedState(true)
        // A second of looper time lets the lift animation finish, so both drawables reach the bar
        // elevation and the last progress reported is 1.
        idle(1000)
        assertEquals(bar.appBarElevation, (bar.background as MaterialShapeDrawable).elevation, 0f)
        assertEquals(bar.appBarElevation, y.elevation, 0f)
        assertEquals(1f, got.last(), 0f)
    }

    @Test
    fun drawableRedraw() {
        var n = 0
        val s = ViewState().apply { wavelengthDeterminate = 10; amplitude = 2; state = 1 }
        val d = AnimatedDrawable(s)
        val cb = object : View(act) { override fun invalidateDrawable(w: Drawable) { n++ } }
        d.callback = cb
        val h = AnimatorUpdateHandler(1, d, s)
        // Each call sends one update and returns the running invalidation count.
        fun up(): Int { h.onAnimationUpdate(ValueAnimator()); return n }
        assertEquals(1, up())
        s.state = 0
        // With state 0 the update must not invalidate, and the count stays 1.
        assertEquals(1, up())
        s.state = 1; s.amplitude = 0
        assertEquals(1, up())
        s.amplitude = 2; d.setVisible(false, false); n = 0
        // A hidden drawable must not invalidate, even with the state and amplitude restored.
        assertEquals(0, up())
    }

    @Test
    fun fling() {
        val p = CoordinatorLayout(act, null)
        val bar = AppBarLayout(act, null).apply { liftOnScroll = true }
        repeat(2) { bar.addView(View(act), LinearLayout.LayoutParams(-1, 100)) }
        val sv = scroller()
        p.addView(sv)
        p.addView(bar, -1, -2)
        act.setContentView(p)
        idle()
        sv.scrollTo(0, 50)
        val b = AppBarLayout.BaseBehavior()
        // The fling runs upward at velocity 700 within a range from minus the full bar height
        // (200) to 0. After applying it, the bar is expected to settle at -100 and be lifted.
        b.scroller = OverScroller(act).apply { fling(0, 0, 0, -700, 0, 0, -bar.height, 0) }
        BehaviorRunnable(b, p, bar).run()
        idle(1000)
        assertEquals(-100, b.offset)
        assertEquals(-100f, bar.translationY)
        assertTrue(bar.lifted)
    }

    @Test
    fun callableResult() {
        val got = ArrayList<Any?>()
        for (f in listOf<() -> Any>({ "v" }, { error("x") })) BehaviorRunnable().apply {
            handlerOrBehavior = Handler(getMainLooper())
            parentOrCallable = ResultCallable(f)
            viewOrConsumer = ResultConsumer { got.add(it) }
        }.run()
        // Nothing is delivered until the main looper runs. The throwing callable then delivers
        // null instead of a value.
        assertTrue(got.isEmpty())
        idle()
        assertEquals(listOf("v", null), got)
    }

    @Test
    fun handleClickAndTooltip() {
        val sheet = FrameLayout(act)
        val h = BottomSheetDragHandleView(act)
        sheet.addView(h)
        act.setContentView(sheet, FrameLayout.LayoutParams(-1, -2))
        assertTrue(h.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        h.contentDescription = "Drag"
        // The adapter is expected to copy the content description into the tooltip.
        CallbackAdapter(0, ax0(h)).c()
        assertEquals("Drag", h.tooltipText)
    }

    @Test
    fun fastScroll() {
        val v = scroller()
        val i = View(act)
        val j = View(act)
        act.setContentView(FrameLayout(act).apply { addView(v); addView(i, FrameLayout.LayoutParams(20, -1, 5)); addView(j, FrameLayout.LayoutParams(20, 40, 5)) })
        idle()
        val e = FastScroller(v, i, j)
        fun t(a: Int, y: Float) = e.onTouch(v, MotionEvent.obtain(0, 0, a, v.width - 10f, y, 0))
        // The touch lands 10 pixels inside the scroller's right edge at y 20, and the down event
        // is accepted.
        assertTrue(t(0, 20f))
        assertTrue(t(2, 120f))
        assertEquals(100f, j.translationY)
        // The thumb moves by the pointer distance, 120 minus 20 gives 100, and the content scroll
        // position is expected to be 1226.
        assertEquals(1226, v.scrollY)
        assertFalse(t(1, 120f))
        assertFalse(t(0, 200f))
        // After the up event, a down at 200 is rejected, and so is the move that follows it.
        assertFalse(t(2, 205f))
        assertTrue(t(2, 300f))
        // A later move is accepted and places the thumb at 300 minus 20, which is 280.
        assertEquals(280f, j.translationY)
    }

    @Test
    fun protectionInsets() {
        val z = SystemBarStateMonitor()
        val ad = CallbackAdapter(9, z)
        val v = View(act)
        fun ins() = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.Builder().setInsets(Type.statusBars(), Insets.of(0, 24, 0, 0)).setInsets(Type.tappableElement(), Insets.of(0, 30, 0, 0)).build())
        val a = ins()
        // The adapter returns the insets it was given and stores the status-bar top inset of 24,
        // not the tappable 30.
        assertSame(a, ad.onApplyWindowInsets(v, a))
        val c = z.insets
        assertEquals(androidx.core.graphics.Insets.of(0, 24, 0, 0), c)
        ad.onApplyWindowInsets(v, ins())
        // Dispatching equal insets again keeps the same stored object.
        assertSame(c, z.insets)
    }

    @Test
    fun compat() {
        ShadowApplication.setEnableOnBackInvokedCallback(true)
        val d = CompatHelper.getBackDispatcher(act)
        val cb = OnBackInvokedCallback {}
        val w = act.window.decorView.viewRootImpl.onBackInvokedDispatcher
        // With the platform back dispatcher enabled, registering must make cb the top callback,
        // and unregistering must remove it.
        CompatHelper.registerBackCallback(d, cb)
        assertSame(cb, w.topCallback)
        CompatHelper.unregisterBackCallback(d, cb)
        assertNotSame(cb, w.topCallback)
        val p = PhraseDetails(4.0, 7776.0, true)
        val b = Bundle().apply { putParcelable("p", p) }
        assertSame(p, CompatHelper.getParcelableCompat(b, "p"))
        // The stored parcelable comes back as the same object, and a missing key gives null.
        assertNull(CompatHelper.getParcelableCompat(b, "q"))
    }

    @Test
    fun insetsAnimation() {
        val v = View(act)
        val got = ArrayList<InsetsAnimationCompat>()
        InsetsAnimationCompat.setInsetsAnimationCallback(v, object : InsetsAnimationReceiver(1) {
            override fun onPrepare(a: InsetsAnimationCompat) { got.add(a) }
            override fun onProgress(i: WindowInsetsCompat, r: List<InsetsAnimationCompat>) = i
        })
        val w = WindowInsetsAnimation(8, null, 160)
        v.dispatchWindowInsetsAnimationPrepare(w)
        // The compat animation received in onPrepare wraps the platform animation object itself.
        assertSame(w, (got[0].impl as InsetsAnimationApi30).animation)
    }
}
