// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint: a marker the generated components implement.
package dagger.hilt.android.internal.managers;

/**
 * Has no method here, unlike Hilt's, which hands out the retained component builder.
 */
public interface ActivityRetainedComponentBuilderEntryPoint {
}
