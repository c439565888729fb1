package unnamed

import android.database.DatabaseUtils.longForQuery
import kotlinx.coroutines.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowsTest {
    val out = mutableListOf<Any?>()
    val rec = object : vu<Any?> { override suspend fun k(value: Any?) { out += value } }

    @Test fun forwarders() { runBlocking {
        var got: Any? = null
        FlowForwarder({ got = it; 0 }, 0)(this)
        assertSame(this, got)
        FlowForwarder({ (it as vu<Any?>).run { k(1); k(2) } }, 1)(rec)
        flowOf(al0(3), al0(null)).collect(NonNullCollector(rec, 0))
        flowOf(4, null).collect(NonNullCollector(rec, 1))
        val h = h71(1, 2); val ch = Channel<Any?>(1)
        ThrottledFlow(5, 1, rec).k(h); ThrottledFlow(6, 0, tc(ch)).k("x")
        assertEquals(listOf(1, 2, 3, 4, f10(5, h)), out)
        assertEquals(IndexedValue(6, "x"), ch.receive())
    } }

    @Test fun transforms() { runBlocking {
        val src = flowOf(1, 2, 3)
        src.collect(TransformFlow(lp0<Any?>(ct0.f), object : pj0 { override suspend fun d(acc: Any?, value: Any?) = acc as Int + value as Int }, rec, 0))
        src.collect(TransformFlow(lp0<Any?>("s"), object : jj0 { override suspend fun d(acc: Any?, value: Any?) = "$acc$value" }, rec, 1))
        val db = WorkDatabase()
        flow { emit(0); db.db.execSQL("INSERT INTO workspec VALUES(?, ?)", arrayOf("a", 0)); emit(0) }
            .collect(TransformFlow(rec, db) { it.db.inTransaction() to longForQuery(it.db, "SELECT count(*) FROM workspec", null) })
        val io = object : vu<Any?> { override suspend fun k(value: Any?) { out += currentCoroutineContext()[CoroutineName]?.name to value } }
        src.take(1).collect(TransformFlow(io, CoroutineName("io") + Dispatchers.IO))
        assertEquals(listOf(1, 3, 6, "s1", "s12", "s123", true to 0L, true to 1L, "io" to 1), out)
    } }
}
