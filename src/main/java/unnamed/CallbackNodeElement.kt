/*
 * Modifier element that creates a CallbackNode holding the callback. On update, it swaps the new
 * callback into the existing node.
 */
package unnamed

/**
 * If a callback instance changes, the [CallbackNode] will be updated.
 */
internal class CallbackNodeElement(
    val callback: Function1<@ParameterName(name = "it") ClickCallback, Unit?>
) : NodeElement() {
    override fun create(): ModifierNode {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun update(node: ModifierNode) {
        (node as CallbackNode).callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false

        // Equality is by callback identity, so a new lambda instance counts as a change and
        // triggers update.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
