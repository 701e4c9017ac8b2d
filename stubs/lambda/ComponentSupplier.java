// Stand-in for Hilt's ComponentSupplier (the generated application's supplier lambda; kind 25 builds
// the application component over the application context).
package lambda;

import android.app.Application;
import app.di.AppComponentImpl;
import module.PageStore;

public final class ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object get() {
        if (kind != 25) {
            throw new IllegalStateException("Unknown component supplier kind " + kind);
        }
        return new AppComponentImpl(new PageStore((Application) owner));
    }
}
