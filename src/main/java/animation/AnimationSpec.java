/*
 * Contract for an animation curve over AnimationVector values: implementers give its total
 * duration and its value and velocity at any play time in nanoseconds.
 */
package animation;

import runtime.support.Preconditions;

public interface AnimationSpec {
    long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * Does nothing unless an implementer overrides it.
     */
    default void reset() {
    }

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * The end value: play time is set to the full duration from getDurationNanos and passed to
     * getValueFromNanos.
     */
    default AnimationVector getValue(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        Preconditions.checkParameterNotNull(initialValue, "initialValue");
        Preconditions.checkParameterNotNull(targetValue, "targetValue");
        long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
        return getValueFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
