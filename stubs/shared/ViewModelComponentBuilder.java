// Stand-in for Hilt's generated ViewModelC.Builder: builds the view-model component over the app and
// activity-retained components.
package shared;

import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponentImpl;
import app.di.MainViewModelComponent;
import viewmodel.RetainedLifecycle;

public final class ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityComponent;
    public RetainedLifecycle lifecycle;

    public ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public ViewModelComponentBuilder viewModelLifecycle(RetainedLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public MainViewModelComponent build() {
        if (lifecycle == null) {
            throw new IllegalStateException(RetainedLifecycle.class.getCanonicalName() + " must be set");
        }
        // Only the lifecycle is checked here, whereas Hilt's generated builder also requires a
        // SavedStateHandle and passes both to the component.
        return new MainViewModelComponent(appComponent, activityComponent);
    }
}
