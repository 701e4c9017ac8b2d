/*
 * Sets up an animation's state from a start value and a converter, and clamps candidate values to
 * optional bounds. The constructor converts the start value only to learn how many dimensions
 * there are. The controller therefore starts at rest, with a zero vector of that size and with
 * frame and finish times at Long.MIN_VALUE, while the target starts as the initial value and
 * running as false. clampValue works dimension by dimension on the converted vector and converts
 * back only when some dimension moved.
 */
package animation;

import state.MutableValue;

/**
 * A value that animates toward a target inside optional bounds (null for none). Its controller
 * holds the current value and velocity; targetState and runningState hold the target and whether
 * an animation runs, which Kotlin reads as value and running.
 */
public final class AnimationState {
    public final TwoWayConverter converter;
    public final Object lowerBound;
    public final Object upperBound;
    public final AnimationController controller;
    public final MutableValue targetState;
    public final MutableValue runningState;

    public AnimationState(Object initialValue, TwoWayConverter converter, Object lowerBound, Object upperBound) {
        this.converter = converter;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        AnimationVector velocity = converter.toVector.invoke(initialValue);
        this.controller = new AnimationController(converter, initialValue, new AnimationVector(new float[velocity.getSize()]), Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.targetState = new MutableValue(initialValue);
        this.runningState = new MutableValue(Boolean.FALSE);
    }

    public MutableValue getValue() {
        return targetState;
    }

    public MutableValue getRunning() {
        return runningState;
    }

    /**
     * Each dimension outside its bound is moved onto it; a value already inside comes back as the
     * same object.
     */
    public static Object clampValue(AnimationState state, Object value) {
        if (state.lowerBound == null && state.upperBound == null) {
            return value;
        }
        AnimationVector vector = state.converter.toVector.invoke(value);
        AnimationVector lower = state.lowerBound == null ? null : state.converter.toVector.invoke(state.lowerBound);
        AnimationVector upper = state.upperBound == null ? null : state.converter.toVector.invoke(state.upperBound);
        boolean clamped = false;
        // The loop runs over the value's size, so each bound's vector needs at least that many
        // dimensions or get throws.
        for (int i = 0; i < vector.getSize(); i++) {
            float v = vector.get(i);
            // The upper bound is applied before the lower. For example, bounds 0 and 10 with a
            // value of 12 give min(10, 12) = 10 and then max(0, 10) = 10, so 10 replaces 12 and
            // clamped becomes true.
            float bounded = upper == null ? v : Math.min(upper.get(i), v);
            bounded = lower == null ? bounded : Math.max(lower.get(i), bounded);
            if (bounded != v) {
                vector.set(i, bounded);
                clamped = true;
            }
        }
        return clamped ? state.converter.backward.invoke(vector) : value;
    }
}
