// Stand-in for androidx.navigation.NavHostController (what rememberNavController makes): a controller
// with the "composable" navigator.
package app.navigation;

import android.content.Context;

public class NavControllerImpl extends NavControllerBase {
    public NavControllerImpl(Context context) {
        super(context);
        // Only the "composable" navigator is added here, while the library's controller also
        // registers the "navigation", "activity" and "dialog" navigators.
        navigatorProvider.addNavigator(new Navigator("composable"));
    }
}
