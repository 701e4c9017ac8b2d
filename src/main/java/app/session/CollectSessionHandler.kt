/*
 * Collects a flow of wallpapers. Each emitted Drawable replaces only the wallpaper field of the
 * view model's state, through copy, and leaves the rest untouched.
 */
package app.session

import android.graphics.drawable.Drawable
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each wallpaper the settings repository loads to the view model, while session lasts. */
class CollectSessionHandler(
    private val session: CoroutineScope,
    private val viewModel: MainViewModel,
) : FlowCollector<Drawable> {
    override suspend fun emit(value: Drawable) {
        viewModel.update { it.copy(wallpaper = value) }
    }
}
