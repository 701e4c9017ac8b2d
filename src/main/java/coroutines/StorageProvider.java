/*
 * Keeps one process-wide PreferenceStore, built from the application context, so the Context
 * passed in by any caller is not kept.
 */
package coroutines;

import android.content.Context;

import shared.PreferenceStore;
import storage.DeviceStorage;

/**
 * The application's one storage and one preferences store, made on first use.
 */
public final class StorageProvider {
    public static DeviceStorage deviceStorage;
    public static PreferenceStore preferenceStore;

    private StorageProvider() {
    }

    /**
     * Synchronized so that concurrent first calls build only one store. Later calls return the
     * cached store whatever context they pass.
     */
    public static synchronized PreferenceStore preferenceStore(Context context) {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(context.getApplicationContext());
        }
        return preferenceStore;
    }
}
