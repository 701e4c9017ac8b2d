// Stand-in for androidx.compose.runtime.structuralEqualityPolicy (equal values).
package state;

public final class StructuralMutationPolicy implements MutationPolicy {
    public static final StructuralMutationPolicy INSTANCE = new StructuralMutationPolicy();

    private StructuralMutationPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
