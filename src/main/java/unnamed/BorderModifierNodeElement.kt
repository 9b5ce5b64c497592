/*
 * Describes a border by width, brush and shape, and keeps a BorderModifierNode in step with it.
 * create builds a node from the three values. update copies only the values that changed onto an
 * existing node and asks its drawOwner to redraw once for each change. equals and hashCode use the
 * same three values, so elements with equal settings compare equal.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Float,
    val brush: Brush,
    val shape: ComposeState
) : AnimatedElement() {
    override fun create() = BorderModifierNode(
        width = width,
        brush = brush,
        shape = shape
    )

    override fun update(node: ModifierNode) {
        node as BorderModifierNode
        val drawOwner = node.drawOwner

        // Width is compared with FloatValue.areEqual rather than ==, as equals does below.
        if (!FloatValue.areEqual(node.width, width)) {
            node.width = width
            drawOwner.invalidateDraw()
        }

        if (node.brush != brush) {
            node.brush = brush
            drawOwner.invalidateDraw()
        }

        if (node.shape != shape) {
            node.shape = shape
            drawOwner.invalidateDraw()
            // Only a shape change does more than redraw: it also passes the node to
            // ActionBarHelper.scrollToTop.
            ActionBarHelper.scrollToTop(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        return FloatValue.areEqual(width, other.width) &&
                brush == other.brush &&
                shape == other.shape
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String = "BorderModifierNodeElement(" +
            "width=${FloatValue.format(width)}, " +
            "brush=$brush, " +
            "shape=$shape)"
}
