// Stand-in for Compose's unit helpers: TextUnit sp values (androidx.compose.ui.unit.TextUnitKt, packed in a
// long: 1 in the high word, the float's bits in the low word; 0 is unspecified) and
// RecomposeScopeImplKt.updateChangedFlags.
package units;

public class ComposeUnits {
    private static final int LOW_BITS = 1227133512;
    private static final int HIGH_BITS = LOW_BITS << 1;

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long spDecimal(double value) {
        return sp((float) value);
    }

    /** The sp value of a TextUnit, or NaN when unspecified. */
    public static float spValue(long unit) {
        return (unit >>> 32) == 1 ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }

    /** Turns a caller's "same" bits into "unchanged" and keeps the rest, as a restarted call reads them. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
