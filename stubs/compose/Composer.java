// Stand-in for androidx.compose.runtime.Composer (the interface every composable receives).
package compose;

/**
 * Declares no members, unlike Compose's Composer interface, which declares the composer's methods.
 */
public interface Composer {
}
