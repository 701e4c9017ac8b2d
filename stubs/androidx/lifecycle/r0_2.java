// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (obfuscated as r0_2), in its default
// form (SavedStateViewModelFactory without saved state): builds a view model through its
// (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import java.lang.reflect.Constructor;
import java.util.Map;

public class r0_2 {
    public final Application application;

    public r0_2(Application application) {
        this.application = application;
    }

    public Object create(Class<?> modelClass, Map<String, Object> extras) {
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
