/*
 * Builds a BlockModifierNode holding the block, wraps the node in a ModifierFunction inside a
 * BlockModifierBlock adapter attached to it, and on update only swaps the block.
 */
package unnamed

internal class BlockModifierElement(
    val block: Function2<*, *, *>
) : NodeElement<BlockModifierNode>() {

    override fun create(): BlockModifierNode {
        val node = BlockModifierNode().apply {
            block = this@BlockModifierElement.block
        }
        val sfn = ModifierFunction(3, node)
        val adapter = BlockModifierBlock().apply { block = sfn }
        node.attach(adapter)
        return node
    }

    override fun update(node: BlockModifierNode) {
        node.block = block
    }

    /**
     * Blocks are compared by identity, so a new lambda instance counts as a change.
     */
    override fun equals(other: Any?) = this === other ||
        other is BlockModifierElement && block === other.block

    override fun hashCode() = block.hashCode()

}
