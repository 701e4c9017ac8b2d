/*
 * Provides static converter constants for animation code to read; eight take their function pairs
 * from VectorConvertersKt and one from ConverterSource.
 */
package animation;

import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

/**
 * Each converter pairs a forward and a backward Function1. The static block builds all nine
 * once, when the class loads.
 */
public abstract class TypeConverters {
    public static final TwoWayConverter intToVector;
    public static final TwoWayConverter dpToVector;
    public static final TwoWayConverter dpOffsetToVector;
    public static final TwoWayConverter sizeToVector;
    public static final TwoWayConverter floatToVector;
    public static final TwoWayConverter offsetToVector;
    public static final TwoWayConverter intOffsetToVector;
    public static final TwoWayConverter intSizeToVector;
    public static final TwoWayConverter rectToVector;

    static {
        // Each line passes the to-vector function first and the from-vector function second, the
        // order createConverter and TwoWayConverter take them.
        intToVector = createConverter(VectorConvertersKt.INT_TO_VECTOR, VectorConvertersKt.VECTOR_TO_INT);
        dpToVector = createConverter(VectorConvertersKt.DP_TO_VECTOR, VectorConvertersKt.VECTOR_TO_DP);
        dpOffsetToVector = createConverter(VectorConvertersKt.DP_OFFSET_TO_VECTOR, VectorConvertersKt.VECTOR_TO_DP_OFFSET);
        sizeToVector = createConverter(VectorConvertersKt.SIZE_TO_VECTOR, VectorConvertersKt.VECTOR_TO_SIZE);
        floatToVector = createConverter(ConverterSource.forward, ConverterSource.backward);
        offsetToVector = createConverter(VectorConvertersKt.OFFSET_TO_VECTOR, VectorConvertersKt.VECTOR_TO_OFFSET);
        intOffsetToVector = createConverter(VectorConvertersKt.INT_OFFSET_TO_VECTOR, VectorConvertersKt.VECTOR_TO_INT_OFFSET);
        intSizeToVector = createConverter(VectorConvertersKt.INT_SIZE_TO_VECTOR, VectorConvertersKt.VECTOR_TO_INT_SIZE);
        rectToVector = createConverter(VectorConvertersKt.RECT_TO_VECTOR, VectorConvertersKt.VECTOR_TO_RECT);
    }

    /**
     * Passes both functions to a new TwoWayConverter in the same order; nothing is cached, so each
     * call creates a new instance.
     */
    public static final TwoWayConverter createConverter(Function1 convertToVector, Function1 convertFromVector) {
        return new TwoWayConverter(convertToVector, convertFromVector);
    }
}
