/*
 * Describes a background drawn by a BackgroundNode. Compose builds the node once with create, then
 * calls update with each new element that compares unequal to the previous one. Color, brush,
 * shape and a fixed alpha of 1 are copied onto the node, and equals and hashCode cover those same
 * four values.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

private class BackgroundModifierElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val shape: Shape,
) : ModifierNodeElement<BackgroundNode>() {
    private val alpha: Float = 1.0f

    override fun create(): BackgroundNode {
        return BackgroundNode(
            color = color,
            brush = brush,
            alpha = alpha,
            shape = shape,
        )
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // Only a changed shape triggers invalidateShape, so shape-dependent work is redone just
        // then. Drawing is invalidated on every update, since color or brush may differ.
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateShape()
        }
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BackgroundModifierElement ?: return false
        return color == otherModifier.color &&
                brush == otherModifier.brush &&
                alpha == otherModifier.alpha &&
                shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
