/*
 * A FlowCollector that forwards every emitted value to MainViewModel.onResult under a fixed index,
 * so one collector serves exactly one load.
 */
package kiosk.main.jobs

import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Puts each value of one of the view model's loads into its state, at that load's index. */
class ResultCollector(private val viewModel: MainViewModel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An exception from onResult, such as a wrong value type, is thrown out of emit to the
        // flow being collected.
        viewModel.onResult(index, value)
    }
}
