// Stand-in for Kotlin's suspend calling convention (kotlin.coroutines.intrinsics) between the project's
// Java continuations (app.coroutine.Continuation, result.Failure) and
// kotlin.coroutines / kotlinx.coroutines, so Java state machines run on real coroutines and back.
package coroutine

import app.coroutine.AbstractCoroutineContextElement
import app.coroutine.CoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.Failure

/** The Kotlin context a Java continuation runs in, kept as an element of its Java context. */
class KotlinContext(val context: CoroutineContext) : AbstractCoroutineContextElement(KotlinContext) {
    companion object Key : CoroutineContextKey

    override fun toString() = "KotlinContext($context)"
}

/** A Kotlin continuation seen as the project's Java one. */
class JavaContinuation(val delegate: Continuation<Any?>) : app.coroutine.Continuation {
    override fun getContext(): app.coroutine.CoroutineContext = KotlinContext(delegate.context)

    override fun resumeWith(result: Any?) {
        delegate.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(result))
    }
}

/** A Java continuation seen as Kotlin's. */
class KotlinContinuation(val delegate: app.coroutine.Continuation, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result.fold({ it }, { Failure(it) }))
    }
}

object JavaSuspend {
    // The marker Kotlin puts on suspend lambdas (internal to the stdlib, so found by name).
    private val suspendFunction = Class.forName("kotlin.coroutines.jvm.internal.SuspendFunction")

    /** Runs a Java suspend call from Kotlin: translates the continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun callJava(continuation: Continuation<*>, call: java.util.function.Function<app.coroutine.Continuation, Any?>): Any? =
        call.apply(JavaContinuation(continuation as Continuation<Any?>))

    /** Runs a Kotlin suspend call from Java: the other direction of callJava. */
    @JvmStatic
    fun callKotlin(continuation: app.coroutine.Continuation, call: (Continuation<Any?>) -> Any?): Any? =
        call(KotlinContinuation(continuation, kotlinContextOf(continuation)))

    @JvmStatic
    fun kotlinContextOf(continuation: app.coroutine.Continuation?): CoroutineContext {
        if (continuation == null) return EmptyCoroutineContext
        val element = try {
            continuation.context.get(KotlinContext)
        } catch (e: IllegalStateException) {
            null // a Java step built without completion has no context
        }
        return (element as KotlinContext?)?.context ?: EmptyCoroutineContext
    }

    @JvmStatic
    fun collectorOf(collector: FlowCollector<Any?>): JavaFlowCollector = collector as? JavaFlowCollector ?: object : JavaFlowCollector {
        override fun emit(value: Any?, continuation: app.coroutine.Continuation): Any? =
            callKotlin(continuation) { c -> suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(c) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowOf(flow: Flow<*>): JavaFlow = flow as? JavaFlow ?: object : JavaFlow {
        override fun collect(collector: JavaFlowCollector, continuation: app.coroutine.Continuation): Any? =
            callKotlin(continuation) { c -> suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(c) }
    }

    /**
     * Runs a block in a coroutine: a Java suspend lambda (arity 2 gets the scope, arity 1 only the
     * continuation), a Kotlin suspend lambda, or a job object whose one suspend function takes no
     * other argument.
     */
    suspend fun runBlock(block: Any, scope: kotlinx.coroutines.CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        when {
            block is lambdas.SuspendLambda -> callJava(c) { jc ->
                if (block.arity >= 2) (block as Function2<Any?, Any?, Any?>)(scope, jc)
                else (block as Function1<Any?, Any?>)(jc)
            }
            suspendFunction.isInstance(block) && block is Function2<*, *, *> ->
                (block as Function2<Any?, Any?, Any?>)(scope, c)
            suspendFunction.isInstance(block) && block is Function1<*, *> ->
                (block as Function1<Any?, Any?>)(c)
            else -> {
                val method = block.javaClass.methods.singleOrNull {
                    it.parameterCount == 1 && it.parameterTypes[0] == Continuation::class.java && !it.isSynthetic
                } ?: throw IllegalArgumentException("No suspend function to run in $block")
                try {
                    method.invoke(block, c)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
    }

    /** kotlinx withContext called from a Java state machine. */
    @JvmStatic
    fun withContext(continuation: app.coroutine.Continuation, context: CoroutineContext, block: Any): Any? =
        callKotlin(continuation) { c ->
            suspend { kotlinx.coroutines.withContext(context) { runBlock(block, this) } }.startCoroutineUninterceptedOrReturn(c)
        }

    /** kotlinx launch called from Java; start is a CoroutineStart, its ordinal, or null for DEFAULT. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: Any?, block: Any): kotlinx.coroutines.Job {
        // An Int start picks a CoroutineStart by ordinal, and an out-of-range ordinal throws. Any
        // other value, null included, gives DEFAULT, whereas kotlinx launch takes only a
        // CoroutineStart and defaults to DEFAULT.
        val mode = when (start) {
            is CoroutineStart -> start
            is Int -> CoroutineStart.entries[start]
            else -> CoroutineStart.DEFAULT
        }
        return scope.launch(context ?: EmptyCoroutineContext, mode) { runBlock(block, this) }
    }
}
