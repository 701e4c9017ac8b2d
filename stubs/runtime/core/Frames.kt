// Stand-in for Compose runtime's frame clock (withFrameNanos), under its renamed name.
package runtime.core

import kotlinx.coroutines.delay

/**
 * The frame clock: frames are FRAME_NANOS apart.
 */
object Frames {
    const val FRAME_NANOS = 16_000_000L

    /** Waits for the next frame, then runs the step with that frame's time. Cancellable while it waits. */
    @JvmStatic
    suspend fun applyScale(step: (Long) -> Unit) {
        // This is a fixed 16 ms delay followed by the time read after it, unlike withFrameNanos,
        // which follows the frame clock's frames.
        delay(FRAME_NANOS / 1_000_000L)
        step(System.nanoTime())
    }
}
