/*
 * Carries the per-frame state an animation block reads and writes. The value and the running flag
 * live in MutableValue holders built in the constructor. velocityVector, lastFrameNanos and
 * finishedNanos are plain fields the block updates in place. converter, targetValue,
 * startTimeNanos and onCancel stay fixed for the scope's life.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.MutableValue;

/**
 * What an animation block sees on each frame: the value, velocity and frame times, and whether the
 * animation still runs. A block cancels by setting running to
 * false and calling onCancel.
 */
public final class AnimationScope {
    public final TwoWayConverter converter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final MutableValue valueState;
    public final MutableValue running;
    public final Function0<Unit> onCancel;
    public AnimationVector velocityVector;
    public long lastFrameNanos;
    /**
     * Starts at Long.MIN_VALUE; nothing in this class writes it afterwards.
     */
    public long finishedNanos = Long.MIN_VALUE;

    public AnimationScope(Object initialValue, TwoWayConverter converter, AnimationVector velocityVector, long lastFrameNanos, Object targetValue, long startTimeNanos, boolean running, Function0<Unit> onCancel) {
        this.converter = converter;
        this.velocityVector = velocityVector;
        this.lastFrameNanos = lastFrameNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
        this.valueState = new MutableValue(initialValue);
        this.running = new MutableValue(running);
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public boolean isRunning() {
        // Boolean.TRUE.equals reads a null or non-Boolean held value as not running instead of
        // throwing on unboxing.
        return Boolean.TRUE.equals(running.getValue());
    }
}
