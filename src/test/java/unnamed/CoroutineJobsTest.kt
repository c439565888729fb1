/*
 * Tests coroutine plumbing: lifecycle-bound scopes, BackgroundTask, suspended SQL statement
 * chains, future callbacks, ThreadLocalKey, and DispatchRunnable with its integer selector.
 * DispatchRunnable is tried against popups, recreation, deliveries, continuation resumption, task
 * queues, serial execution and constraint tracking. Inline runs every dispatched block on the
 * calling thread, so resumed coroutines finish before the assertions. err turns a thrown exception
 * into a value the tests can compare.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import java.io.IOException
import java.time.Duration.ofMillis
import java.util.concurrent.*
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.getField

private object Inline : ExecutionQueue() { override fun dispatch(c: CoroutineContext, r: Runnable) = r.run() }
private fun err(b: () -> Any?) = runCatching(b).exceptionOrNull()

@RunWith(RobolectricTestRunner::class)
class CoroutineJobsTest {
    @Test fun lifecycleScope() {
        val l = LifecycleRegistry()
        // The job suspends forever, so only the lifecycle reaching DESTROYED can cancel it.
        val j = LifecycleBoundScope.of { l }.launch { awaitCancellation() }
        l.setState(LifecycleState.DESTROYED)
        assertTrue(j.isCancelled)
        val d = LifecycleRegistry().apply { state = LifecycleState.DESTROYED }
        val s = CoroutineScope(Job())
        // When the lifecycle is already destroyed, the task is expected to cancel the scope it is
        // given.
        BackgroundTask(LifecycleBoundScope.of { d }, null, 3).invoke(s, null)
        assertFalse(s.isActive)
    }

    @Test fun blockingRun() {
        val t = Thread.currentThread()
        fun run(b: suspend (Any?) -> Any?) = BackgroundTask(object : Function2 {
            // Casting the suspend lambda to a plain two-argument function lets it be called with a
            // continuation as its second argument.
            override fun invoke(p: Any?, c: Any?) = (b as (Any?, Any?) -> Any?)(p, c)
        }, null, 5).invoke(CoroutineScope(Inline), null)
        assertEquals(1, run { 1 })
        assertEquals(2, run { delay(9); 2 })
        // The block checks that it still runs on the test thread, which holds because Inline never
        // moves work to another thread. Its IOException must then surface from run.
        assertTrue(err { run { assertSame(t, Thread.currentThread()); delay(9); throw IOException() } } is IOException)
    }

    @Test fun resumedStatements() {
        val log = ArrayList<Any>(); val cs = ArrayList<Continuation<Any?>>(); var done: Result<Any?>? = null
        // Each statement records its text plus its first argument and then suspends, keeping the
        // continuation so the test can resume it by hand.
        val conn = object : CoroutineContextElement { override suspend fun execSQL(s: String, a: Array<Any>) = suspendCoroutineUninterceptedOrReturn { c -> log += s + a[0]; cs += c; COROUTINE_SUSPENDED } }
        val top = object : ContinuationImpl(Continuation<Any?>(EmptyCoroutineContext) {}) { override fun invokeSuspend(r: Result<Any?>) = r.also { done = it } }
        // execute must suspend at the first statement. Each manual resume runs the next statement,
        // and after the second resume the top continuation receives Unit.
        assertSame(COROUTINE_SUSPENDED, Coroutine("a", "b").execute(conn, 7, top))
        cs[0].resume(1)
        assertEquals(listOf("a7", "b7"), log)
        cs[1].resume(2)
        assertEquals(Result.success(Unit), done)
    }

    @Test fun futureCallbacks() = (0..1).forEach { k ->
        fun r(f: Future<*>) = runBlocking { suspendCancellableCoroutine<Any> { FutureCallbackRunnable(TaskFuture(f), ResultCompleter(it), k).run() } }
        assertEquals(5, r(CompletableFuture.completedFuture(5)))
        assertTrue(err { r(CompletableFuture.failedFuture<Any>(IOException())) } is IOException)
        assertTrue(err { r(CompletableFuture<Any>().apply { cancel(true) }) } is CancellationException)
        // A task that fails with a null throwable must reach the continuation as
        // NullPointerException rather than as a missing cause.
        assertTrue(err { r(object : FutureTask<Any>({ 0 }) { init { setException(null) } }) } is NullPointerException)
    }

    @Test fun threadLocalKey() {
        val t = ThreadLocal<Any>()
        // Equality and hash code follow the identity of the wrapped ThreadLocal.
        assertTrue(ThreadLocalKey(t) == ThreadLocalKey(t) && ThreadLocalKey(t).hashCode() == t.hashCode())
        assertNotEquals(ThreadLocalKey(t), ThreadLocalKey(ThreadLocal<Any>()))
    }
}

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    val act = Robolectric.buildActivity(Activity::class.java)

    @Test fun popup() {
        val a = act.setup().get(); val v = View(a); var told = 0
        val h = PopupWindowHost().apply { anchor = PopupAnchor().apply { listener = PopupListener { told++ } }; hostView = v; pendingRunnable = Runnable {} }
        val p = TransitionState(v, View(a))
        // While the host view is not attached to a window, the run is expected to clear the
        // pending runnable and show no popup.
        DispatchRunnable(0, h, p).run()
        assertNull(h.activePopup ?: h.pendingRunnable)
        a.setContentView(v)
        DispatchRunnable(0, h, p).run()
        // The listener is told on both runs, so told reaches 2 whether or not the popup was shown.
        assertTrue(h.activePopup == p && p.popup.isShowing && told == 2)
    }

    @Test fun recreation() {
        val app = RuntimeEnvironment.getApplication()
        val c = LifecycleCallbacks()
        DispatchRunnable(1, app, c).run()
        app.registerActivityLifecycleCallbacks(c)
        // Selector 2 is expected to unregister the callbacks added just above, which is checked
        // through the application's private callback list.
        DispatchRunnable(2, c, app).run()
        val a = act.setup().get()
        assertTrue(c.token == app && c !in getField<List<*>>(app, "mActivityLifecycleCallbacks"))
        // Selector 3 with the activity token is expected to stop that activity, and with a null
        // token it must return without failing.
        DispatchRunnable(3, getField(a, "mToken"), RuntimeEnvironment.getActivityThread()).run()
        assertTrue(getField(a, "mStopped"))
        DispatchRunnable(3, null, Any()).run()
    }

    @Test fun deliveries() {
        val got = ArrayList<Any?>(); val r = LoadedResult(); val w = WorkRecord("w", 0); val h = ListenerHolder()
        repeat(2) { h.listeners += ResultListener { got += it } }
        (h.runnable.payload as AtomicReference<Any?>).set(r); Handler(getMainLooper()).post(h.runnable)
        DispatchRunnable(5, Typeface.DEFAULT, TypefaceHolder(object : Checks() { override fun onTypefaceLoaded(t: Typeface) { got += t } })).run()
        fun post(c: ResultCallable) = BehaviorRunnable().apply { handlerOrBehavior = Handler(getMainLooper()); parentOrCallable = c; viewOrConsumer = ResultConsumer { got.add(it) } }.run()
        post { 5 }
        WorkScheduler(object : WorkerScheduler { override fun schedule(vararg s: WorkRecord) { got.addAll(s) }; override fun cancel(id: String) {} }, 500).schedule(w)
        val m = shadowOf(getMainLooper())
        // At 499 ms the posted deliveries have run but the 500 ms delayed schedule has not. One
        // more millisecond releases it.
        m.idleFor(ofMillis(499))
        assertEquals(listOf(Typeface.DEFAULT, r, r, 5), got)
        m.idleFor(ofMillis(1))
        assertEquals(w, got[4])
    }

    @Test fun completerResumed() {
        lateinit var c: CancellableContinuation<Any>
        // Both dispatchers fail if asked to dispatch, so completing the jobs through selectors 7
        // and 10 must bypass dispatch.
        val ch = object : ChangeEvent() { override fun dispatch(x: CoroutineContext, r: Runnable) = fail() }
        val sg = object : SignalEvent() { override fun dispatch(x: CoroutineContext, r: Runnable) = fail() }
        fun wait(d: ExecutionQueue) = CoroutineScope(d).launch(start = CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine<Any> { c = it } }
        val j = wait(ch)
        DispatchRunnable(7, ch, ResultCompleter(c)).run()
        val k = wait(sg)
        DispatchRunnable(10, ResultCompleter(c), sg).run()
        assertTrue(j.isCompleted && k.isCompleted)
    }

    @Test fun taskQueue() {
        val held = ArrayList<Runnable>(); val ran = ArrayList<Int>(); var logged: Any? = null
        val q = TaskQueue(object : ExecutionQueue() { override fun dispatch(c: CoroutineContext, r: Runnable) { held += r } }, 1)
        val t = Thread.currentThread(); val u = t.uncaughtExceptionHandler
        t.setUncaughtExceptionHandler { _, e -> logged = e }
        // All 20 tasks go to one held runner. Its first run is expected to execute tasks 0 to 15,
        // send task 3's IOException to the thread's uncaught handler without stopping, and hand
        // the remaining tasks to a second held runner.
        repeat(20) { i -> q.dispatch(q, Runnable { ran += i; if (i == 3) throw IOException() }) }
        held.removeAt(0).run()
        t.uncaughtExceptionHandler = u
        assertTrue(ran == (0..15).toList() && logged is IOException)
        held.removeAt(0).run()
        assertTrue(ran == (0..19).toList() && held.isEmpty())
    }

    @Test fun serialExecutor() {
        val q = ArrayList<Runnable>(); var ran = false
        val l = LockedResource { q += it }
        l.execute { throw IOException() }
        l.execute { ran = true }
        // The first task's exception escapes its runnable, yet the second task has still been
        // queued and runs afterwards.
        assertTrue(err { q.removeAt(0).run() } is IOException)
        q.removeAt(0).run()
        assertTrue(ran && q.isEmpty())
    }

    @Test fun constraintTracking() {
        val h = WorkDatabaseHolder(); val t = ConstraintTracker(); val o = CacheOwner(h, t, TaskQueue(Inline, 1))
        h.registry.enqueued["a"] = CacheEntry(WorkRecord("a", 1))
        h.registry.enqueued["b"] = CacheEntry(WorkRecord("b", 0))
        DispatchRunnable(12, o, "a").run()
        DispatchRunnable(12, o, "b").run()
        // Only the record built with 1 is expected to gain a session and a tracker listener. The
        // record built with 0 adds neither.
        assertTrue(o.sessions.keys == setOf("a") && t.set.listeners.size == 1)
    }
}
