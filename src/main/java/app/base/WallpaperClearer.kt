/*
 * Clears the wallpaper by running clearWallpaper on the controller's repository, switched onto
 * that repository's IO dispatcher.
 */
package app.base

import kotlinx.coroutines.withContext

class WallpaperClearer(
    private val holder: BrightnessController
) {

    suspend fun clear(): Any? {
        val repository = this.holder.repository
        return withContext(repository.ioDispatcher) {
            clearWallpaper(repository)
        }
    }
}
