/*
 * Tests small flow collectors: FlowForwarder, NonNullCollector, ThrottledFlow, and TransformFlow
 * in its accumulating, transactional and context-switching forms. Each collector writes through
 * rec into the shared out list, so each test asserts one combined sequence.
 */
package unnamed

import android.database.DatabaseUtils.longForQuery
import kotlinx.coroutines.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowsTest {
    val out = mutableListOf<Any?>()
    val rec = FlowCollector<Any?> { out += it }

    @Test fun forwarders() { runBlocking {
        var got: Any? = null
        FlowForwarder({ got = it; 0 }, 0)(this)
        assertSame(this, got)
        FlowForwarder({ (it as FlowCollector<Any?>).run { emit(1); emit(2) } }, 1)(rec)
        // Only 3 and 4 are expected in the output, so both NonNullCollector variants drop null
        // inputs.
        flowOf(al0(3), al0(null)).collect(NonNullCollector(rec, 0))
        flowOf(4, null).collect(NonNullCollector(rec, 1))
        val h = ViewportHint(1, 2); val ch = Channel<Any?>(1)
        // Selector 1 wraps the hint with generation 5, and selector 0 sends an IndexedValue tagged
        // 6 into the channel.
        ThrottledFlow(5, 1, rec).emit(h); ThrottledFlow(6, 0, ch).emit("x")
        assertEquals(listOf(1, 2, 3, 4, GenerationalViewportHint(5, h)), out)
        assertEquals(IndexedValue(6, "x"), ch.receive())
    } }

    @Test fun transforms() { runBlocking {
        val src = flowOf(1, 2, 3)
        // Seeded with NULL, the sum emits running totals 1, 3 and 6. The string seed emits s1, s12
        // and s123.
        src.collect(TransformFlow(Ref.ObjectRef<Any?>().apply { element = NULL }, { acc, value -> acc as Int + value as Int }, rec, 0))
        src.collect(TransformFlow(Ref.ObjectRef<Any?>().apply { element = "s" }, { acc, value -> "$acc$value" }, rec, 1))
        val db = WorkDatabase()
        flow { emit(0); db.db.execSQL("INSERT INTO workspec VALUES(?, ?)", arrayOf("a", 0)); emit(0) }
            .collect(TransformFlow(rec, db) { it.db.inTransaction() to longForQuery(it.db, "SELECT count(*) FROM workspec", null) })
        val io = FlowCollector<Any?> { out += currentCoroutineContext()[CoroutineName]?.name to it }
        // The collector must run with the added CoroutineName, so its entry carries "io".
        src.take(1).collect(TransformFlow(io, CoroutineName("io") + Dispatchers.IO))
        assertEquals(listOf(1, 3, 6, "s1", "s12", "s123", true to 0L, true to 1L, "io" to 1), out)
    } }
}
