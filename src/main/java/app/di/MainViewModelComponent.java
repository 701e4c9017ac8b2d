/*
 * View-model component that holds a MainViewModel provider built from the application component;
 * the retained component argument is accepted but not kept.
 */
package app.di;

import component.GeneratedComponent;

import viewmodel.ViewModelComponent;

public final class MainViewModelComponent implements ViewModelComponent, GeneratedComponent {
    public MainViewModelProvider viewModelProvider;

    public MainViewModelComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.viewModelProvider = new MainViewModelProvider(appComponentImpl);
    }
}
