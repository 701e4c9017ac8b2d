// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint: a marker the generated components implement.
package dagger.hilt.android.internal.managers;

/**
 * Has no method here, unlike Hilt's, which returns the ActivityRetainedLifecycle.
 */
public interface ActivityRetainedLifecycleEntryPoint {
}
