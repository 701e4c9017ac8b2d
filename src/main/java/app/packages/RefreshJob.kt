/*
 * Calls the settings controller's refresh with null inside the controller scope's context.
 */
package app.packages

import kotlinx.coroutines.withContext

class RefreshJob(private val owner: WallpaperPolicy) {
    suspend fun run() {
        val controller = owner.settings
        withContext(controller.scope.coroutineContext) { controller.refresh(null) }
    }
}
