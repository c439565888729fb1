/*
 * Tests, under Robolectric, three things: a job that waits and logs, a suspend function that turns
 * RescheduleReceiver on or off, and a factory that hands its variant to the receiver it builds. A
 * dispatcher records each requested delay and resumes at once, so the waits can be checked without
 * real time passing.
 */
package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED as OFF
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED as ON
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLog
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class WorkTest {
    @OptIn(InternalCoroutinesApi::class)
    @Test fun unfinishedWorkCheck() {
        val waits = mutableListOf<Long>()
        val clock = object : CoroutineDispatcher(), Delay {
            override fun dispatch(c: CoroutineContext, b: Runnable) = b.run()
            override fun scheduleResumeAfterDelay(t: Long, c: CancellableContinuation<Unit>) { waits += t; c.resume(Unit) }
        }
        val e = Exception()
        assertTrue(runBlocking(clock) { UnfinishedWorkCheckJob(e, 3).invokeSuspend() && UnfinishedWorkCheckJob(e, 500).invokeSuspend() })
        // The job built with 3 asked for 90000 ms, and the one built with 500 asked for
        // MAX_DELAY_MS. Each asked exactly once, as the list holds only these two.
        assertEquals(listOf(90000L, UnfinishedWorkListener.MAX_DELAY_MS), waits)
        assertSame(e, ShadowLog.getLogsForTag(UnfinishedWorkListener.TAG)[0].throwable)
    }

    @Test fun rescheduleReceiver() {
        val c = getApplication(); val name = ComponentName(c, RescheduleReceiver::class.java)
        val f = GeneratePasswordCoroutine(c, null) as suspend (Boolean) -> Unit
        // True comes first, so the false pass must actually turn the receiver off rather than find
        // it already off.
        for (on in listOf(true, false)) {
            runBlocking { f(on) }
            assertEquals(if (on) ON else OFF, c.packageManager.getComponentEnabledSetting(name))
        }
    }

    @Test fun receivers() {
        for (v in 0..1) assertEquals(v, (FilterReceiverFactory("qwerty", object : Filter {}, v).createFilter("q w e") as IntentReceiver).variant)
    }
}
