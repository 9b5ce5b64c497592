/*
 * Builds a UseMinLevelSizeNode fixed to SizeMode.Max with useMaxHeight set, and reapplies both on
 * update. Since the element carries no state, every instance is equal to every other and they all
 * share one hash.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MaxSizeElement : ModifierNodeElement<UseMinLevelSizeNode>() {
    override fun create(): UseMinLevelSizeNode {
        val node = UseMinLevelSizeNode(0)
        node.sizeMode = SizeMode.Max
        node.useMaxHeight = true
        return node
    }

    override fun update(node: UseMinLevelSizeNode) {
        node.sizeMode = SizeMode.Max
        node.useMaxHeight = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MaxSizeElement
    }

    override fun hashCode(): Int = SizeMode.Max.hashCode() * 31 + true.hashCode()
}
