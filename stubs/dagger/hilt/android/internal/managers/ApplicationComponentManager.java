// Stand-in for Hilt's ApplicationComponentManager: builds the application
// component once, through its ComponentSupplier.
package dagger.hilt.android.internal.managers;

import lambda.ComponentSupplier;

public final class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
