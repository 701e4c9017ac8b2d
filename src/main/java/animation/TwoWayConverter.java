/*
 * Keeps a pair of untyped conversion functions. The forward one is cast once so that callers get
 * an AnimationVector without casting.
 */
package animation;

import kotlin.jvm.functions.Function1;


/**
 * Turns a value into an AnimationVector (toVector) and back (backward).
 */
public final class TwoWayConverter {
    public final Function1<Object, AnimationVector> toVector;
    public final Function1 backward;

    @SuppressWarnings("unchecked")
    public TwoWayConverter(Function1 forward, Function1 backward) {
        this.toVector = (Function1) forward;
        this.backward = backward;
    }
}
