// Stand-in for androidx.compose.runtime.MutableState (mutableStateOf): a value whose reads during composition
// are recorded, and whose writes (of a value the policy does not call equivalent) recompose the readers.
package state;

import java.util.HashSet;
import java.util.Set;

public class MutableValue implements snapshot.PolicyState {
    private volatile Object value;
    private final MutationPolicy policy;
    private final Set<Object> readers = new HashSet<>();

    public MutableValue(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableValue(Object value) {
        this(value, StructuralMutationPolicy.INSTANCE);
    }

    @Override
    public Object getValue() {
        compose.ComposerImpl.recordRead(readers);
        return value;
    }

    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        // Writes apply at once here; Compose keeps them in the current snapshot until it is
        // applied.
        value = newValue;
        compose.ComposerImpl.recordWrite(readers);
    }

    @Override
    public MutationPolicy getPolicy() {
        return policy;
    }
}
