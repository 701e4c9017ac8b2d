// Stand-in for androidx.compose.runtime.saveable.SaverScope: what a saver is handed.
package app.saveable;

public interface SaveScope {
}
