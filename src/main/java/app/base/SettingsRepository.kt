/*
 * Gives BrightnessController its suspend operations and holds the file-level helpers they share.
 * Every member works through the controller's repository (context, ioDispatcher, listeners,
 * loadWallpaper) or its scope. Preference writes go through updatePreferences with writer objects,
 * and brightness also goes to Settings.System. The wallpaper is a file named wallpaper.png under
 * filesDir/wallpaper, and loadWithSession keeps a listener registered for wallpaper changes while
 * its flow is collected.
 */
package app.base

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import android.provider.Settings
import app.cache.DefaultCacheManager
import app.di.AppConstants
import app.log.Logger
import app.util.updatePreferences
import coroutine.JavaContinuation
import coroutine.JavaSuspend
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import runtime.support.Preconditions

/** The storage a WallpaperRepository works on. */
typealias WallpaperSource = BaseCache

/**
 * The settings repository's suspend members, which Kotlin callers reach on BrightnessController:
 * each writes through the repository's preferences store or wallpaper file.
 */
abstract class SettingsRepository {
    /**
     * Every member depends on this cast: a subclass that is not a BrightnessController throws
     * ClassCastException on its first call.
     */
    private val controller get() = this as BrightnessController

    /** Stores brightness (a non-positive level keeps the stored one) and applies it to the system settings. */
    suspend fun applyBrightness(brightness: Brightness) {
        val repository = controller.repository
        // The preference is written first and the system settings second, on the io dispatcher. If
        // the system write is refused, the stored preference still stands.
        updatePreferences(repository.context, BrightnessSettingsWriter(brightness, null))
        withContext(repository.ioDispatcher) { writeSystemBrightness(repository, brightness) }
    }

    suspend fun runAction(brightness: Brightness) = applyBrightness(brightness)

    /**
     * Runs in the controller scope's context rather than the caller's, while the caller still
     * waits for the result.
     */
    suspend fun setAdaptive(enabled: Boolean) = withContext(controller.scope.coroutineContext) {
        WallpaperUpdater(controller, enabled).update()
    }

    suspend fun applyEnabled(enabled: Boolean) {
        updatePreferences(controller.repository.context, AdaptiveSettingWriter(enabled, null))
    }

    suspend fun toggleWifi(disabled: Boolean) {
        WallpaperRefresher(controller.repository, disabled).refresh()
    }

    /** With no descriptor the stored wallpaper is removed; either way the listeners get the result. */
    suspend fun refresh(descriptor: ParcelFileDescriptor?) {
        if (descriptor == null) WallpaperClearer(controller).clear() else setWallpaper(descriptor)
    }

    /** Saves descriptor's image as the wallpaper (null removes it), then the listeners get the drawable. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setWallpaper(descriptor: ParcelFileDescriptor?) {
        // Bridges to the Java-style loadWallpaper. The caller is wrapped in a JavaContinuation for
        // the suspended path. When loadWallpaper returns a value at once, that value resumes the
        // caller here instead.
        suspendCancellableCoroutine<Any?> { caller ->
            val result = controller.repository.loadWallpaper(descriptor, JavaContinuation(caller as Continuation<Any?>))
            if (result !== COROUTINE_SUSPENDED) caller.resume(result)
        }
    }

    suspend fun loadFirst(): Flow<Any?> = produce(BrightnessFlowProducer(controller.repository, null))

    suspend fun loadSecond(): Flow<Any?> = produce(AdaptiveFlowProducer(controller.repository, null))

    suspend fun loadThird(): Flow<Any?> = produce(PermissionFlowProducer(controller.repository, null))

    suspend fun loadFourth(): Flow<Any?> = produce(SettingsFlowProducer(controller.repository, null))

    /** The wallpaper now stored, then each one the repository loads while collected. */
    fun loadWithSession(): Flow<Drawable> = callbackFlow {
        val repository = controller.repository
        // trySend never suspends, so the listener never blocks whichever thread calls it. A full
        // or closed channel drops that drawable.
        val listener: (Drawable) -> Unit = { trySend(it) }
        // The listener is registered before the first load, so a change made while that load runs
        // is still delivered. Every access to listeners here holds its lock.
        synchronized(repository.listeners) { repository.listeners.add(listener) }
        send(withContext(repository.ioDispatcher) { loadDrawable(repository) })
        awaitClose { synchronized(repository.listeners) { repository.listeners.remove(listener) } }
    }

