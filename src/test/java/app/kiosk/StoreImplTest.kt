/*
 * Checks what happens to store updates when the store's coroutine scope ends. An update waiting
 * when the scope is cancelled fails with CancellationException, and one offered after the scope
 * completes fails with IllegalStateException.
 */
package app.kiosk

import app.base.AdaptiveSettingWriter
import app.util.updatePreferences
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.EditablePreferences

// Robolectric: outside its sandbox, kotlinx.coroutines loads the real android.os.Build and breaks later tests
/** The preferences store's engine: updates that cannot complete fail. */
@RunWith(RobolectricTestRunner::class)
class StoreImplTest {
    @get:Rule val tmp = TemporaryFolder()
    val file get() = File(tmp.root, "s.preferences")

    /**
     * Each store runs its work in a scope built from the given job and dispatcher, which default
     * to SupervisorJob and IO.
     */
    fun store(job: Job = SupervisorJob(), d: CoroutineDispatcher = Dispatchers.IO) = PreferenceStore(StoreImpl(file, CoroutineScope(job + d)))
    /**
     * The 10 second timeout turns a hang into a failure.
     */
    fun t(body: suspend CoroutineScope.() -> Unit): Unit = runBlocking { withTimeout(10_000, body) }
    suspend fun PreferenceStore.values() = (data().first() as EditablePreferences).values
    /**
     * Returns the update's exception, or null if the update succeeded.
     */
    suspend fun fail(s: PreferenceStore, w: Any) = runCatching { updatePreferences(s, w) }.exceptionOrNull()

    @Test fun scopeCancelFailsAPendingUpdate() = t {
        val job = Job()
        val s = store(job, Executor {}.asCoroutineDispatcher()) // the store's worker never runs
        // UNDISPATCHED runs the update to its first suspension, so it is already waiting on the
        // store before the job is cancelled.
        val update = async(start = CoroutineStart.UNDISPATCHED) { fail(s, AdaptiveSettingWriter(true, null)) }
        job.cancel()
        assertTrue(update.await() is CancellationException)
        assertTrue(runCatching { s.values() }.exceptionOrNull() is CancellationException)
        // an update offered once the scope has ended fails at once
        assertTrue(fail(store(Job().apply { complete() }), AdaptiveSettingWriter(true, null)) is IllegalStateException)
    }
}
