// Stand-in for the value provider rememberSaveable registers: saves the current value with the current saver
// (a saveable.Saver or a save function taking the SaveScope and the value; with neither, the value itself).
package saveable;

public final class ValueProvider implements app.saveable.SaveScope {
    private final state.ObservedState saverState;
    private final state.ObservedState valueState;

    /**
     * The registry argument is ignored here, while rememberSaveable checks through its registry
     * that each saved value can be saved.
     */
    public ValueProvider(state.ObservedState saverState, state.ObservedState valueState, SaveRegistry registry) {
        this.saverState = saverState;
        this.valueState = valueState;
    }

    public Object provide() {
        Object saver = saverState.getValue();
        Object value = valueState.getValue();
        if (saver instanceof Saver) {
            return ((Saver) saver).save(this, value);
        }
        if (saver instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) saver).invoke(this, value);
        }
        return value;
    }
}
