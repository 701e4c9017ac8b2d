// Stand-in for androidx.compose.runtime.Composer under another renamed name.
package composition;

public interface ComposerApi extends compose.Composer {
}
