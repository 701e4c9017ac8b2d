// Stand-in for kotlin.comparisons.ComparisonsKt (obfuscated name): E0 is compareValues, with null
// ordered before any value.
package runtime.support;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static int E0(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
