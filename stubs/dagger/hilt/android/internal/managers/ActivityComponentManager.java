// Stand-in for Hilt's ActivityComponentManager: builds an activity's component
// from the application component and an activity-retained component kept in the activity's
// view-model store, so it survives configuration changes.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponentImpl;

import component.ComponentOwner;

public final class ActivityComponentManager {
    private static final String RETAINED_KEY = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager";
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = create();
                }
            }
        }
        return component;
    }

    private Object create() {
        if (!(activity.getApplication() instanceof ComponentOwner)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication());
        }
        AppComponentImpl app = (AppComponentImpl) ((ComponentOwner) activity.getApplication()).generatedComponent();
        ActivityRetainedComponentImpl retained;
        if (activity instanceof androidx.activity.ComponentActivity) {
            ViewModelStore store = ((androidx.activity.ComponentActivity) activity).getViewModelStore();
            RetainedHolder holder = (RetainedHolder) store.get(RETAINED_KEY);
            if (holder == null) {
                holder = new RetainedHolder(new ActivityRetainedComponentImpl(app));
                store.put(RETAINED_KEY, holder);
            }
            retained = holder.component;
        } else {
            retained = new ActivityRetainedComponentImpl(app);
        }
        // The activity itself is not handed to the new component, unlike Hilt, whose activity
        // component builder is given the activity before it builds.
        return new ActivityComponentImpl(app, retained);
    }

    /** The view model that keeps the activity-retained component across configuration changes. */
    static final class RetainedHolder extends ViewModel {
        final ActivityRetainedComponentImpl component;

        RetainedHolder(ActivityRetainedComponentImpl component) {
            this.component = component;
        }

        /** The activity is finished for good: the retained scope ends. */
        @Override
        protected void onCleared() {
            ((viewmodel.RetainedLifecycle) component.componentCache.get()).dispatchOnCleared();
        }
    }
}
