// Stand-in for androidx.navigation.NavController (renamed core.RouteController; app.navigation's
// NavControllerBase and NavControllerImpl extend it): a graph of routes and a back stack. navigate()
// adds an entry through AnimationAction's route kind (3), which calls addEntry; popBackStack() drops the
// top entry but never the start one. Saved state is written by NavigationLambdas kind 1
// and read back by restoreState() before setGraph(). Made with an activity (androidx.activity.ComponentActivity), it
// takes back presses from the activity's dispatcher while more than one entry is stacked. A composition
// that reads the current entry or route recomposes when it changes.
package core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import animation.AnimationAction;

import app.navigation.BackStackEntry;
import app.navigation.BackStackEntryState;
import app.navigation.NavigatorProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

import kotlin.collections.ArrayDeque;

public class RouteController {
    public final Context context;
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public final ArrayDeque backQueue = new ArrayDeque();
    public final LinkedHashMap backStackMap = new LinkedHashMap();
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    public boolean deepLinkHandled;
    public final LinkedHashMap<String, Route> graph = new LinkedHashMap<>();
    private final java.util.Set<Object> readers = new java.util.HashSet<>();
    private Parcelable[] pendingBackStack;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };
    private boolean backCallbackAdded;

    public RouteController(Context context) {
        this.context = context;
    }

    /** Sets the routes; the back stack is the restored one if state was restored, else the start route. */
    public void setGraph(String startRoute, String... routes) {
        graph.clear();
        graph.put(startRoute, new Route(startRoute));
        for (String route : routes) {
            graph.put(route, new Route(route));
        }
        backQueue.clear();
        if (pendingBackStack != null && pendingBackStack.length > 0) {
            for (Parcelable parcelable : pendingBackStack) {
                BackStackEntryState state = (BackStackEntryState) parcelable;
                Route route = findRoute(state.destinationId);
                if (route == null) {
                    throw new IllegalStateException("Restoring the Navigation back stack failed: destination " + state.destinationId + " cannot be found from the current destination");
                }
                backQueue.addLast(new BackStackEntry(route, state.args, state.id, state.savedState));
            }
            pendingBackStack = null;
            changed();
        } else {
            navigate(startRoute, null);
        }
    }

    public Route findRoute(int id) {
        for (Route route : graph.values()) {
            if (route.id == id) {
                return route;
            }
        }
        return null;
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    public void navigate(String routeName, Bundle arguments) {
        Route route = graph.get(routeName);
        if (route == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + routeName + " cannot be found in the navigation graph");
        }
        Ref.BooleanRef navigated = new Ref.BooleanRef();
        new AnimationAction(navigated, this, route, arguments).invoke(new BackStackEntry(route, arguments, null, null));
    }

    /** Pushes the entry (called through AnimationAction kind 3). */
    public void addEntry(Route route, Bundle arguments, RouteEntry entry, List restoredEntries) {
        for (Object restored : restoredEntries) {
            backQueue.addLast(restored);
        }
        backQueue.addLast(entry);
        changed();
    }

    /** Drops the top entry; false (and nothing changes) when only the start entry is left. */
    public boolean popBackStack() {
        // Keeps the start entry, while NavController.popBackStack also pops the start destination.
        if (backQueue.size() <= 1) {
            return false;
        }
        backQueue.removeLast();
        changed();
        return true;
    }

    public RouteEntry getCurrentBackStackEntry() {
        compose.ComposerImpl.recordRead(readers);
        return backQueue.isEmpty() ? null : (RouteEntry) backQueue.last();
    }

    public String getCurrentRoute() {
        RouteEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.destination.route;
    }

    /** Takes state written by NavigationLambdas kind 1; the back stack is rebuilt by the next setGraph(). */
    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        state.setClassLoader(context.getClassLoader());
        // Navigator state is not read here, while NavController also restores its navigators'
        // saved state.
        pendingBackStack = state.getParcelableArray("android-support-nav:controller:backStack");
        int[] ids = state.getIntArray("android-support-nav:controller:backStackDestIds");
        ArrayList<String> backStackIds = state.getStringArrayList("android-support-nav:controller:backStackIds");
        if (ids != null && backStackIds != null) {
            for (int index = 0; index < ids.length; index++) {
                backStackMap.put(ids[index], backStackIds.get(index));
            }
        }
        ArrayList<String> stateIds = state.getStringArrayList("android-support-nav:controller:backStackStates");
        if (stateIds != null) {
            for (String stateId : stateIds) {
                Parcelable[] saved = state.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId);
                ArrayDeque states = new ArrayDeque();
                if (saved != null) {
                    for (Parcelable parcelable : saved) {
                        states.addLast(parcelable);
                    }
                }
                backStackStates.put(stateId, states);
            }
        }
        deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled");
    }

    /**
     * Adds the back callback while entries are stacked, removes it otherwise. Before the activity has
     * started (a back stack restored in onCreate) it is added at onStart, after the activity's own
     * callbacks, as a NavHost composed in an attached view would be, so that it is asked first.
     */
    private void syncBackCallback() {
        if (!(context instanceof ComponentActivity)) {
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        boolean stacked = backQueue.size() > 1;
        if (stacked && !backCallbackAdded) {
            if (activity.lifecycleState < ComponentActivity.STARTED) {
                activity.onStartActions.addIfAbsent(syncAction);
                return;
            }
            // Added and removed here, while NavController keeps its callback registered and only
            // switches isEnabled by the stacked destination count.
            activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
            backCallbackAdded = true;
        } else if (!stacked && backCallbackAdded) {
            backCallback.remove();
            backCallbackAdded = false;
        }
    }

    private final Runnable syncAction = this::syncBackCallback;

    private void changed() {
        syncBackCallback();
        compose.ComposerImpl.recordWrite(readers);
    }
}
