/*
 * Builds a HomeState from two combined values.
 */
package app.state

import prefs.EditablePreferences

/** Combines the allowed apps and the latest preferences into the home's state. */
class ObserveDeviceStateTransform : suspend (Any?, Any?) -> Any? {
    /**
     * Anything other than EditablePreferences, null included, gives empty settings. toMap copies
     * the values, so the state keeps a snapshot.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(apps: Any?, preferences: Any?): Any? =
        HomeState(apps as List<String>, (preferences as? EditablePreferences)?.values?.toMap() ?: emptyMap())
}
