/*
 * Thin static wrappers over android.util.Log: log writes at debug level and logError at error
 * level, neither with an exception attached.
 */
package core;

import android.util.Log;

/**
 * The policies' logger: writes to Android's log under the tag given.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
