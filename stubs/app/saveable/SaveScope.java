// Stand-in for androidx.compose.runtime.saveable.SaverScope: tells a saver whether a value can be saved.
package app.saveable;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
