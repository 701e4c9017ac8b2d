/*
 * Holds the forward and backward functions that a float TwoWayConverter can be built from.
 */
package animation;

import kotlin.jvm.functions.Function1;

/**
 * The Float converter: a Float becomes a one-dimensional vector and the vector's only value comes back.
 */
public final class ConverterSource {
    /**
     * Any Number is accepted and narrowed to float.
     */
    public static final Function1 forward = value -> new AnimationVector(((Number) value).floatValue());
    public static final Function1 backward = vector -> ((AnimationVector) vector).get(0);

    private ConverterSource() {
    }
}
