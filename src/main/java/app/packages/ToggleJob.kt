/*
 * Passes the policy's wifiDisabled flag to the controller's toggleWifi, run inside the controller
 * scope's context.
 */
package app.packages

import kotlinx.coroutines.withContext

class ToggleJob(private val owner: WifiConfigPolicy) {
    suspend fun run() {
        val controller = owner.settings
        val disabled = owner.wifiDisabled
        withContext(controller.scope.coroutineContext) { controller.toggleWifi(disabled) }
    }
}
