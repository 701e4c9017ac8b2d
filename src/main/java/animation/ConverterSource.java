package animation;

import functions.KeySelector;

/**
 * The Float converter: a Float becomes a one-dimensional vector and the vector's only value comes back.
 */
public final class ConverterSource {
    public static final KeySelector forward = value -> new AnimationVector(((Number) value).floatValue());
    public static final KeySelector backward = vector -> ((AnimationVector) vector).get(0);

    private ConverterSource() {
    }
}