    /**
     * Calls the producer as a two-argument function with the scope and a null continuation, on the
     * io dispatcher. A producer that is not a Function2, or whose result is not a Flow, throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun produce(producer: Any): Flow<Any?> = withContext(controller.repository.ioDispatcher) {
        // The producers never suspend; they take the controller's scope and return the flow.
        (producer as Function2<Any?, Any?, Any?>).invoke(controller.scope, null) as Flow<Any?>
    }
}

/**
 * Reaches the Context through the repository's source, which must be a DefaultCacheManager or the
 * cast throws.
 */
internal fun contextOf(repository: WallpaperRepository) = (repository.source as DefaultCacheManager).storage.context

internal fun wallpaperFile(repository: WallpaperRepository) = File(File(contextOf(repository).filesDir, "wallpaper"), "wallpaper.png")

/** Writes the level (when positive) and the adaptive mode to the system brightness settings. */
internal fun writeSystemBrightness(repository: WallpaperRepository, brightness: Brightness) {
    val resolver = contextOf(repository).contentResolver
    try {
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
            if (brightness.adaptive) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        if (brightness.level > 0) Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness.level)
    } catch (e: SecurityException) {
        Logger.error(AppConstants.TAG, "could not write system brightness: ${e.message}")
    }
}

/** Stores the adaptive-brightness flag. */
suspend fun updateWallpaper(repository: WallpaperRepository, enabled: Boolean) {
    updatePreferences(repository.context, AdaptiveBrightnessWriter(enabled, null))
}

/** Removes the stored wallpaper and hands the listeners what is left. */
suspend fun clearWallpaper(repository: WallpaperRepository) = repository.loadWallpaper(null)

/** The stored wallpaper, or a transparent drawable when there is none. */
fun loadDrawable(repository: WallpaperRepository): Drawable {
    val file = wallpaperFile(repository)
    // decodeFile returns null for a file it cannot decode, which falls back to the transparent
    // drawable just like a missing file.
    val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    return if (bitmap != null) BitmapDrawable(contextOf(repository).resources, bitmap) else ColorDrawable(Color.TRANSPARENT)
}

/**
 * loadWallpaper for a Java state machine: runs it with a RepositoryContinuation as its step, and
 * returns Unit once the step comes back (or COROUTINE_SUSPENDED while it runs).
 */
internal fun loadFromJava(repository: WallpaperRepository, descriptor: ParcelFileDescriptor?, continuation: app.coroutine.Continuation): Any? {
    // A negative state marks a resumed step. Subtracting Int.MIN_VALUE clears the sign bit, so
    // Int.MIN_VALUE + 1 becomes 1. A stored failure is rethrown instead of Unit being returned.
    if (continuation is RepositoryContinuation && continuation.state < 0) {
        continuation.state -= Int.MIN_VALUE
        Preconditions.throwOnFailure(continuation.result)
        return Unit
    }
    val step = RepositoryContinuation(repository, continuation)
    step.owner = repository
    // Starts loadWallpaper on the current thread without a dispatcher hop. If it completes at
    // once, its value is dropped and Unit is returned.
    val result = JavaSuspend.callKotlin(step) { c -> suspend { repository.loadWallpaper(descriptor) }.startCoroutineUninterceptedOrReturn(c) }
    return if (result === COROUTINE_SUSPENDED) result else Unit
}
