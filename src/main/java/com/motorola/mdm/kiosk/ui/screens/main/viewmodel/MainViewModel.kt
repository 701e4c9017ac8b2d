/*
 * Holds the main screen's state in one MutableStateFlow and lets Compose track reads of it through
 * two reader sets, one for the apps and one for every other field. Six jobs started in init feed
 * the state. Loads reach it through onResult and the activity's lifecycle through onResume and
 * onPause, and every write goes through update, which signals only the reader set whose part
 * changed. Actions such as launching an app or setting brightness run as further jobs in the same
 * scope, and onCleared cancels that scope.
 */
package com.motorola.mdm.kiosk.ui.screens.main.viewmodel

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.MainDispatcher
import androidx.lifecycle.ViewModel
import app.alarm.AlarmAction
import app.alarm.AlarmRepository
import app.base.Brightness
import app.base.BrightnessController
import app.base.Permission
import app.state.DeviceState
import app.state.HomeState
import app.wallpaper.WallpaperController
import compose.ComposerImpl
import kiosk.main.jobs.CollectWithSessionJob
import kiosk.main.jobs.LoadFirstDataJob
import kiosk.main.jobs.LoadFourthDataJob
import kiosk.main.jobs.LoadSecondDataJob
import kiosk.main.jobs.LoadThirdDataJob
import kiosk.main.jobs.ObserveDeviceStateJob
import kiosk.main.jobs.RunAlarmActionJob
import kiosk.main.jobs.RunRepositoryActionJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.PreferenceStore

/**
 * What the main screen shows. apps and settings come from the home load (index 0), brightness (1),
 * adaptiveBrightness (2), wifiConfigDisabled (3) and deviceSettingsEnabled (4) from the settings
 * store, wallpaper from the settings repository's session; permission is the first one still missing
 * (null once all are granted) as of the last resume, resumed whether the activity is in front.
 */
data class MainUiState(
    val apps: List<String> = emptyList(),
    val settings: Map<String, Any?> = emptyMap(),
    val brightness: Brightness? = null,
    val adaptiveBrightness: Boolean = false,
    val wifiConfigDisabled: Boolean = false,
    val deviceSettingsEnabled: Boolean = true,
    val wallpaper: Drawable? = null,
    val permission: Permission? = null,
    val permissionsChecked: Boolean = false,
    val resumed: Boolean = false,
)

class MainViewModel(
    wallpaperController: WallpaperController,
    val brightnessController: BrightnessController,
    preferenceStore: PreferenceStore,
) : ViewModel() {
    /**
     * Built from the wallpaper controller when the view model is created; the controller itself is
     * not kept as a property.
     */
    val alarmRepository = AlarmRepository(wallpaperController)
    val deviceState = DeviceState(preferenceStore)

    /**
     * Compositions that read state register here, and update signals them when any field other
     * than apps changes.
     */
    private val readers = HashSet<Any>()
    private val mutableState = MutableStateFlow(MainUiState())

    /** The current state; a composition that reads it recomposes when it changes, but not for its apps alone (see [apps]). */
    val state: MainUiState
        get() {
            // Registers the current composition before the value is returned, so the read is
            // tracked even if the caller keeps only part of the state.
            ComposerImpl.recordRead(readers)
            return mutableState.value
        }

    /**
     * Filled only through the apps list below, so a composition that reads apps but never state
     * recomposes only when the apps change.
     */
    private val appReaders = HashSet<Any>()

    /** The current apps, read on each access: a composition that reads them recomposes when they change. */
    val apps: List<String> = object : AbstractList<String>() {
        // Both size and get read the flow on every call, so an index loop that spans an update can
        // see two different lists.
        override val size get() = read().size
        override fun get(index: Int) = read()[index]
        private fun read(): List<String> {
            ComposerImpl.recordRead(appReaders)
            return mutableState.value.apps
        }
    }

    /** Main thread; a failed job is logged, the others go on. */
    val scope = CoroutineScope(SupervisorJob() + MainDispatcher.INSTANCE + CoroutineExceptionHandler { _, error ->
        Log.e("MainViewModel", "Job failed", error)
    })

    /**
     * This block runs after the property initializers above, so scope, the state flow and both
     * reader sets already exist when the jobs launch. Each job gets this view model and its own
     * coroutine's scope, and under the SupervisorJob one job failing leaves the others running.
     */
    init {
        scope.launch { ObserveDeviceStateJob(this@MainViewModel)(this) }
        scope.launch { LoadFirstDataJob(this@MainViewModel)(this) }
        scope.launch { LoadSecondDataJob(this@MainViewModel)(this) }
        scope.launch { LoadThirdDataJob(this@MainViewModel)(this) }
        scope.launch { LoadFourthDataJob(this@MainViewModel)(this) }
        scope.launch { CollectWithSessionJob(this@MainViewModel)(this) }
    }

    /**
     * Writes the new state before signalling, so readers that recompose see it. Example:
     * onResult(1, b) leaves apps equal and changes brightness, so only readers is signalled. A
     * home load with new apps but the same settings makes new.copy(apps = old.apps) equal old, so
     * only appReaders is signalled. A change that returns an equal state signals neither.
     */
    fun update(change: (MainUiState) -> MainUiState) {
        val old = mutableState.value
        val new = change(old)
        mutableState.value = new
        if (new.apps != old.apps) {
            ComposerImpl.recordWrite(appReaders)
        }
        if (new.copy(apps = old.apps) != old) {
            ComposerImpl.recordWrite(readers)
        }
    }

    /**
     * A value of the wrong type throws ClassCastException, and an index outside 0 to 4 throws
     * IllegalArgumentException. Both happen inside the change before anything is written, so the
     * state stays as it was and the exception goes to the caller.
     */
    fun onResult(index: Int, value: Any?) = update {
        when (index) {
            0 -> (value as HomeState).let { home -> it.copy(apps = home.apps, settings = home.settings) }
            1 -> it.copy(brightness = value as Brightness)
            2 -> it.copy(adaptiveBrightness = value as Boolean)
            3 -> it.copy(wifiConfigDisabled = value as Boolean)
            4 -> it.copy(deviceSettingsEnabled = value as Boolean)
            else -> throw IllegalArgumentException("No result $index")
        }
    }

    /**
     * permissionsChecked stays true from the first resume on. onPause clears only resumed, so the
     * last checked permission is kept.
     */
    fun onResume(permission: Permission?) = update { it.copy(permission = permission, permissionsChecked = true, resumed = true) }

    fun onPause() = update { it.copy(resumed = false) }

    /** Starts the allowed app through the apps repository. */
    fun launch(packageName: String): Job = scope.launch { RunAlarmActionJob(this@MainViewModel, AlarmAction.Launch(packageName))(this) }

    /** Stores and applies a brightness through the settings repository. */
    fun setBrightness(brightness: Brightness): Job = scope.launch { RunRepositoryActionJob(this@MainViewModel, brightness)(this) }

    /**
     * Cancels every job in scope: the init jobs and any launch or setBrightness job still running.
     * A later launch call gets a job that is already cancelled.
     */
    override fun onCleared() {
        scope.cancel()
    }
}
