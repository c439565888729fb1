/*
 * Robolectric tests that each wrap one object in CompositeCallbackAdapter, call a single adapter
 * method and check the visible effect on the wrapped object. The callbacks covered are content
 * info, fragment results, recycler bounds, menus, list notifications, paging hints, flow
 * collection, window insets, corner sizes and network animation fetching. The insets tests share
 * the wi insets and the lp helper.
 */
package unnamed

import android.content.*
import android.database.DataSetObserver
import android.graphics.*
import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import java.io.*
import java.util.zip.*

@RunWith(RobolectricTestRunner::class)
class CompositeCallbackAdapterTest {
    val c: Context = RuntimeEnvironment.getApplication()
    // The system-bar insets are 1, 2, 3 and 4 for left, top, right and bottom, and the insets
    // tests read these numbers back as margins and padding.
    val wi = WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()

    // Attaches the view to a fresh FrameLayout with match-parent width, wrap-content height and an
    // optional gravity. It returns the view's margin params so tests can read the margins written
    // by inset handling.
    fun lp(v: View, g: Int = -1) = FrameLayout(c).addView(v, FrameLayout.LayoutParams(-1, -2, g)).let { v.layoutParams as ViewGroup.MarginLayoutParams }

    @Test fun contentInfo() {
        val clip = ClipData.newPlainText("l", "t")
        val ci = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        assertEquals("ContentInfoCompat{$ci}", "${CompositeCallbackAdapter(ci)}")
    }

    @Test fun fragmentResults() {
        val log = ArrayList<String>()
        class F(val n: String) : Fragment() {
            override fun onActivityResult(r: Int, s: Int, d: Intent?) { log += "$n$r$s" }
        }
        val m = FragmentManager(); val f = F("a"); val g = F("b")
        // Records three launches: request codes 1 and 3 for f and 2 for g. Removing g from the
        // active store afterwards means its result has no fragment to reach.
        for ((x, code) in listOf(f to 1, g to 2, f to 3)) { m.fragmentStore.active["$x"] = x; m.launchedFragments.add(LaunchedFragmentInfo("$x", code)) }
        m.fragmentStore.active.remove("$g")
        val a = CompositeCallbackAdapter(0, m)
        // Results are matched to launches from the newest back. Result 5 reaches f's request 3 and
        // result 6 goes to g's request 2, which is dropped. Result 7 reaches f's request 1, and
        // result 8 finds no launch left.
        for (r in 5..8) a.onActivityResult(ActivityResult(r, null))
        assertEquals(listOf("a35", "a17"), log)
    }

    @Test fun recyclerBounds() {
        val g = FrameLayout(c); val v = View(c)
        g.setPadding(10, 0, 20, 0); g.layout(0, 0, 300, 50); g.addView(v); v.layout(100, 0, 200, 10)
        v.layoutParams = RecyclerView.LayoutParams(0, 0).apply { decorInsets.set(8, 0, 8, 0); leftMargin = 4; rightMargin = 4 }
        val a = CompositeCallbackAdapter(0, RecyclerView.LayoutManager(g))
        // With width 300 and padding 10 and 20, the parent spans 10 to 280. The child's left of
        // 100, less decor inset 8 and margin 4, gives 88, and its right of 200 plus the same
        // amounts gives 212. Index 1 has no child, so null is returned.
        assertEquals(listOf(280, 10, 88, 212, v, null), listOf(a.getParentEnd(), a.getParentStart(), a.getChildStart(v), a.getChildEnd(v), a.getChildAt(0), a.getChildAt(1)))
    }

    @Test fun actionMenu() {
        val t = Toolbar(c); val av = t.menuView; val m = FragmentManager(); t.addMenuProvider(FragmentMenuProvider(m))
        m.fragmentStore.active["f"] = object : Fragment() { override fun onOptionsItemSelected(i: MenuItem) = i.itemId == 1 }
        val i1 = av.add(1, "a"); val i2 = av.add(2, "b"); val a = CompositeCallbackAdapter(2, av)
        m.selectedItem = i1; assertTrue(a.onMenuItemSelected(av.menu, i1))
        m.selectedItem = i2; assertFalse(a.onMenuItemSelected(av.menu, i2))
        // With the menu click listener cleared, the adapter reports false even for item 1, which
        // the fragment would handle.
        m.selectedItem = i1; av.onMenuItemClickListener = null; assertFalse(a.onMenuItemSelected(av.menu, i1))
        var seen: MenuBuilder? = null
        av.menuBuilderCallback = object : MenuBuilder.Callback { override fun onMenuItemSelected(m: MenuBuilder, i: MenuItem) = false; override fun onMenuModeChange(m: MenuBuilder) { seen = m } }
        a.onMenuModeChange(av.menu); assertSame(av.menu, seen)
    }

