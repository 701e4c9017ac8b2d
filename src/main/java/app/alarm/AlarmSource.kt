/*
 * Forwards every list the StateFlow holds into a producer channel, suspending on each send, so a
 * slow receiver slows the collection.
 */
package app.alarm

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow

/** The allowed apps (package names, in the policy's order) as they change. */
class AlarmSource(private val packages: StateFlow<List<String>>) {
    /** Sends the current list, then each new one, until the producer is cancelled. */
    suspend fun observe(producer: ProducerScope<List<String>>) {
        packages.collect { producer.send(it) }
    }
}
