/*
 * Works out an animation's start and target vectors, start velocity and duration once, in the
 * constructor, then answers value and velocity queries by play time through the spec. A value
 * query at or past the duration returns the target object itself. A velocity query first clamps
 * the play time to the duration before asking the spec.
 */
package animation;

/**
 * An animation from an initial to a target value under a spec, read at any play time. run() gives
 * the target value.
 */
public final class MutationAction {
    public final AnimationSpec spec;
    public final TwoWayConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialVector;
    public final AnimationVector targetVector;
    public final AnimationVector initialVelocity;
    public final long durationNanos;

    /** A null initial velocity starts from rest. */
    public MutationAction(AnimationSpec spec, TwoWayConverter converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = converter.toVector.invoke(initialValue);
        this.targetVector = converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity != null ? initialVelocity : new AnimationVector(new float[initialVector.getSize()]);
        // The duration is asked of the spec only after a null velocity has been replaced by zeros,
        // so the spec always receives a vector.
        this.durationNanos = spec.getDurationNanos(initialVector, targetVector, this.initialVelocity);
    }

    public Object run() {
        return targetValue;
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return targetValue;
        }
        // Before the end, the spec's vector goes back through the converter's backward function.
        return converter.backward.invoke(spec.getValueFromNanos(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        return spec.getVelocityFromNanos(Math.min(playTimeNanos, durationNanos), initialVector, targetVector, initialVelocity);
    }
}
