/*
 * Binds an Owner to an OwnerNode. Both create and update set the owner and set needsUpdate, so
 * every update flags the node, even when the owner is the same.
 */
package unnamed

internal class OwnerNodeElement(val owner: Owner) : AnimatedElement() {
    override fun create(): OwnerNode {
        val node = OwnerNode(0)
        node.owner = owner
        node.needsUpdate = true
        return node
    }

    override fun update(node: ModifierNode) {
        node as OwnerNode
        node.owner = owner
        node.needsUpdate = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerNodeElement) return false
        // Elements are equal only when they hold the very same Owner instance, not merely an equal
        // one.
        return owner === other.owner
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
