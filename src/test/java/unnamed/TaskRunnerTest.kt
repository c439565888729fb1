/*
 * Drives TaskRunner with different constructor arguments, each picking one job: removing
 * constraint listeners, deleting work and rescheduling, unregistering a shared network callback,
 * updating navigation state, and creating a single provider instance. Each test builds the
 * collaborating state directly and inspects it after invoke.
 */
package unnamed

import android.database.DatabaseUtils.longForQuery
import android.net.ConnectivityManager
import android.net.NetworkRequest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    @Test fun constraintsAndWork() {
        val t = ConstraintTracker(); val a = ConstraintListener {}; val b = ConstraintListener {}
        t.set.add(a); t.set.add(b); t.set.state = 1
        // Removing a leaves b, so state 1 stays. Removing b empties the set and clears the state.
        // Removing b again, when it is already gone, leaves the new state 2 untouched.
        TaskRunner(0, t, a).invoke(); assertEquals(1, t.set.state)
        TaskRunner(0, t, b).invoke(); assertNull(t.set.state)
        t.set.state = 2; TaskRunner(0, t, b).invoke(); assertEquals(2, t.set.state)
        val h = WorkDatabaseHolder(); val id = UUID.randomUUID(); val log = mutableListOf<String>(); var fail = true
        h.schedulers += object : WorkerScheduler {
            override fun schedule(vararg s: WorkRecord) { log += s.map { it.id } }
            override fun cancel(i: String) { check(!fail); log += "-$i" }
        }
        for (w in listOf("$id" to 0, "b" to 1)) h.database.db.execSQL("INSERT INTO workspec VALUES(?, ?)", arrayOf(w.first, w.second))
        fun n() = longForQuery(h.database.db, "SELECT count(*) FROM workspec", null)
        // When the scheduler's cancel throws, the deletion is abandoned: both rows remain and
        // nothing is logged.
        assertThrows(IllegalStateException::class.java) { TaskRunner(1, h, id).invoke() }
        assertEquals(2L, n()); assertEquals(listOf<String>(), log)
        fail = false; TaskRunner(1, h, id).invoke()
        // Once cancel succeeds, the row for id is deleted, id is cancelled, and the remaining work
        // b is scheduled.
        assertEquals(1L, n()); assertEquals(listOf("-$id", "b"), log)
        val cm = getApplication().getSystemService(ConnectivityManager::class.java)!!
        val k = List(2) { i -> ConnectivityRequest { i } }
        k.forEach { NetworkCallbacks.trackers[it] = NetworkRequest.Builder().build() }
        cm.registerDefaultNetworkCallback(NetworkCallbacks.callback); NetworkCallbacks.isRegistering = true
        // The shared callback stays registered while another tracker remains. Removing the last
        // tracker unregisters it and clears isRegistering.
        TaskRunner(4, k[0], cm).invoke(); assertEquals(setOf(NetworkCallbacks.callback), shadowOf(cm).networkCallbacks)
        TaskRunner(4, k[1], cm).invoke(); assertEquals(setOf<Any>(), shadowOf(cm).networkCallbacks)
        assertFalse(NetworkCallbacks.isRegistering)
    }

    @Test fun navigation() {
        val s = NavState(); val e = List(3) { NavEntry() }
        s.set.update(null, e.toSet()); s.flow.update(null, e)
        TaskRunner(e[0], s, FragmentNavigator(), FragmentRef()).invoke()
        // The first entry's run is expected to empty the set.
        assertEquals(setOf<Any>(), s.set.value())
        TaskRunner(s, e[1], true).invoke()
        // The second run is expected to leave only the first entry in the flow.
        assertEquals(listOf(e[0]), s.flow.value())
    }

    @Test fun singleInstance() {
        var n = 0
        val ok = InstanceHolder(ProviderBinding("a") { _, p -> n++; p })
        val args = ProviderArgs(object : Scope {}, null, null)
        repeat(2) { TaskRunner(5, ok, args).invoke() }
        // The factory runs once across two invokes, and the stored instance is a CreationContext.
        assertEquals(1, n); assertTrue(ok.instance is CreationContext)
        val bad = InstanceHolder(ProviderBinding("b") { _, _ -> error("boom") })
        val x = assertThrows(InstanceCreationException::class.java) { TaskRunner(5, bad, args).invoke() }
        // A failing factory's error is wrapped in InstanceCreationException as the cause, and no
        // instance is kept.
        assertEquals("boom", x.cause?.message); assertNull(bad.instance)
    }
}
