package unnamed

private class NodeElement2(val node: NodeHandle?) : AnimatedElement() {
    override fun create(): ModifierNode = HandleNode(node)

    override fun update(modifierNode: ModifierNode) {
        // Move the node from the registry of its previous handle to the current one
        val handleNode = modifierNode as HandleNode
        handleNode.handle?.registry?.remove(handleNode)
        node?.registry?.add(handleNode)
        handleNode.handle = node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when(other) {
            is NodeElement2 -> this.node == other.node
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A null node hashes to 0, matching equals, where two null nodes are equal.
        return this.node.hashCode()
    }
}