    @Test fun listUpdates() {
        val ad = object : AbstractItemAdapter() {
            override fun itemCount() = 0
            override fun createHolder(p: ViewGroup?): RecyclerHolder? = null
            override fun bindHolder(h: RecyclerHolder?, i: Int) {}
        }
        val n = ArrayList<String>()
        // Walks the current stack to the frame of a class ending in DataObservable and records its
        // method name. This shows which range notification each adapter call was turned into.
        ad.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() { n += Throwable().stackTrace.first { it.className.endsWith("DataObservable") }.methodName } })
        val a = CompositeCallbackAdapter(0, ad); a.onRemoved(0, 1); a.onChanged(0, 1, null); a.onInserted(0, 1)
        assertEquals(listOf("notifyItemRangeRemoved", "notifyItemRangeChanged", "notifyItemRangeInserted"), n)
        // Saving instance state is expected to mark the fragments as saved, and delivering a new
        // intent is expected to clear the mark.
        val ac = Robolectric.buildActivity(FragmentActivity::class.java).setup().saveInstanceState(Bundle())
        assertTrue(ac.get().fragments.stateSaved)
        ac.newIntent(Intent()); assertFalse(ac.get().fragments.stateSaved)
    }

    @Test fun windowLayout() {
        val k = PageFetcherSnapshot(); val s = k.hintHandler.state; val u = ViewportHint.Access(5, 5)
        // A plain ViewportHint is expected to fill the prepend state without recording an access
        // hint, while the Access hint below is stored as lastAccessHint itself.
        CompositeCallbackAdapter(0, k).processHint(ViewportHint(3, 9))
        assertTrue(s.lastAccessHint == null && s.prepend.value != null)
        CompositeCallbackAdapter(0, k).processHint(u)
        assertSame(u, s.lastAccessHint)
    }

    @Test fun collection() = runBlocking {
        val got = ArrayList<Any?>(); val a = CompositeCallbackAdapter(0, null)
        // The predicate returns false on 2, so collection stops there and 3 is never gathered.
        a.collectWhile(FlowWhile(flowOf(1, 2, 3)) { got += it; it != 2 })
        // An AbortFlowException thrown inside the block must propagate out of collectWhile.
        try { a.collectWhile(FlowWhile(flowOf(1)) { throw AbortFlowException(got) }); fail() } catch (e: AbortFlowException) {}
        val sf = MutableSharedFlow<Any?>(2); sf.emit(7); sf.emit(8)
        // The shared flow replays its two buffered values, and an undispatched start lets the
        // collector take 7 and 8 before the job is cancelled.
        launch(start = CoroutineStart.UNDISPATCHED) {
            CompositeCallbackAdapter(0, sf).collect(FlowCollector { got += it })
        }.cancel()
        assertEquals(listOf(1, 2, 7, 8), got)
    }

    @Test fun insets() {
        // The margins gain the left and right insets 1 and 3, and the bottom margin of 10 gains
        // the bottom inset 4 to become 14.
        val v = View(c); val l = lp(v); l.bottomMargin = 10; BaseTransientBottomBar(v)
        v.dispatchApplyWindowInsets(wi)
        assertEquals(listOf(1, 3, 14), listOf(l.leftMargin, l.rightMargin, l.bottomMargin))
        val d = BottomSheetDialog(c); val f = d.bottomSheet
        // A second dispatch must replace the edge-to-edge callback rather than add another, so
        // only the newest one stays registered with the behavior.
        f.dispatchApplyWindowInsets(wi); val o = d.edgeToEdgeCallback; f.dispatchApplyWindowInsets(wi)
        assertNotSame(o, d.edgeToEdgeCallback); assertEquals(listOf(d.edgeToEdgeCallback), d.behavior.callbacks)
        val ft = FloatingToolbarLayout(c); val fl = lp(ft); ft.dispatchApplyWindowInsets(wi)
        val f2 = FloatingToolbarLayout(c); f2.marginBottomSystemWindowInsets = false; f2.marginTopSystemWindowInsets = false; f2.marginLeftSystemWindowInsets = false; f2.marginRightSystemWindowInsets = false
        f2.dispatchApplyWindowInsets(wi)
        // Default flags copy all four insets into the margins. With every flag off, the top inset
        // is never stored.
        assertEquals(listOf(1, 2, 3, 4, 0), listOf(fl.leftMargin, fl.topMargin, fl.rightMargin, fl.bottomMargin, f2.topMarginWindowInset))
    }

    @Test fun dockedInsets() {
        val t = DockedToolbarLayout(c); lp(t, Gravity.BOTTOM)
        fun p(top: Boolean?, bottom: Boolean?): List<Int> {
            t.paddingTopSystemWindowInsets = top; t.paddingBottomSystemWindowInsets = bottom
            CompositeCallbackAdapter(0, t).onApplyWindowInsets(t, WindowInsetsCompat.toWindowInsetsCompat(wi), ViewUtils.RelativePadding(0, 5, 0, 6)); return listOf(t.paddingTop, t.paddingBottom)
        }
        val off = p(null, null); t.fitsSystemWindows = true
        // The base padding is 5 on top and 6 on the bottom and is unchanged while
        // fitsSystemWindows is false. With null flags the bottom gravity decides, so only the
        // bottom inset 4 is added, giving 10. Flags true and false add the top inset 2, giving 7
        // and 6. With both flags false, the padding from the previous call remains. Flags false
        // and true give 5 and 10.
        assertEquals(listOf(5, 6, 5, 10, 7, 6, 7, 6, 5, 10), off + p(null, null) + p(true, false) + p(false, false) + p(false, true))
    }

    @Test fun cornerSize() {
        val md = MaterialShapeDrawable(); md.paint.style = Paint.Style.STROKE; md.paint.strokeWidth = 4f
        val a = CompositeCallbackAdapter(0, md); val sp = RelativeCornerSize(.5f)
        assertSame(sp, a.apply(sp))
        // A relative size passes through unchanged. An absolute size of 10 with stroke width 4 is
        // expected to come back as 8, reduced by half the stroke.
        assertEquals(8f, a.apply(object : CornerSize { override fun getCornerSize(bounds: RectF) = 10f }).getCornerSize(RectF()), 0f)
    }

    @Test fun animationFetch() {
        val dir = File(c.cacheDir, "l"); val ca = NetworkCache(dir)
        // Feeds the bytes through the adapter with the given URL, content type and optional cache
        // key, and returns the parsed value or null.
        fun w(u: String, b: ByteArray, t: String?, k: String? = null) = CompositeCallbackAdapter(ca, object : LottieNetworkFetcher {}).fromInputStream(c, u, b.inputStream(), t, k).value
        val j = """{"v":1}""".toByteArray()
        val zip = ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("a.json")); z.write(j) } }.toByteArray()
        val gz = ByteArrayOutputStream().also { GZIPOutputStream(it).use { z -> z.write(j) } }.toByteArray()
        assertEquals(1, (w("u1", j, null) as JSONObject).getInt("v"))
        // Zip and gzip content is recognised from the content type, from a .lottie or .tgs URL
        // suffix, or from an explicit zip or gzip type, and each case is expected to yield parsed
        // JSON.
        for (r in listOf(w("u2", zip, "application/zip"), w("u3.lottie?x", zip, "text/plain"), w("u4.tgs", gz, ""), w("u6", gz, "application/gzip", "k"), w("u8", j, null, "k"), w("u9", zip, "application/x-zip", "k"))) assertTrue(r is JSONObject)
        // u5 claims JSON but holds zip bytes, and u7 claims zip but holds JSON, so both are
        // expected to yield no value.
        assertNull(w("u5", zip, "application/json")); assertNull(w("u7", j, "application/zip", "k"))
        // Only fetches with a cache key leave files, named after the URL and the detected format.
        // The u7 attempt is expected to leave its temporary zip file in place.
        assertEquals(setOf("lottie_cache_u6.gz", "lottie_cache_u8.json", "lottie_cache_u9.zip", "lottie_cache_u7.temp.zip"), dir.list()!!.toSet())
    }
}
