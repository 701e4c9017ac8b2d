/*
 * Tests the activity monitor service on events fed to the shadow UsageStatsManager. front appends
 * an event at a clock t that starts at t0, ten seconds in the past, and start passes t0 to the
 * service as its start time. start sets the usage-access mode, creates and starts the service,
 * then waits until its timer has run everything that was due and is stopped. After that, rules
 * calls ActivityMonitorTask.run directly. started pops the next activity start the app made, so
 * each check sees only the starts since the one before.
 */
package com.motorola.mdm.kiosk.monitor

import android.app.AppOpsManager
import android.app.Notification
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Process
import app.monitor.ActivityMonitorTask
import com.motorola.mdm.kiosk.MainActivity
import coroutines.StorageProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timerTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder

@RunWith(RobolectricTestRunner::class)
class ActivityMonitorServiceTest {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Ten seconds before now, so that events placed after t0 lie between the start time and the
     * present.
     */
    val t0 = System.currentTimeMillis() - 10_000
    var t = t0

    @Before fun newStorage() { // process-wide singletons; each test has a new app
        StorageProvider.deviceStorage = null
        StorageProvider.preferenceStore = null
    }

    /** An activity of [cls] came to the front [dt] ms after the last event. */
    fun front(cls: String, dt: Long = 1, type: Int = Event.ACTIVITY_RESUMED) {
        // A negative dt puts the event before t0: front(cls, -1) on a fresh clock stamps it t0 -
        // 1.
        t += dt
        // Every event uses package "p"; the checks below depend only on the class name and the
        // event type.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            EventBuilder.buildEvent().setTimeStamp(t).setEventType(type).setPackage("p").setClass(cls).build())
    }

    /** Starts the service as MainActivity.onStop does; returns once its timer has run what was due, and stopped. */
    fun start(access: Int = AppOpsManager.MODE_ALLOWED): ActivityMonitorService {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, access)
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as a real start
        // would.
        val s = Robolectric.buildService(ActivityMonitorService::class.java,
            Intent(app, ActivityMonitorService::class.java).putExtra("com.motorola.mdm.kiosk.START_TIME", t0))
            .create().startCommand(0, 1).get()
        // Cancelled from inside the timer thread: no task of the service runs after this.
        val done = CountDownLatch(1)
        // A delay-0 task joins the timer's queue behind the tasks already due, and the timer runs
        // its tasks one at a time on a single thread, so the countdown proves those tasks have
        // finished.
        s.timer.schedule(timerTask { s.timer.cancel(); done.countDown() }, 0)
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return s
    }

    /**
     * Each call removes the start it returns, so a second call returns null unless another
     * activity was started.
     */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun blockedActivityBringsKioskBackWithToast() {
        front("com.android.settings.Settings")
        val s = start()
        val n = shadowOf(s).lastForegroundNotification
        // The service runs in the foreground with notification id 100 on the channel checked next,
        // marked ongoing.
        assertEquals(100, shadowOf(s).lastForegroundNotificationId)
        assertEquals("com.motorola.mdm.kiosk", n.channelId)
        assertEquals("Kiosk", n.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val i = started()!!
        assertEquals(MainActivity::class.java.name, i.component!!.className)
        // The activity is started from the service, outside any activity task, hence
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(i.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(started())
        // Creating MainActivity from that intent is what shows the blocked toast.
        Robolectric.buildActivity(MainActivity::class.java, i).create()
        assertEquals("This activity is blocked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutUsageAccessNothingIsWatched() {
        front("com.android.settings.Settings")
        val s = start(AppOpsManager.MODE_IGNORED)
        assertNull(started())
        // Without usage access nothing is blocked, but the service still posts its foreground
        // notification.
        assertEquals(100, shadowOf(s).lastForegroundNotificationId)
    }

    @Test
    fun rules() {
        front("com.android.settings.Settings", -1) // before the kiosk stopped: not seen
        val s = start()
        assertNull(started())
        // The timer is already cancelled, so the task is run by hand against the same service.
        val task = ActivityMonitorTask(s)
        // Adds one resume event per class, runs the task once, and reports whether it started the
        // kiosk; every start it makes must carry the blocked flag.
        fun blocks(vararg cls: String): Boolean {
            cls.forEach { front(it) }
            task.run()
            val i = started() ?: return false
            assertTrue(i.getBooleanExtra("com.motorola.mdm.kiosk.ACTIVITY_BLOCKED", false))
            return true
        }
        assertFalse(blocks("com.example.Allowed"))
        assertTrue(blocks("com.android.systemui.recents.RecentsActivity"))
        assertFalse(blocks()) // handled once
        // only the newest activity brought to the front counts
        assertFalse(blocks("com.android.settings.Settings", "com.example.Allowed"))
        // A pause event is not a resume, so it blocks nothing even for a blocked class.
        front("com.android.settings.Settings", type = Event.ACTIVITY_PAUSED)
        assertFalse(blocks())
        // device settings flag on (default): only exact names are blocked
        assertFalse(blocks("com.android.settings.SubSettings"))
        assertTrue(blocks("com.android.settings.Settings"))
        // With the device settings flag off, a settings class outside the exact names, such as
        // WifiSettings, is blocked as well.
        runBlocking { s.settingsRepository.applyEnabled(false) }
        assertTrue(blocks("com.android.settings.wifi.WifiSettings"))
        // the kiosk comes back (ignored), then the same activity is blocked again
        assertFalse(blocks("com.motorola.mdm.kiosk.MainActivity"))
        assertTrue(blocks("com.android.settings.wifi.WifiSettings"))
        assertFalse(blocks("com.example.Allowed"))
        runBlocking { s.settingsRepository.applyEnabled(true) }
        // With the flag back on, SubSettings passes again.
        assertFalse(blocks("com.android.settings.SubSettings"))
    }
}
