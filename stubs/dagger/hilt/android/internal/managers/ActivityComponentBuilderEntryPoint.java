// Stand-in for Hilt's ActivityComponentBuilderEntryPoint: a marker the generated components implement.
package dagger.hilt.android.internal.managers;

/**
 * Has no method here, unlike Hilt's, which hands out the activity component builder.
 */
public interface ActivityComponentBuilderEntryPoint {
}
