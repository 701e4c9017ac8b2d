// Stand-in for androidx.compose.runtime.neverEqualPolicy (every write is a change).
package state;

public final class NeverEqualMutationPolicy implements MutationPolicy {
    public static final NeverEqualMutationPolicy INSTANCE = new NeverEqualMutationPolicy();

    private NeverEqualMutationPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return false;
    }
}
