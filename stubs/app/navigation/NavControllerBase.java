// Stand-in for androidx.navigation.NavController under the renamed app.navigation.NavControllerBase
// (all of its work is in core.RouteController).
package app.navigation;

import android.content.Context;
import core.RouteController;

public class NavControllerBase extends RouteController {
    public NavControllerBase(Context context) {
        super(context);
    }
}
