/*
 * Node element that creates a SelectableNode from a state and an enabled flag, and on every update
 * writes both onto the node without comparing. Equality and hash combine both fields, e.g. hash =
 * 31 * state.hashCode() + enabled.hashCode().
 */
package unnamed

internal class ToggleElement(
    val state: SelectionState,
    val enabled: Boolean,
) : NodeElement<SelectableNode>() {
    override fun create(): SelectableNode =
        SelectableNode().also {
            it.state = state
            it.enabled = enabled
        }

    override fun update(node: SelectableNode) {
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ToggleElement &&
            state == other.state && enabled == other.enabled
    }

    override fun hashCode(): Int {
        val result = state.hashCode()
        return 31 * result + enabled.hashCode()
    }
}
