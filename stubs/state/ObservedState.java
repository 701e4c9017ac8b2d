// Stand-in for androidx.compose.runtime.State: a value the composition reads.
package state;

public interface ObservedState {
    Object getValue();
}
