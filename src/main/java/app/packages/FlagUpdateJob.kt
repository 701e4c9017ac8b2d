/*
 * Passes the policy's enabled flag to the settings controller, run inside the controller scope's
 * context.
 */
package app.packages

import kotlinx.coroutines.withContext

class FlagUpdateJob(private val owner: DeviceSettingsPolicy) {
    suspend fun run() {
        val controller = owner.settings
        val enabled = owner.enabled
        withContext(controller.scope.coroutineContext) { controller.applyEnabled(enabled) }
    }
}
