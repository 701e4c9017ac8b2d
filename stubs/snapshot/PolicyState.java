// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a state with its mutation policy.
package snapshot;

public interface PolicyState extends state.ObservedState {
    state.MutationPolicy getPolicy();
}
