// Stand-in for androidx.compose.runtime.Composer under another renamed name.
package app.compose;

public interface Composer extends composing.ComposeContext {
}
