// Stand-in for Hilt's ServiceComponent.
package services;

public interface ServiceComponent {
}
