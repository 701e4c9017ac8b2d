// Stand-in for androidx.compose.runtime.referentialEqualityPolicy (the same object).
package state;

public final class ReferenceMutationPolicy implements MutationPolicy {
    public static final ReferenceMutationPolicy INSTANCE = new ReferenceMutationPolicy();

    private ReferenceMutationPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }
}
