/*
 * Singleton element that creates a DefaultNodeState. Update does nothing, and equality is by
 * identity with a fixed hash.
 */
package unnamed

object EmptyNodeElement : NodeElement() {
    override fun create(): ModifierNode {
        return DefaultNodeState()
    }

    override fun update(node: ModifierNode) {}

    override fun equals(other: Any?) = other === this

    override fun hashCode(): Int = 1739042953
}
