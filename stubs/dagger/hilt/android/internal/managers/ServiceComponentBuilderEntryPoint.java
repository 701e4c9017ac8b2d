// Stand-in for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint: a marker the generated components implement.
package dagger.hilt.android.internal.managers;

/**
 * Has no method here, unlike Hilt's, which hands out the service component builder.
 */
public interface ServiceComponentBuilderEntryPoint {
}
