// Stand-in for Hilt's ServiceComponentBuilderEntryPoint.
package builders;

public interface ServiceBuilderEntryPoint {
}
