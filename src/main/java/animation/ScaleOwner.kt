/*
 * Records frames fed to an owner. ScaleStep binds a fixed scale to an owner so that it can be
 * called with only a frame time. DurationScale carries a scale factor as a coroutine context
 * element.
 */
package animation

/**
 * Keeps the frames it is given: the first frame time, the play time so far divided by the scale
 * (a scale of 0 leaves it unscaled), the last scale and the number of frames.
 */
class ScaleOwner {
    @JvmField var startNanos = Long.MIN_VALUE
    @JvmField var playTimeNanos = 0L
    @JvmField var scale = 1f
    @JvmField var frames = 0

    fun onFrame(frameNanos: Long, scale: Float) {
        // The first frame seen becomes time zero for every later frame.
        if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
        this.scale = scale
        val elapsed = frameNanos - startNanos
        // For example, a start of 0, a frame at 1,000,000,000 ns and a scale of 2 give
        // 500,000,000. The float result is truncated toward zero.
        playTimeNanos = if (scale == 0f) elapsed else (elapsed / scale).toLong()
        frames++
    }
}

/** One frame's step: hands the frame time and its scale to the owner. */
class ScaleStep(private val owner: ScaleOwner, private val scale: Float) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) = owner.onFrame(frameNanos, scale)
}

/** The duration scale an animation reads from its coroutine context (1 when there is none). */
class DurationScale(@JvmField val scaleFactor: Float) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
    companion object Key : kotlin.coroutines.CoroutineContext.Key<DurationScale>
}
