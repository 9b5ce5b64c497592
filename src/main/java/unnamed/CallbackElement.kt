/*
 * Node element that creates a CallbackNode holding the callback. On update it replaces the node's
 * callback only when it is a different instance. Equality uses that same identity test, and the
 * hash comes from the callback.
 */
package unnamed

internal class CallbackElement(
    val callback: UnaryLambda,
) : NodeElement<CallbackNode>() {
    override fun create(): CallbackNode =
        CallbackNode().also {
            it.callback = callback
        }

    override fun update(node: CallbackNode) {
        val previous = node.callback
        val next = callback
        if (next !== previous) {
            node.callback = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        return other.callback === callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
