// Stand-in for the lambdas of Compose animation's VectorConvertersKt (merged by R8 into androidx.activity
// as d0_2): each pair turns a value into an AnimationVector and back. x/y Int, D/E Dp (a Float),
// v/w DpOffset, t/u Size, F/G Offset (each two floats packed in a Long), z/A IntOffset, B/C IntSize (two
// ints packed in a Long), H/I Rect (android.graphics.RectF).
package androidx.activity;

import android.graphics.RectF;
import animation.AnimationVector;
import kotlin.jvm.functions.Function1;

public final class d0_2 {
    private d0_2() {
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

    public static final Function1 x = value -> new AnimationVector((float) (Integer) value);
    public static final Function1 y = vector -> (int) ((AnimationVector) vector).get(0);
    public static final Function1 D = value -> new AnimationVector(((Number) value).floatValue());
    public static final Function1 E = vector -> ((AnimationVector) vector).get(0);
    public static final Function1 v = FLOATS_TO_VECTOR;
    public static final Function1 w = VECTOR_TO_FLOATS;
    public static final Function1 t = FLOATS_TO_VECTOR;
    public static final Function1 u = VECTOR_TO_FLOATS;
    public static final Function1 F = FLOATS_TO_VECTOR;
    public static final Function1 G = VECTOR_TO_FLOATS;
    public static final Function1 z = INTS_TO_VECTOR;
    public static final Function1 A = VECTOR_TO_INTS;
    public static final Function1 B = INTS_TO_VECTOR;
    public static final Function1 C = value -> {
        AnimationVector vector = (AnimationVector) value;
        return packInts(Math.max(0, Math.round(vector.get(0))), Math.max(0, Math.round(vector.get(1))));
    };
    public static final Function1 H = value -> {
        RectF rect = (RectF) value;
        return new AnimationVector(rect.left, rect.top, rect.right, rect.bottom);
    };
    public static final Function1 I = value -> {
        AnimationVector vector = (AnimationVector) value;
        return new RectF(vector.get(0), vector.get(1), vector.get(2), vector.get(3));
    };
}
