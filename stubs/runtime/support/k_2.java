// Stand-in for kotlin.comparisons.ComparisonsKt (obfuscated name): E0 hands on to compareValues.
package runtime.support;

public final class k_2 {
    private k_2() {
    }

    public static int E0(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
