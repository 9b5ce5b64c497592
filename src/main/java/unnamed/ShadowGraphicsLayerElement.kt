/*
 * Describes a shadow graphics layer by elevation, shape, clipping and two packed colours. create
 * builds a node whose draw block wraps this element, and update gives an existing node a fresh
 * block built from the new values. Value equality over all five fields lets an unchanged element
 * be recognised.
 */
package unnamed

internal class ShadowGraphicsLayerElement(
    private val elevation: Float,
    private val shape: LayerShape,
    private val clip: Boolean,
    private val ambientColor: Long,
    private val spotColor: Long,
) : AnimatedElement() {
    override fun create(): ModifierNode {
        return ShadowGraphicsLayerNode(ShadowDraw(26, this))
    }

    override fun update(node: ModifierNode) {
        node as ShadowGraphicsLayerNode

        node.drawBlock = ShadowDraw(26, this)

        // The new block is passed on to the found node only while the owner is attached.
        if (node.owner.isAttached) {

            NodeLookup.find(node, 2).next?.setLayerBlock(node.drawBlock, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        // Float and colour fields are compared through helper equality rather than ==.
        return FloatValue.isEqual(elevation, other.elevation) &&
            ObjectUtils.equal(shape, other.shape) &&
            clip == other.clip &&
            PackedColor.isEqual(ambientColor, other.ambientColor) &&
            PackedColor.isEqual(spotColor, other.spotColor)
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        // Uses the 31-multiplier pattern, folding in elevation, shape and clip, then the ambient
        // colour.
        result = StringUtils2.mixBoolean((result * 31 + shape.hashCode()) * 31, clip, 31)
        result = HttpUtils.mixLong(result, 31, ambientColor)
        // The spot colour is added last, with no further multiply.
        result = spotColor.hashCode() + result
        return result
    }

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(elevation=" + FloatValue.format(elevation) +
            ", shape=" + shape +
            ", clip=" + clip +
            ", ambientColor=" + PackedColor.format(ambientColor) +
            ", spotColor=" + PackedColor.format(spotColor) +
            ')'
    }
}
