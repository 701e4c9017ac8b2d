/*
 * Computes a delayed linear tween for each dimension. Both methods truncate play time to whole
 * milliseconds, subtract the delay and build a new vector of the initial value's size. The value
 * clamps elapsed time into the duration. The velocity is nonzero only while the tween moves, is
 * zero for a zero duration, and ignores the initial velocity.
 */
package animation;

/**
 * A linear tween: after delayMillis, the value moves in a straight line from the initial to the
 * target value over durationMillis, at a constant velocity (units per second).
 */
public class TimedSpecData implements DurationBasedSpec {
    public final int durationMillis;
    public final int delayMillis;

    public TimedSpecData(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    /** The part of the duration played at this time, from 0 to 1; 1 for a zero duration. */
    private float fraction(long playTimeNanos) {
        // For example, 350 ms played with a delay of 100 and a duration of 500 gives 350 − 100 =
        // 250, which is inside 0..500, so the fraction is 0.5. Before the delay the fraction is 0,
        // and after the end it is 1.
        long millis = Math.min(Math.max(playTimeNanos / 1000000L - delayMillis, 0L), durationMillis);
        return durationMillis == 0 ? 1f : millis / (float) durationMillis;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        float fraction = fraction(playTimeNanos);
        float[] out = new float[initialValue.getSize()];
        for (int i = 0; i < out.length; i++) {
            out[i] = initialValue.get(i) + (targetValue.get(i) - initialValue.get(i)) * fraction;
        }
        return new AnimationVector(out);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long millis = playTimeNanos / 1000000L - delayMillis;
        boolean moving = durationMillis > 0 && millis >= 0 && millis < durationMillis;
        float[] out = new float[initialValue.getSize()];
        for (int i = 0; i < out.length; i++) {
            // This is in units per second: a move from 0 to 10 over 500 ms gives 10 × 1000 / 500 =
            // 20.
            out[i] = moving ? (targetValue.get(i) - initialValue.get(i)) * 1000f / durationMillis : 0f;
        }
        return new AnimationVector(out);
    }
}
