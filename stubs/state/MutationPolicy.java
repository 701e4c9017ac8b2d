// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: when a written value counts as unchanged.
package state;

public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
