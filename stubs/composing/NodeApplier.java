// Stand-in for androidx.compose.runtime.Applier under another renamed name.
package composing;

public interface NodeApplier extends composition.NodeApplier {
}
