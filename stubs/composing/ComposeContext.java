// Stand-in for androidx.compose.runtime.Composer under another renamed name.
package composing;

public interface ComposeContext extends composition.ComposerApi {
}
