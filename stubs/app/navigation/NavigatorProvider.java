// Stand-in for androidx.navigation.NavigatorProvider: the controller's navigators by name.
package app.navigation;

import java.util.LinkedHashMap;

public final class NavigatorProvider {
    public final LinkedHashMap navigators = new LinkedHashMap();

    @SuppressWarnings("unchecked")
    public void addNavigator(Navigator navigator) {
        // A navigator whose name is already present is replaced without any check, while the
        // library refuses when either navigator is attached.
        navigators.put(navigator.name, navigator);
    }
}
