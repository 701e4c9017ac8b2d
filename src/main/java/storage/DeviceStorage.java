/*
 * Adds no behaviour to DefaultCacheManager, and the constructor passes the Context through
 * unchanged.
 */
package storage;

import android.content.Context;

import app.cache.DefaultCacheManager;

/**
 * The app's storage under the name SingletonProvider uses; the same object as DefaultCacheManager.
 */
public final class DeviceStorage extends DefaultCacheManager {
    public DeviceStorage(Context context) {
        super(context);
    }
}
