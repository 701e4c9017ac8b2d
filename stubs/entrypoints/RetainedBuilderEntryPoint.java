// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint.
package entrypoints;

/**
 * Has no method here, unlike Hilt's, which hands out the retained component builder.
 */
public interface RetainedBuilderEntryPoint {
}
