/*
 * Runs every change to the preferences through one worker coroutine that reads an unlimited
 * channel, and publishes the stored values in a state flow that data maps to values or errors.
 * updateData suspends its caller, queues an UpdateMessage through offer, and is resumed when
 * handle completes the message's CompletionImpl. handle reads the preferences (read loads the file
 * once, under a lock), changes a copy, has collectEntries write that copy to file, and only then
 * sets the new state.
 */
package app.kiosk

import app.coroutine.Continuation
import app.job.CompletionImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.File
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import prefs.EditablePreferences
import runtime.support.Preconditions

/**
 * The preferences store's engine: reads file once, then runs queued UpdateMessages one at a time in
 * scope, writing each changed value back to file before data() sees it. When scope ends, queued
 * updates fail through NavigationLambdas.cancelDataStoreScope.
 */
@OptIn(InternalCoroutinesApi::class)
class StoreImpl(@JvmField val file: File, @JvmField val scope: CoroutineScope) {
    @JvmField val state = MutableStateFlow(StoreState.UNREAD)
    /**
     * Unlimited, so trySend in offer fails only after the scope's cancellation handler has closed
     * the channel.
     */
    private val messages = Channel<StoreMessage>(Channel.UNLIMITED)

    /** The preferences collectEntries writes next. */
    @JvmField var writing: EditablePreferences? = null

    init {
        // Runs as soon as scope starts cancelling, even while its workers have not yet stopped.
        scope.coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { error ->
            state.value = FinalState(error ?: CancellationException("DataStore scope was cancelled"))
            messages.close(error)
            // Messages that were queued but not yet taken by the worker are drained here and
            // handed on with error, which is null if the job ended without a cause.
            while (true) {
                val message = messages.tryReceive().getOrNull() ?: break
                NavigationLambdas.cancelDataStoreScope.invoke(message, error)
            }
        }
        // There is a single consumer, so transforms run one at a time in queue order. handle
        // catches every failure, so the loop ends only when the channel closes or the scope is
        // cancelled.
        scope.launch { for (message in messages) handle(message as UpdateMessage) }
    }

    val data: Flow<EditablePreferences> = flow {
        val seen = state.value
        if (seen !is StoreState.Data) {
            try {
                read()
            } catch (_: IOException) {
                // The ErrorState now held is thrown below.
            }
        }
        emitAll(state.dropWhile { seen !is StoreState.Data && SuspendStateCheck(seen, null).invoke(it, null) == true }
            .map {
                // Because state is a StateFlow, each later Data set by handle reaches the
                // collector, though values set in quick succession may be conflated to the newest.
                when (it) {
                    is StoreState.Data -> it.value
                    is ErrorState -> throw it.error
                    is FinalState -> throw it.error
                    else -> throw IllegalStateException("store not read")
                }
            })
    }

    /** The stored preferences, read from file the first time (and again after a failed read). */
    @Synchronized
    fun read(): EditablePreferences {
        // The lock keeps data and the worker from both loading the file. An ErrorState lets the
        // next call try the file again, while a FinalState always rethrows the scope's error.
        when (val current = state.value) {
            is StoreState.Data -> return current.value
            is FinalState -> throw current.error
            else -> try {
                return StoreAccess.read(file).also { state.value = StoreState.Data(it) }
            } catch (e: IOException) {
                state.value = ErrorState(e)
                throw e
            }
        }
    }

    fun offer(message: UpdateMessage) {
        val sent = messages.trySend(message)
        if (!sent.isSuccess) {
            NavigationLambdas.cancelDataStoreScope.invoke(message, sent.exceptionOrNull())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(message: UpdateMessage) {
        try {
            val current = read()
            // The transform changes a copy, so the Data already published, and any collector
            // holding its value, stays as it was.
            val next = current.copy()
            // The writers never suspend, so no continuation is passed.
            (message.transform as Function2<Any?, Any?, Any?>).invoke(next, null)
            // Equal preferences skip both the write and the new state, so a transform that changes
            // nothing costs no file write and emits nothing.
            if (next != current) {
                writing = next
                // The file is written before the state changes. If commit throws, state keeps the
                // old values and the caller gets the failure, so data never shows values that are
                // not on disk.
                collectEntries(null)
                state.value = StoreState.Data(next)
            }
            message.completion.complete(next)
        } catch (e: Throwable) {
            message.completion.completeExceptionally(e)
        }
    }

    /**
     * Writes the preferences in writing to file, one entry at a time; the progress is kept in a
     * CollectEntriesContinuation. Returns Unit.
     */
    fun collectEntries(continuation: Continuation?): Any? {
        val step = continuation as? CollectEntriesContinuation
            ?: CollectEntriesContinuation(this, continuation)
        if (step.label and Int.MIN_VALUE != 0) {
            step.label -= Int.MIN_VALUE
            Preconditions.throwOnFailure(step.result)
        } else {
            step.entry = this
            step.current = writing
            // A fresh StoreAccess starts with no entries, so the file ends up holding only
            // writing's entries. For {volume=5, locked=true} it gets volume=i:5 and locked=b:true.
            step.access = StoreAccess(file)
            step.iterator = writing!!.values.entries.iterator()
        }
        while (step.iterator.hasNext()) {
            val entry = step.iterator.next() as Map.Entry<*, *>
            step.key = entry.key
            step.entryValue = entry.value as Serializable
            step.access.write(step.key, step.entryValue)
        }
        step.access.commit()
        return Unit
    }

    companion object {
        /**
         * Queues an update running transform and suspends until the store has run it; resumes with
         * the preferences stored, or with the failure.
         */
        @JvmStatic
        fun updateData(store: StoreImpl, transform: Any?, continuation: Continuation?): Any? {
            val resumed = continuation as? UpdateDataContinuation
            if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
                resumed.label -= Int.MIN_VALUE
                Preconditions.throwOnFailure(resumed.value)
                return resumed.value
            }
            val step = UpdateDataContinuation(store, continuation)
            step.store = store
            val completion = CompletionImpl()
            step.deferred = completion
            step.label = 1
            // The callback is registered before the message is queued, so it is in place before
            // the worker can complete it.
            completion.whenDone { outcome -> step.resumeWith(outcome) }
            store.offer(UpdateMessage(transform, completion))
            return COROUTINE_SUSPENDED
        }
    }
}
