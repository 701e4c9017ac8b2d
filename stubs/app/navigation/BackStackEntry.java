// Stand-in for androidx.navigation.NavBackStackEntry under the renamed app.navigation.BackStackEntry.
package app.navigation;

import android.os.Bundle;
import core.Route;
import core.RouteEntry;

public class BackStackEntry extends RouteEntry {
    public BackStackEntry(Route destination, Bundle arguments, String id, Bundle savedState) {
        super(destination, arguments, id, savedState);
    }
}
