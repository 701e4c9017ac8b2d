/*
 * Builds a Brightness target from the policy's inputs and applies it inside the settings
 * controller's scope. When manual is true, it then switches adaptive mode off.
 */
package app.packages

import app.base.Brightness
import kotlinx.coroutines.withContext

class ConfigApplyJob(
    private val owner: BrightnessPolicy,
    private val manual: Boolean,
    private val level: Int,
    private val adaptiveMode: Boolean,
    private val schedule: Boolean
) {
    suspend fun run() {
        val controller = owner.settings
        // Level scaled by 254/100 plus one when manual, otherwise 0
        val target = if (manual) {
            // With integer division, level 100 gives 1 + 25400/100 = 255 and level 50 gives 1 +
            // 12700/100 = 128.
            Brightness(1 + (level * 254 / 100), adaptiveMode, schedule)
        } else {
            Brightness(0, adaptiveMode, schedule)
        }
        withContext(controller.scope.coroutineContext) { controller.applyBrightness(target) }
        if (manual) {
            controller.setAdaptive(false)
        }
    }
}
