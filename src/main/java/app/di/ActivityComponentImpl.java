/*
 * Activity-level component that keeps the application component and the activity-retained
 * component it was built from, so entry points reached through it, such as the view-model factory,
 * can use both.
 */
package app.di;

import component.GeneratedComponent;

import viewmodel.ViewModelFactoryEntryPoint;

public final class ActivityComponentImpl implements MainActivityComponent, ViewModelFactoryEntryPoint, GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = appComponentImpl;
        this.activityComponent = activityRetainedComponentImpl;
    }
}
