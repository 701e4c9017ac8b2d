package animation

import kotlinx.coroutines.CoroutineScope
import runtime.core.Frames
import runtime.support.Preconditions

/**
 * Loops forever, handing each step the scale read from the scope's context.
 */
class ScaleUpdateJob(private val owner: ScaleOwner) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // Re-reads the scale factor from the context on every pass, and the loop has no exit
            // of its own.
            val scale = ScaleStep(owner, Preconditions.scaleFactor(scope.coroutineContext))
            Frames.applyScale(scale)
        }
    }
}
