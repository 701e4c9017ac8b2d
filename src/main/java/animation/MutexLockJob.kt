/*
 * Claims the owner's shared current-operation slot, then runs a suspend block while holding the
 * owner's mutex. A job of equal or higher priority cancels the previous holder's Job and takes the
 * slot, while a lower-priority one throws CancellationException.
 */
package animation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutexLockJob(
    private val priority: Int,
    private val owner: MutexOwner,
    private val block: suspend () -> Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The !! requires a Job in the scope's context.
        val operation = PriorityTask(priority, scope.coroutineContext[Job]!!)
        // Install this operation unless the current one has a higher priority, cancelling the one it replaces
        while (true) {
            val previous = owner.current.get()
            if (previous != null) {
                if (PriorityOrder.compare(operation.priority, previous.priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (owner.current.compareAndSet(previous, operation)) {
                previous?.task?.cancel(MutationCancelledException(0, 0))
                break
            }
        }

        val adminLock = owner.mutex
        adminLock.lock(null)
        try {
            return block()
        } finally {
            // Releases the slot only while this operation still holds it, so a later job that
            // replaced it keeps its entry.
            while (true) {
                if (owner.current.compareAndSet(operation, null)) {
                    break
                } else if (owner.current.get() == operation) continue
                else break
            }
            adminLock.unlock(null)
        }
    }
}
