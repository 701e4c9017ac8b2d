// Stand-in for the lambdas of Compose animation's VectorConvertersKt: each pair turns a value into an
// AnimationVector and back. Int, Dp (a Float), DpOffset, Size, Offset (each two floats packed in a Long),
// IntOffset, IntSize (two ints packed in a Long), Rect (android.graphics.RectF).
package androidx.compose.animation.core;

import android.graphics.RectF;

import animation.AnimationVector;

import kotlin.jvm.functions.Function1;

public final class VectorConvertersKt {
    private VectorConvertersKt() {
    }

    static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    static long packInts(int a, int b) {
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    static final Function1 FLOATS_TO_VECTOR = value -> {
        long packed = (Long) value;
        return new AnimationVector(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    };
    static final Function1 VECTOR_TO_FLOATS = vector -> packFloats(((AnimationVector) vector).get(0), ((AnimationVector) vector).get(1));
    static final Function1 INTS_TO_VECTOR = value -> {
        long packed = (Long) value;
        return new AnimationVector((float) (int) (packed >> 32), (float) (int) packed);
    };
    static final Function1 VECTOR_TO_INTS = vector -> packInts(Math.round(((AnimationVector) vector).get(0)), Math.round(((AnimationVector) vector).get(1)));

    public static final Function1 INT_TO_VECTOR = value -> new AnimationVector((float) (Integer) value);
    public static final Function1 VECTOR_TO_INT = vector -> (int) ((AnimationVector) vector).get(0);
    public static final Function1 DP_TO_VECTOR = value -> new AnimationVector(((Number) value).floatValue());
    public static final Function1 VECTOR_TO_DP = vector -> ((AnimationVector) vector).get(0);
    public static final Function1 DP_OFFSET_TO_VECTOR = FLOATS_TO_VECTOR;
    public static final Function1 VECTOR_TO_DP_OFFSET = VECTOR_TO_FLOATS;
    public static final Function1 SIZE_TO_VECTOR = FLOATS_TO_VECTOR;
    public static final Function1 VECTOR_TO_SIZE = VECTOR_TO_FLOATS;
    public static final Function1 OFFSET_TO_VECTOR = FLOATS_TO_VECTOR;
    public static final Function1 VECTOR_TO_OFFSET = VECTOR_TO_FLOATS;
    public static final Function1 INT_OFFSET_TO_VECTOR = INTS_TO_VECTOR;
    public static final Function1 VECTOR_TO_INT_OFFSET = VECTOR_TO_INTS;
    public static final Function1 INT_SIZE_TO_VECTOR = INTS_TO_VECTOR;
    public static final Function1 VECTOR_TO_INT_SIZE = value -> {
        AnimationVector vector = (AnimationVector) value;
        return packInts(Math.max(0, Math.round(vector.get(0))), Math.max(0, Math.round(vector.get(1))));
    };
    /**
     * Takes and gives android.graphics.RectF, where Compose's converter works on its own geometry
     * Rect class.
     */
    public static final Function1 RECT_TO_VECTOR = value -> {
        RectF rect = (RectF) value;
        return new AnimationVector(rect.left, rect.top, rect.right, rect.bottom);
    };
    public static final Function1 VECTOR_TO_RECT = value -> {
        AnimationVector vector = (AnimationVector) value;
        return new RectF(vector.get(0), vector.get(1), vector.get(2), vector.get(3));
    };
}
