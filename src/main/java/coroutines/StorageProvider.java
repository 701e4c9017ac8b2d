package coroutines;

import android.content.Context;

import shared.PreferenceStore;
import storage.DeviceStorage;

/**
 * The application's one storage and one preferences store, made on first use (the store again when
 * the files folder changes, as between Robolectric tests).
 */
public final class StorageProvider {
    public static DeviceStorage deviceStorage;
    private static PreferenceStore preferenceStore;

    private StorageProvider() {
    }

    public static synchronized PreferenceStore preferenceStore(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (preferenceStore == null || !preferenceStore.store.file.getPath().startsWith(app.getFilesDir().getPath())) {
            preferenceStore = new PreferenceStore(app);
        }
        return preferenceStore;
    }
}
