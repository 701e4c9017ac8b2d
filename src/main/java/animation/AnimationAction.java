/*
 * One Kotlin Function1 that carries four behaviors, picked by kind, with the four Object fields
 * cast to different types in each branch. Kinds 0 and 1 run as animation-frame callbacks through
 * animate. Kind 0 clamps the running value against an AnimationState and halts the animation when
 * clamping changed it. Any other kind there feeds each decay step's delta to a DeltaConsumer and
 * halts when too little is taken. Kind 2 checks that a provided value can be saved, registers its
 * provider with a SaveRegistry and returns a DisposableResult. Kind 3, built by the second
 * constructor, sets a flag and adds a route entry to a RouteController.
 */
package animation;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import core.Route;
import core.RouteController;
import core.RouteEntry;

import effects.DisposableResult;

import runtime.support.Preconditions;

import saveable.RegistryEntry;
import saveable.SaveRegistry;
import saveable.ValueProvider;

import scrolling.DeltaConsumer;
import scrolling.FlingContext;

import snapshot.PolicyState;

import state.EffectScope;
import state.NeverEqualMutationPolicy;
import state.ObservedState;
import state.ReferenceMutationPolicy;
import state.StructuralMutationPolicy;

public final class AnimationAction extends Lambda implements Function1 {
    public final Object arguments;
    public final Object handler;
    public final Object request;
    public final Object scope;
    /**
     * Selects the branch in invoke and animate; the first constructor takes it from the caller,
     * the second fixes it at 3.
     */
    public final int kind;

    public AnimationAction(Object handler, Object request, Object arguments, Object scope, int kind) {
        // Arity 1 for Kotlin's Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.handler = handler;
        this.request = request;
        this.arguments = arguments;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit is the return for kinds 0, 1 and 3; kind 2 returns its DisposableResult instead.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 share this path; animate tells them apart by kind again.
                animate((AnimationScope) obj);
                return result;
            case 1:
                animate((AnimationScope) obj);
                return result;
            case 2: {
                // Rejects a null effect scope before any field is cast.
                Preconditions.checkParameterNotNull((EffectScope) obj, "$this$DisposableEffect");
                ObservedState saverState = (ObservedState) this.arguments;
                ObservedState valueState = (ObservedState) this.scope;
                SaveRegistry registry = (SaveRegistry) this.handler;
                // The provider is built and asked for its value now, so an unsavable value fails
                // here instead of being registered.
                ValueProvider provider = new ValueProvider(saverState, valueState, registry);
                Object value = provider.provide();
                // Null values and values the registry accepts skip all checks; any other value
                // ends in an IllegalArgumentException below.
                if (value != null && !registry.canSave(value)) {
                    if (value instanceof PolicyState) {
                        PolicyState policyState = (PolicyState) value;
                        // A PolicyState with any policy other than the three built-in ones gets
                        // the custom-saver message; one with a built-in policy falls through to
                        // the message naming its contained value.
                        if (policyState.getPolicy() != NeverEqualMutationPolicy.INSTANCE && policyState.getPolicy() != StructuralMutationPolicy.INSTANCE && policyState.getPolicy() != ReferenceMutationPolicy.INSTANCE) {
                            throw new IllegalArgumentException("If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver");
                        }
                        throw new IllegalArgumentException("MutableState containing " + policyState.getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().");
                    }
                    throw new IllegalArgumentException(value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().");
                }
                // Registers under the key held in request; the returned entry travels inside the
                // DisposableResult.
                RegistryEntry entry = registry.registerProvider((String) this.request, provider);
                return new DisposableResult(4, entry);
            }
            default: {
                RouteEntry routeEntry = (RouteEntry) obj;
                // The flag in scope is set before addEntry, and the route entry goes in with the
                // bundle from arguments and an empty list.
                Preconditions.checkParameterNotNull(routeEntry, "it");
                ((Ref.BooleanRef) this.scope).element = true;
                ((RouteController) this.handler).addEntry((Route) this.request, (Bundle) this.arguments, routeEntry, EmptyList.INSTANCE);
                return result;
            }
        }
    }

    /**
     * Frame step for kinds 0 and 1; kind 0 takes the first branch and every other kind takes the
     * decay branch.
     */
    public final void animate(AnimationScope animationScope) {
        switch (this.kind) {
            case 0: {
                Preconditions.checkParameterNotNull(animationScope, "$this$animate");
                AnimationState animationState = (AnimationState) this.handler;
                // syncState gets the scope and the state's controller before the current value is
                // read and clamped.
                Preconditions.syncState(animationScope, animationState.controller);
                Object clamped = AnimationState.clampValue(animationState, animationScope.getValue());
                // A clamped value unequal to the scope's value means the animation has passed a
                // bound, so it is pinned there and stopped; an equal value only triggers the
                // optional callback.
                if (!Preconditions.areEqual(clamped, animationScope.getValue())) {
                    // The clamped value is written to this state's controller and to the
                    // AnimationController in request, the callback in arguments runs, then the
                    // scope is marked not running, its cancel hook fires and the flag in scope
                    // records the stop.
                    animationState.controller.valueState.setValue(clamped);
                    ((AnimationController) this.request).valueState.setValue(clamped);
                    Function1 keySelector = (Function1) this.arguments;
                    if (keySelector != null) {
                        keySelector.invoke(animationState);
                    }
                    animationScope.running.setValue(Boolean.FALSE);
                    animationScope.onCancel.invoke();
                    ((Ref.BooleanRef) this.scope).element = true;
                } else {
                    // Within bounds the animation keeps running; only the callback, if any, is
                    // told.
                    Function1 keySelector2 = (Function1) this.arguments;
                    if (keySelector2 != null) {
                        keySelector2.invoke(animationState);
                    }
                }
                return;
            }
            default: {
                Preconditions.checkParameterNotNull(animationScope, "$this$animateDecay");
                // delta is the distance since the previous frame; for example, last value 10 and
                // current 13.5 give 3.5, and a consumer returning 2.0 leaves 1.5 unconsumed, which
                // is over the 0.5 limit and stops the fling.
                float floatValue = ((Number) animationScope.getValue()).floatValue();
                Ref.FloatRef lastValue = (Ref.FloatRef) this.handler;
                float delta = floatValue - lastValue.element;
                float consumed = ((DeltaConsumer) this.request).consume(delta);
                // The baseline moves to the current value whether or not the delta was consumed,
                // and the following line stores the current velocity, converted back through the
                // scope's converter, in the arguments ref.
                lastValue.element = ((Number) animationScope.getValue()).floatValue();
                ((Ref.FloatRef) this.arguments).element = ((Number) animationScope.converter.backward.invoke(animationScope.velocityVector)).floatValue();
                // Stop once the consumer takes noticeably less than the offered delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.running.setValue(Boolean.FALSE);
                    animationScope.onCancel.invoke();
                }
                ((FlingContext) this.scope).getClass();
                return;
            }
        }
    }

    /**
     * Builds kind 3 with the navigated flag in scope, the controller in handler, the route in
     * request and the bundle in arguments, matching the casts in invoke's default branch.
     */
    public AnimationAction(Ref.BooleanRef navigated, RouteController routeController, Route route, Bundle bundle) {
        super(1);
        this.kind = 3;
        this.scope = navigated;
        this.handler = routeController;
        this.request = route;
        this.arguments = bundle;
    }
}
