/*
 * A suspend action that snaps an AnimationState to a target value: it clears the controller's
 * motion data, marks the state idle, and writes the clamped target as both current and target
 * value.
 */
package animation;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.SuspendLambda;

import runtime.support.Preconditions;

public final class ResetAnimationAction extends SuspendLambda implements Function1 {
    public final AnimationState animationState;
    public final Object targetValue;

    public ResetAnimationAction(AnimationState animationState, Object targetValue, Continuation continuation) {
        super(1, continuation);
        this.animationState = animationState;
        this.targetValue = targetValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call makes a new instance bound to the given continuation and runs its body at once
        // with Unit, so the body here never suspends and Unit is returned directly.
        ResetAnimationAction action = new ResetAnimationAction(this.animationState, this.targetValue, continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure result.
        Preconditions.throwOnFailure(obj);
        AnimationState state = this.animationState;
        AnimationController controller = state.controller;
        controller.vector.reset();
        // Long.MIN_VALUE clears the last frame time along with the vector reset.
        controller.lastFrameNanos = Long.MIN_VALUE;
        state.runningState.setValue(Boolean.FALSE);
        // The target is clamped first, so both states receive the same in-bounds value.
        Object clamped = AnimationState.clampValue(state, this.targetValue);
        state.controller.valueState.setValue(clamped);
        state.targetState.setValue(clamped);
        return Unit.INSTANCE;
    }
}
