/*
 * Runs one alarm action on the alarm repository inside that repository's coroutine context,
 * suspending the caller until the action returns.
 */
package kiosk.main.jobs

import app.alarm.AlarmAction
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RunAlarmActionJob(
    private val viewModel: MainViewModel,
    private val action: AlarmAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.alarmRepository
        // Exceptions thrown by runAction propagate out of withContext to whoever invoked this job.
        withContext(repository.scope.coroutineContext) {
            repository.runAction(action)
        }
    }
}
