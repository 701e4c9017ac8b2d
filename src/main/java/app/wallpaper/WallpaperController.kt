/*
 * Holds the allowed package list in a state flow, which packages exposes read-only. Builds launch
 * intents through the package manager of the repository's context.
 */
package app.wallpaper

import android.content.Intent
import app.base.WallpaperRepository
import app.base.contextOf
import data.KioskRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The object wallpaperControllerProvider gives (also KioskRepository and AppManager): keeps the apps
 * the applications policy allows, in the order given, for the home to show and launch.
 */
class WallpaperController(
    @JvmField val repository: WallpaperRepository,
    override val scope: CoroutineScope,
) : KioskRepository() {
    private val allowed = MutableStateFlow<List<String>>(emptyList())
    override val packages: StateFlow<List<String>> = allowed

    override suspend fun loadPackages(names: List<String>) {
        // distinct keeps each name's first occurrence, in order: [b, a, b] becomes [b, a]. Each
        // load replaces the whole list.
        allowed.value = names.distinct()
    }

    /** The intent that starts packageName, or null when it has no launcher activity here. */
    fun launchIntent(packageName: String): Intent? =
        contextOf(repository).packageManager.getLaunchIntentForPackage(packageName)
}
