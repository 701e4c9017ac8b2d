// Stand-in for Hilt's HiltViewModelFactory: view models whose class name is in the key set are built
// through a new view-model component (each with its own retained lifecycle, ended when the view model
// is cleared); others go to the default factory.
package viewmodel;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;

import app.di.MainViewModelComponent;

import java.util.Map;
import java.util.Set;

import shared.ViewModelComponentBuilder;

public final class ViewModelFactory extends SavedStateViewModelFactory {
    private final Set<String> keys;
    private final SavedStateViewModelFactory delegate;
    private final ViewModelComponentBuilder builder;

    public ViewModelFactory(Set<String> keys, SavedStateViewModelFactory delegate, ViewModelComponentBuilder builder) {
        super(delegate.application);
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public Object create(Class<?> modelClass, Map<String, Object> extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        RetainedLifecycle lifecycle = new RetainedLifecycle();
        // Extras go unused here and one provider serves every key; Hilt builds a SavedStateHandle
        // from the extras and picks the provider by class name from a map.
        MainViewModelComponent component = builder.viewModelLifecycle(lifecycle).build();
        Object viewModel = component.viewModelProvider.get();
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ((ViewModel) viewModel).addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
