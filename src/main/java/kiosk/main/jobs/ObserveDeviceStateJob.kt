/*
 * Merges values pushed by the alarm source with the view model's device-state stream and delivers
 * each combined result to the view model through a collector given 0.
 */
package kiosk.main.jobs

import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import app.alarm.AlarmSource
import app.kiosk.IndexedFlow
import app.state.ObserveDeviceStateTransform

class ObserveDeviceStateJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.alarmRepository.source
        val stateFlow = buildDeviceStateFlow(repository)
        
        val indexedFlow = IndexedFlow(viewModel.deviceState.observe(), 5)
        val transform = ObserveDeviceStateTransform()
        
        // combine waits until both streams have emitted once, then reapplies the transform to the
        // latest pair whenever either one emits.
        combine(
            stateFlow,
            indexedFlow,
            transform
        ).collect(ResultCollector(viewModel, 0))
    }
    private fun buildDeviceStateFlow(repository: AlarmSource) =
        channelFlow {
            repository.observe(this)
        }
}
