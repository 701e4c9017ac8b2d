/*
 * Builds the controller's fourth data stream and forwards each value to the view model through a
 * collector given the literal 4.
 */
package kiosk.main.jobs

import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadFourthDataJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val controller = viewModel.brightnessController
        // Only building the stream runs in the controller's context; collection happens afterwards
        // in the caller's coroutine.
        withContext(controller.scope.coroutineContext) {
            controller.loadFourth()
        }.collect(ResultCollector(viewModel, 4))
    }
}
