/*
 * Updates the wallpaper with the alpha flag by running updateWallpaper on the controller's
 * repository, switched onto its IO dispatcher.
 */
package app.base

import kotlinx.coroutines.withContext

class WallpaperUpdater(
    private val holder: BrightnessController,
    private val alpha: Boolean,
) {

    suspend fun update() {
        val repository = holder.repository
        withContext(repository.ioDispatcher) {
            updateWallpaper(repository, alpha)
        }
    }
}
