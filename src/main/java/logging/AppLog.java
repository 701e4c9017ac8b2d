/*
 * A static wrapper over Log.e that always attaches the throwable's stack trace.
 */
package logging;

import android.util.Log;

/**
 * Error lines, with their exception, to Android's log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
