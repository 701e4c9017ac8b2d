/*
 * Writes a preference update built from the refresh flag and a null second value, using the
 * repository's preference store as the target.
 */
package app.base

import app.util.updatePreferences

class WallpaperRefresher(
    private val repository: WallpaperRepository,
    private val refresh: Boolean,
) {

    suspend fun refresh(): Any? {
        return updatePreferences(repository.context, UserPreferenceWriter(refresh, null))
    }
}
