// Stand-in for Hilt's ViewModelComponent.
package viewmodel;

public interface ViewModelComponent {
}
