// Stand-in for androidx.lifecycle.SavedStateViewModelFactory, the default ViewModelProvider.Factory of
// an activity, without saved state: builds a view model through its (Application) or no-argument
// constructor.
package androidx.lifecycle;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.util.Map;

public class SavedStateViewModelFactory {
    public final Application application;

    public SavedStateViewModelFactory(Application application) {
        this.application = application;
    }

    public Object create(Class<?> modelClass, Map<String, Object> extras) {
        // Ignores extras and never tries a SavedStateHandle constructor, which androidx's factory
        // supports through the extras.
        try {
            if (application != null) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return constructor.newInstance(application);
                    }
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
