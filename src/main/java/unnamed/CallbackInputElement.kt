package unnamed

/**
 * A wrapper class for a non-composable semantics callback function.
 * Whenever the given [callback] instance changes, the already set up
 * [ClickableNode] is updated.
 */
class CallbackInputElement(
    val callback: (SemanticsConfiguration) -> Unit
) : NodeElement(), SemanticsModifier {

    override val semanticsConfiguration: SemanticsConfiguration
        get() {
            // A new configuration per read, so the callback never sees changes made on an earlier
            // read.
            val config = SemanticsConfiguration()
            config.isContainer = false
            // Not a container but merging descendants, so child semantics fold into this node.
            config.isMergingSemanticsOfDescendants = true
            callback(config)
            return config
        }

    override fun create(): ModifierNode {
        // The same flags as the configuration above are passed to the node.
        return ClickableNode(false, true, callback)
    }

    override fun update(node: ModifierNode) {
        (node as ClickableNode).onClick = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackInputElement) return false

        // Identity comparison: any new callback instance makes the element unequal and updates the
        // node.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
