/*
 * Sets the controller's vector from the key and stores the action's result as the owner's value.
 * It then animates a copy of the controller with a timeout and returns that copy with OK or
 * TIMEOUT. The running flag is true during the animation. Afterwards the live controller's vector
 * and time are reset, and this also happens when cancellation is thrown, before it is rethrown.
 */
package animation

import java.util.concurrent.CancellationException
import runtime.support.Preconditions

class TimedMutationJob(
    private val owner: AnimationState,
    private val key: Any?,
    private val action: MutationAction,
    private val timeoutMillis: Long,
    private val onTimeout: (AnimationState) -> Unit
) {
    suspend fun run(): TimedResult {
        try {
            val ctrl = owner.controller
            ctrl.vector = owner.converter.toVector.invoke(key)
            val prevValue = action.run()
            owner.value.value = prevValue
            owner.running.value = true

            val source = owner.controller
            val copy = AnimationController(
                holder = source.holder,
                value = source.value,
                vector = Preconditions.copyVector(source.vector),
                timeNanos = source.timeNanos,
                owner = Long.MIN_VALUE,
                tracked = source.tracked
            )
            // Set by AnimationAction; selects the reported status
            val completionFlag = kotlin.jvm.internal.Ref.BooleanRef()
            Preconditions.animate(copy, action, timeoutMillis, AnimationAction(owner, copy, { state: Any? -> onTimeout(state as AnimationState) }, completionFlag, 0))

            // A flag still false after animate returns is reported as TIMEOUT rather than OK.
            val completionReason = if (completionFlag.element) AnimationStatus.OK else AnimationStatus.TIMEOUT
            val controller = owner.controller
            controller.vector.reset()
            controller.timeNanos = Long.MIN_VALUE
            owner.running.value = false
            return TimedResult(copy, completionReason)
        } catch (ex: CancellationException) {
            val ctrl = owner.controller
            ctrl.vector.reset()
            ctrl.timeNanos = Long.MIN_VALUE
            owner.running.value = false
            throw ex
        }
    }
}
