/*
 * Carries a possibly null Request into a StateNode, through the constructor on create and through
 * updateState on update.
 */
package unnamed

internal class StateNodeElement(val state: Request<*>?) : AnimatedElement() {
    override fun create() = StateNode(state)

    override fun update(node: ModifierNode) {
        (node as StateNode).updateState(state)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // A null state hashes to 0, and two elements that both hold null are equal.
        return state?.hashCode() ?: 0
    }
}
