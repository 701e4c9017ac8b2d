/*
 * Holds the wallpaper source, an IO dispatcher and a preference store, and coordinates replacing
 * the stored wallpaper. The suspending loadWallpaper first saves or removes the image on the IO
 * dispatcher, then loads a drawable there, and finally hands that drawable to every registered
 * listener.
 */
package app.base

import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import app.cache.CacheManager
import app.kiosk.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WallpaperRepository(
    source: CacheManager,
    val ioDispatcher: CoroutineDispatcher,
    @JvmField val context: PreferenceStore,
) {

    val source: WallpaperSource = source
    val listeners = ArrayList<(Drawable) -> Unit>()

    /**
     * Continuation-passing entry point that delegates to loadFromJava with this repository and the
     * given descriptor.
     */
    fun loadWallpaper(imageDescriptor: ParcelFileDescriptor?, continuation: app.coroutine.Continuation): Any? = loadFromJava(this, imageDescriptor, continuation)

    suspend fun loadWallpaper(imageDescriptor: ParcelFileDescriptor?) {
        withContext(ioDispatcher) {
            WallpaperSaver(this@WallpaperRepository, imageDescriptor).save()
        }
        // The load starts only after the save has finished, so it sees the file just written or
        // removed.
        val wallpaper = withContext(ioDispatcher) {
            loadDrawable(this@WallpaperRepository)
        }
        // Listeners are invoked on the caller's context, not on the IO dispatcher.
        this.listeners.forEach { listener ->
            listener(wallpaper)
        }
    }
}
