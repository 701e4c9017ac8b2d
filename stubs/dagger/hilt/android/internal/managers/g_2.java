// Stand-in for Hilt's ApplicationComponentManager (obfuscated as g_2): builds the application
// component once, through its ComponentSupplier.
package dagger.hilt.android.internal.managers;

import lambda.ComponentSupplier;

public final class g_2 {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public g_2(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object e() {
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
