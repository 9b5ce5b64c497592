/*
 * Node element that creates a ToggleableNode from a state and an enabled flag and copies both onto
 * the node on every update. Two elements are equal when their states compare equal through
 * CommonUtils.areEqual and their enabled flags match.
 */
package unnamed

class ToggleNodeElement(
    val state: ToggleableState,
    val enabled: Boolean,
) : NodeElement<ToggleableNode>() {
    override fun create(): ToggleableNode =
        ToggleableNode().also {
            it.state = state
            it.enabled = enabled
        }

    override fun update(node: ToggleableNode) {
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean =
        other is ToggleNodeElement &&
            CommonUtils.areEqual(state, other.state) &&
            enabled == other.enabled

    override fun hashCode(): Int {
        // The state hash times 31 is mixed with a constant false by hashWithBoolean; only the
        // enabled hash is then added.
        val result = StringUtils2.hashWithBoolean(state.hashCode() * 31, false, 31)
        return result + enabled.hashCode()
    }
}
