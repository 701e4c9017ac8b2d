/*
 * Runs one brightness action on the view model's brightness controller inside the controller's
 * coroutine context, suspending the caller until it returns.
 */
package kiosk.main.jobs

import app.base.Brightness
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RunRepositoryActionJob(
    private val viewModel: MainViewModel,
    private val action: Brightness
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val controller = viewModel.brightnessController
        // Exceptions thrown by runAction propagate out of withContext to whoever invoked this job.
        withContext(controller.scope.coroutineContext) {
            controller.runAction(action)
        }
    }
}
