/*
 * Pairs a finished animation's controller with its end reason. toString prints the reason and the
 * controller's current value rather than the controller itself.
 */
package animation;

/**
 * The end of an animation: the state it finished in and why it ended.
 */
public final class TimedResult {
    public final AnimationController endState;
    public final AnimationStatus endReason;

    public TimedResult(AnimationController endState, AnimationStatus endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public String toString() {
        return "TimedResult(endReason=" + endReason + ", endState=" + endState.getValue() + ")";
    }
}
