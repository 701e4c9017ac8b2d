// Stand-in for Hilt's GeneratedComponentManager: an object that owns (and lazily builds) a component.
package component;

public interface ComponentOwner {
    Object generatedComponent();
}
