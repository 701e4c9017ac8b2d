/*
 * Thin wrappers over android.util.Log, so callers log by tag alone. logError's throwable defaults
 * to null, which gives a line without a stack trace.
 */
package app.log

import android.util.Log

/** Debug, warning and error lines to Android's log under the tag given. */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

fun logWarning(tag: String, message: String) {
    Log.w(tag, message)
}

fun logError(tag: String, message: String, throwable: Throwable? = null) {
    Log.e(tag, message, throwable)
}

object Logger {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
