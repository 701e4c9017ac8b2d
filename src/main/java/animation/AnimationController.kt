/*
 * Gathers one animation's state for callers in both languages: the value sits in a MutableValue
 * and is read back through value, while vector, owner and tracked are public fields written in
 * place.
 */
package animation

import state.MutableValue

/**
 * The running state of one animation: its value, velocity vector, last frame time, finish time
 * (owner) and whether it is running (tracked). Java reads the frame time as the field lastFrameNanos,
 * Kotlin as the property timeNanos: both are one value.
 */
class AnimationController(
    @JvmField val holder: TwoWayConverter,
    value: Any?,
    @JvmField var vector: AnimationVector,
    timeNanos: Long,
    @JvmField var owner: Long,
    @JvmField var tracked: Boolean
) {
    @JvmField val valueState: MutableValue = MutableValue(value)
    @JvmField var lastFrameNanos: Long = timeNanos

    var timeNanos: Long
        get() = lastFrameNanos
        set(nanos) { lastFrameNanos = nanos }

    val value: Any? get() = valueState.value
}
