/*
 * Pairs an atomic PriorityTask slot, starting null, with an unlocked coroutine Mutex.
 */
package animation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Lets one mutation run at a time: current is the running one, mutex is held while its block runs.
 */
class MutexOwner {
    @JvmField val current = AtomicReference<PriorityTask?>(null)
    @JvmField val mutex = Mutex()
}
