/*
 * Represents a coroutine context as a left-leaning chain, where each node holds one element and a
 * left context. That left context is either another node or a single element. Lookup, removal and
 * equality walk the chain from this node leftward. Hash and equality both treat the chain as an
 * unordered set of elements.
 */
package app.coroutine

import java.io.Serializable

class CombinedContext(
    val element: CoroutineContextElement,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun get(key: CoroutineContextKey): CoroutineContextElement? {
        // The lookup walks iteratively and stops at the first node whose element matches; the last
        // left context, which is not combined, is queried directly.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * The left side is folded first, so the operation sees elements from the leftmost one up to
     * this node's element.
     */
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContextKey): CoroutineContext {
        // When this node's element owns the key, removing it leaves just the left context.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left means the key was absent, so this instance is reused; an empty
            // left collapses the result to the lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext.INSTANCE -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // A combined context always holds at least two elements
        var otherSize = 2
        var cur: CombinedContext = other
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        cur = this
        // This context's size is counted the same way as the other's, starting at 2 and adding one
        // for each nested combined left.
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false

        // Every element of this context has to be present in the other one
        cur = this
        while (true) {
            // Because the sizes are equal, finding every element of this chain in the other proves
            // both contexts hold the same elements.
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // The tail of a chain is a single element, so it is checked here as the last
                // entry.
                val last = next as CoroutineContextElement
                return other[last.key] == last
            }
            cur = next
        }
    }

    /**
     * Summing element hashes ignores order, which matches the order-free equality above.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", app.kiosk.NavigationLambdas.joinLabels) + "]"

    override fun plus(context: CoroutineContext): CoroutineContext = runtime.support.Preconditions.plusContext(this, context)
}
