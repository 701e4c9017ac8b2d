package animation;

import functions.KeySelector;

import kotlin.jvm.functions.Function1;

/**
 * Turns a value into an AnimationVector (toVector) and back (backward).
 */
public final class TwoWayConverter {
    public final Function1<Object, AnimationVector> toVector;
    public final KeySelector backward;

    @SuppressWarnings("unchecked")
    public TwoWayConverter(KeySelector forward, KeySelector backward) {
        this.toVector = (Function1) forward;
        this.backward = backward;
    }
}
