/*
 * Derives the duration of fixed-time specs from their delay and length.
 */
package animation;

import runtime.support.Preconditions;

public interface DurationBasedSpec extends AnimationSpec {
    @Override // animation.AnimationSpec
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        Preconditions.checkParameterNotNull(initialValue, "initialValue");
        Preconditions.checkParameterNotNull(targetValue, "targetValue");
        Preconditions.checkParameterNotNull(initialVelocity, "initialVelocity");
        // Implementers must also be TimedSpecData or this cast throws; delay 100 ms and duration
        // 300 ms give 400 ms, or 400,000,000 ns.
        TimedSpecData data = (TimedSpecData) this;
        return (data.delayMillis + data.durationMillis) * 1000000L;
    }
}
