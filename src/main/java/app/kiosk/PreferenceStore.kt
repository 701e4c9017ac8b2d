/*
 * Wraps a StoreImpl so Java callers get its data as a coroutine.JavaFlow. The context constructor
 * builds the engine on a file under filesDir, with an IO scope whose SupervisorJob keeps one
 * failed child from cancelling the rest.
 */
package app.kiosk

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The settings store: data() is the flow of its preferences, edits go through
 * app.util.updatePreferences. Its values are kept in files/datastore/settings.preferences, so a
 * store made anew on the same context reads them back.
 */
open class PreferenceStore(@JvmField val store: StoreImpl) {
    constructor(context: Context) : this(
        StoreImpl(File(context.filesDir, "datastore/settings.preferences"), CoroutineScope(SupervisorJob() + Dispatchers.IO))
    )

    fun data(): coroutine.JavaFlow = coroutine.JavaFlow.from(store.data)
}
