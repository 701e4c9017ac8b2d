/*
 * Adds to AppManager a StateFlow of allowed package names that observers read.
 */
package data

import kotlinx.coroutines.flow.StateFlow

/** The home's repository: the allowed apps it shows. WallpaperController is the one kind. */
abstract class KioskRepository : manager.AppManager() {
    abstract val packages: StateFlow<List<String>>
}
