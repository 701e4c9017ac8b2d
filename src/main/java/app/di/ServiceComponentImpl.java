/*
 * Service-level component that only keeps a reference to the application component it was created
 * from.
 */
package app.di;

import component.GeneratedComponent;

import services.ServiceComponent;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }
}
