/*
 * Gets a session-aware stream from the view model's brightness controller and passes each value to
 * a handler that also holds the caller's session scope.
 */
package kiosk.main.jobs

import app.session.CollectSessionHandler
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CollectWithSessionJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke(session: CoroutineScope) {
        val controller = viewModel.brightnessController
        // Only building the stream runs in the controller's context; collect runs afterwards, in
        // the caller's coroutine.
        withContext(controller.scope.coroutineContext) {
            controller.loadWithSession()
        }.collect(CollectSessionHandler(session, viewModel))
    }
}
