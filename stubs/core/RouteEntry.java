// Stand-in for androidx.navigation.NavBackStackEntry (renamed core.RouteEntry): one destination on the
// back stack, with its arguments, a unique id and the state it saved.
package core;

import android.os.Bundle;
import java.util.UUID;

/**
 * Owns no lifecycle, ViewModelStore or SavedStateRegistry, unlike NavBackStackEntry.
 */
public class RouteEntry {
    public final Route destination;
    public final Bundle arguments;
    public final String id;
    public Bundle savedState;

    public RouteEntry(Route destination, Bundle arguments, String id, Bundle savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id == null ? UUID.randomUUID().toString() : id;
        this.savedState = savedState;
    }
}
