// Stand-in for androidx.compose.runtime.Applier under another renamed name.
package composition;

public interface NodeApplier extends compose.Applier {
}
