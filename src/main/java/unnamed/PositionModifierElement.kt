package unnamed

/**
 * A modifier element that creates a [PositionModifierNode] holding [position] and keeps
 * that node's [position] up to date.
 */
class PositionModifierElement(
    val position: TextStyle,
) : AnimatedElement() {

    override fun create(): ModifierNode {
        val node = PositionModifierNode()
        node.position = position
        return node
    }

    /**
     * The node is reused and only its position replaced, so update must mirror what create sets.
     */
    override fun update(node: ModifierNode) {
        (node as PositionModifierNode).position = position
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? PositionModifierElement ?: return false

        if (position != otherElement.position) return false

        return true
    }

    override fun hashCode(): Int {
        // Only position.value feeds the hash while equals compares whole positions; equal elements
        // still hash alike.
        var result = position.value.hashCode()

        return result
    }
}
