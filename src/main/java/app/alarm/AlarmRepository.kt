/*
 * Adapts a WallpaperController for a view model. scope is read from the controller on every
 * access, source wraps the controller's package list once at construction, and runAction turns a
 * Launch into an activity start.
 */
package app.alarm

import android.content.Intent
import app.base.contextOf
import app.wallpaper.WallpaperController
import kotlinx.coroutines.CoroutineScope

/** The view model's side of the apps repository (WallpaperController): its scope, its app list, its actions. */
class AlarmRepository(val controller: WallpaperController) {
    val scope: CoroutineScope get() = controller.scope
    val source = AlarmSource(controller.packages)

    fun runAction(action: AlarmAction) {
        when (action) {
            is AlarmAction.Launch -> {
                // A package without a launch intent throws rather than silently starting nothing.
                val intent = controller.launchIntent(action.packageName)
                    ?: throw IllegalArgumentException("No launch intent for " + action.packageName)
                contextOf(controller.repository).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
