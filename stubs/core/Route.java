// Stand-in for androidx.navigation.NavDestination (renamed core.Route): a destination named by its
// route, with the id navigation derives from it.
package core;

public class Route {
    public final String route;
    public final int id;

    public Route(String route) {
        this.route = route;
        this.id = ("android-app://androidx.navigation/" + route).hashCode();
    }
}
