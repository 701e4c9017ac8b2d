// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf under a renamed name.
package shared;

public final class StateFactory {
    private StateFactory() {
    }

    /** A mutable state holding value, with structural equality as its policy. */
    public static state.MutableValue createState(Object value) {
        return new state.MutableValue(value, state.StructuralMutationPolicy.INSTANCE);
    }
}
