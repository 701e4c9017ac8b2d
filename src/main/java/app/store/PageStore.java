/*
 * Keeps one Context, fixed at construction, for storage code to reach.
 */
package app.store;

import android.content.Context;

/**
 * Holds the application context a storage works in.
 */
public class PageStore {
    public final Context context;

    public PageStore(Context context) {
        this.context = context;
    }
}
