/*
 * Modifier element that creates a ValueNode holding the value. On update, it writes the new value
 * and refreshes the node only when the value differs by equals.
 */
package unnamed

/**
 * If the value changes, the [ValueNode] is updated and refreshed.
 */
internal class ValueNodeElement2(
    val value: InputValue
) : NodeElement() {
    override fun create(): ModifierNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun update(node: ModifierNode) {
        val element = node as ValueNode
        val oldValue = element.value
        val newValue = value

        if (newValue != oldValue) {
            element.value = newValue
            element.refresh()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement2) return false

        // Equality and hash follow the value's own equals and hashCode, so different instances
        // with equal values compare equal.
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
