/*
 * Applies a fixed x/y Dp offset through an OffsetNode that is always right-to-left aware. Update
 * requests a relayout only when the offset or that flag changes, then copies the new values.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ModifierNodeElement

private class OffsetModifierElement(
    private val x: Dp,
    private val y: Dp,
) : ModifierNodeElement<OffsetNode>() {
    override fun create() = OffsetNode(
        x = x,
        y = y,
        rtlAware = true,
    )

    override fun update(node: OffsetNode) {
        val invalidateLayer = node.x != x || node.y != y || !node.rtlAware

        if (invalidateLayer) {
            node.requireLayoutNode().requestRelayout(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    /**
     * rtlAware is always true, so equality needs only x and y. hashCode still folds in the
     * constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? OffsetModifierElement ?: return false
        return x == o.x && y == o.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String =
        "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"
}
