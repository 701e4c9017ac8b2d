/*
 * Bridges Kotlin suspension to StoreImpl.updateData, which takes a JavaContinuation and returns
 * COROUTINE_SUSPENDED while the update waits in the store's queue.
 */
package app.util

import app.kiosk.PreferenceStore
import app.kiosk.StoreImpl
import coroutine.JavaContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs transform (a writer taking EditablePreferences) on a copy of store's preferences through
 * StoreImpl.updateData; returns the preferences stored, or throws the update's failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun updatePreferences(store: PreferenceStore, transform: Any): Any? =
    suspendCancellableCoroutine { caller ->
        val result = StoreImpl.updateData(store.store, transform, JavaContinuation(caller as Continuation<Any?>))
        // Any other return value is already the result, so caller is resumed here; otherwise the
        // JavaContinuation resumes it later.
        if (result !== COROUTINE_SUSPENDED) caller.resume(result)
    }
