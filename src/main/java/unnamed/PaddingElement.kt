/*
 * Describes padding for a modifier node. create builds a PaddingNode holding the four sides and
 * the rtlAware flag, and update copies the same values onto an existing node. equals and hashCode
 * let callers tell whether an element changed, and construction rejects negative sides.
 */
package unnamed

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val rtlAware: Boolean
) : NodeElement() {
    init {
        // NaN values pass the check
        if (!((start >= 0.0f || start.isNaN()) and (top >= 0.0f || top.isNaN())
                    and (end >= 0.0f || end.isNaN()) and (bottom >= 0.0f || bottom.isNaN()))
        ) {
            throwIllegalArgument("Padding must be non-negative")
        }
    }

    public override fun create(): ModifierNode {
        val paddingNode = PaddingNode()
        paddingNode.start = start
        paddingNode.top = top
        paddingNode.end = end
        paddingNode.bottom = bottom
        paddingNode.rtlAware = rtlAware
        return paddingNode
    }

    public override fun update(node: ModifierNode) {
        // The cast throws for any node that is not a PaddingNode, so update expects a node made by
        // create.
        val paddingNode = node as PaddingNode
        paddingNode.start = start
        paddingNode.top = top
        paddingNode.end = end
        paddingNode.bottom = bottom
        paddingNode.rtlAware = rtlAware
    }

    public override fun equals(other: Any?): Boolean {
        val element = other as? PaddingElement
        // Sides are compared with dpEquals rather than ==, while hashCode works from the raw Float
        // hashes.
        return element != null &&
            dpEquals(start, element.start) &&
            dpEquals(top, element.top) &&
            dpEquals(end, element.end) &&
            dpEquals(bottom, element.bottom) &&
            rtlAware == element.rtlAware
    }

    public override fun hashCode(): Int {
        // Starts from start's hash times 31, passes the running hash through mixHash for each
        // later side in order, and then adds the flag's hash without a multiplier.
        var hash = start.hashCode() * 31
        hash = mixHash(top, hash, 31)
        hash = mixHash(end, hash, 31)
        hash = mixHash(bottom, hash, 31)
        return rtlAware.hashCode() + hash
    }
}
