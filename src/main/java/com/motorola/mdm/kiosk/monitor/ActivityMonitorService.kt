/*
 * Keeps a foreground service running that checks blocked activity class names and drives
 * ActivityMonitorTask. Each start command takes a start time from the intent, reloads three string
 * arrays from resources, and posts an ongoing notification in a high-importance channel. If
 * usage-stats access is allowed, it schedules ActivityMonitorTask(this) on a shared daemon Timer.
 * The block lists are lateinit and are only filled in onStartCommand, so isBlockedActivity needs
 * that call first. onDestroy cancels the timer.
 */
package com.motorola.mdm.kiosk.monitor

import android.app.AppOpsManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.base.BrightnessController
import app.log.logDebug
import app.log.logError
import app.monitor.ActivityMonitorTask
import app.monitor.InjectingService
import com.motorola.mdm.kiosk.prod.R
import java.util.Timer
import javax.inject.Inject

/**
 * Simple service to detect foreground Activity launch and refuse it if it is blocked
 */
class ActivityMonitorService : InjectingService() {

    lateinit var usageStatsManager: UsageStatsManager
    lateinit var appOps: AppOpsManager

    var lastActivity = ""
    var startTime: Long = -1L
    /**
     * A daemon timer, so it does not keep the process alive; once cancelled in onDestroy it
     * accepts no further tasks.
     */
    val timer = Timer(true)

    /**
     * Reading these before onStartCommand throws UninitializedPropertyAccessException.
     */
    lateinit var activityBlockList: Array<String>
    lateinit var deviceSettingsActivityBlockList: Array<String>
    lateinit var activitiesIgnored: Array<String>

    @Inject
    lateinit var settingsRepository: BrightnessController

    /**
     * While true, only exact matches in activityBlockList block.
     */
    var skipDeviceSettingsBlock = true

    override fun onCreate() {
        super.onCreate()
        appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }

    /**
     * The exact list is checked first; when skipDeviceSettingsBlock is false, a prefix match also
     * blocks, so the entry "a.b" blocks "a.b.C".
     */
    fun isBlockedActivity(className: String): Boolean {
        return when {
            activityBlockList.contains(className) -> true
            !skipDeviceSettingsBlock -> deviceSettingsActivityBlockList.any { className.startsWith(it) }
            else -> false
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Falls back to the current time when the intent is null, as on a sticky restart, or when
        // it lacks the extra.
        startTime = intent?.getLongExtra("com.motorola.mdm.kiosk.START_TIME", System.currentTimeMillis()) ?: System.currentTimeMillis()

        activityBlockList = resources.getStringArray(R.array.activity_block_list)
        deviceSettingsActivityBlockList = resources.getStringArray(R.array.device_settings_activity_block_list)
        activitiesIgnored = resources.getStringArray(R.array.activities_ignored)

        // Failures while posting the notification are caught so that monitoring is still
        // scheduled. Only ForegroundServiceStartNotAllowedException on API 31 and above is logged;
        // any other failure is ignored.
        try {
            val channelId =
                "com.motorola.mdm.kiosk"
            val channel = NotificationChannel(channelId, "ActivityMonitorService", NotificationManager.IMPORTANCE_HIGH)
            val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(channel)
            val notificationBuilder = NotificationCompat.Builder(this)

            val notification = notificationBuilder.apply {
                setOngoing(true)
                setChannelId(channelId)
                setContentTitle(applicationContext.getString(R.string.app_name))
                setSmallIcon(R.drawable.kiosk_icon)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setTicker(applicationContext.getString(R.string.app_name))
                setAutoCancel(false)
            }.build()

            // 100 is the notification id.
            startForeground(100, notification)
        }
        catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (e is ForegroundServiceStartNotAllowedException) {
                    logError(TAG, "App not allowed to start in foreground", e)
                }
            }
        }

        logDebug(TAG, "startPackagesMonitoring")
        // Returns the mode instead of throwing when the check fails.
        val mode = appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Binder.getCallingUid(),
            packageName
        )
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, skips scheduling. The task
        // starts at once and repeats every 100 ms, and each start command adds another task to the
        // same timer.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            /** Start the timer for activity monitor */
            timer.schedule(ActivityMonitorTask(this), 0, 100)
        }

        // Asks the system to recreate the service after it is killed, then with a null intent.
        return START_STICKY
    }

    companion object {

        val TAG = ActivityMonitorService::class.simpleName.toString()
    }

}
