// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (obfuscated as f_2): a marker the generated components implement.
package dagger.hilt.android.internal.managers;

public interface f_2 {
}
