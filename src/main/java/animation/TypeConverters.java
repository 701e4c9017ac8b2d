package animation;

import kotlin.jvm.functions.Function1;

/**
 * Each converter pairs a forward and a backward Function1. The static block builds all nine
 * once, when the class loads.
 */
public abstract class TypeConverters {
    public static final TwoWayConverter twoWayConverterA;
    public static final TwoWayConverter twoWayConverterB;
    public static final TwoWayConverter twoWayConverterC;
    public static final TwoWayConverter twoWayConverterD;
    public static final TwoWayConverter twoWayConverterE;
    public static final TwoWayConverter twoWayConverterF;
    public static final TwoWayConverter twoWayConverterG;
    public static final TwoWayConverter twoWayConverterH;
    public static final TwoWayConverter twoWayConverterI;

    static {
        twoWayConverterA = createConverter(androidx.activity.d0_2.x, androidx.activity.d0_2.y);
        twoWayConverterB = createConverter(androidx.activity.d0_2.D, androidx.activity.d0_2.E);
        twoWayConverterC = createConverter(androidx.activity.d0_2.v, androidx.activity.d0_2.w);
        twoWayConverterD = createConverter(androidx.activity.d0_2.t, androidx.activity.d0_2.u);
        twoWayConverterE = createConverter(ConverterSource.forward, ConverterSource.backward);
        twoWayConverterF = createConverter(androidx.activity.d0_2.F, androidx.activity.d0_2.G);
        twoWayConverterG = createConverter(androidx.activity.d0_2.z, androidx.activity.d0_2.A);
        twoWayConverterH = createConverter(androidx.activity.d0_2.B, androidx.activity.d0_2.C);
        twoWayConverterI = createConverter(androidx.activity.d0_2.H, androidx.activity.d0_2.I);
    }

    /**
     * Argument order matters. The first selector is the forward mapping and the second is the
     * backward one, as with ConverterSource above.
     */
    public static final TwoWayConverter createConverter(Function1 keySelector, Function1 keySelector2) {
        return new TwoWayConverter(keySelector, keySelector2);
    }
}
