/*
 * A concrete subclass that only forwards the context to app.store.PageStore's constructor.
 */
package module;

import android.content.Context;

/**
 * The application module: the application context the singletons are built from.
 */
public final class PageStore extends app.store.PageStore {
    public PageStore(Context context) {
        super(context);
    }
}
