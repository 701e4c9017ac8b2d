// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (the activity component as the
// source of the view-model factory's parts).
package viewmodel;

public interface ViewModelFactoryEntryPoint {
}
