/*
 * Runs as a TimerTask over the usage events recorded since ActivityMonitorService's startTime. It
 * shares fields with the service: it reads startTime, activitiesIgnored and settingsRepository,
 * and writes lastActivity and skipDeviceSettingsBlock.
 */
package app.monitor

import android.app.usage.UsageEvents
import android.content.Intent
import app.log.logDebug
import app.log.logError
import com.motorola.mdm.kiosk.MainActivity
import com.motorola.mdm.kiosk.monitor.ActivityMonitorService
import java.util.TimerTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * One check of the foreground activity: the newest activity brought to the front since the
 * service's start time is handled once (kept in lastActivity); ignored ones are left alone, and a
 * blocked one brings MainActivity up with the ACTIVITY_BLOCKED extra.
 */
class ActivityMonitorTask(private val service: ActivityMonitorService) : TimerTask() {

    override fun run() {
        // A null result from queryEvents skips this run.
        val events = service.usageStatsManager.queryEvents(service.startTime, System.currentTimeMillis()) ?: return
        val event = UsageEvents.Event()
        var newest: String? = null
        // Each resumed event that has a class name overwrites newest, so the one left after the
        // loop belongs to the last event returned.
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED && event.className != null) {
                newest = event.className
            }
        }
        // lastActivity is recorded before the ignore check, so each activity, ignored or not, is
        // handled once until another takes its place.
        if (newest == null || newest == service.lastActivity) return
        service.lastActivity = newest
        if (service.activitiesIgnored.contains(newest)) return
        // Device settings are left open while the managed configuration's flag (default true) is on.
        try {
            // runBlocking holds the timer thread until the flag arrives. On failure,
            // skipDeviceSettingsBlock keeps its previous value.
            service.skipDeviceSettingsBlock = runBlocking { service.settingsRepository.loadFourth().first() } as Boolean
        } catch (e: Exception) {
            logError(ActivityMonitorService.TAG, "Could not read the device settings flag", e)
        }
        if (service.isBlockedActivity(newest)) {
            logDebug(ActivityMonitorService.TAG, "blocked $newest")
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service, not
            // from an Activity.
            val intent = Intent(service, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("com.motorola.mdm.kiosk.ACTIVITY_BLOCKED", true)
            service.startActivity(intent)
        }
    }
}
