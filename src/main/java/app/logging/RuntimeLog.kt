/*
 * Forwards to Log.e; @JvmStatic lets Java call RuntimeLog.error directly.
 */
package app.logging

import android.util.Log

/** Error lines to Android's log. */
object RuntimeLog {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
