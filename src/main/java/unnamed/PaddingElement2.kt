/*
 * Modifier element carrying four inset values, which are NaN when not given, plus an rtlAware
 * flag. create builds an InsetNode from them, and update copies the same five values onto an
 * existing node, so both must keep setting the same fields.
 */
package unnamed

internal class PaddingElement2(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean,
) : ModifierElement<InsetNode>() {
    override fun create() = InsetNode().also {
        it.start = start
        it.top = top
        it.end = end
        it.bottom = bottom
        it.rtlAware = rtlAware
    }

    override fun update(node: InsetNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    /**
     * Insets are compared with DpComparison.equal, and hashCode combines the same five values
     * using multiplier 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingElement2) return false
        return DpComparison.equal(start, other.start) &&
                DpComparison.equal(top, other.top) &&
                DpComparison.equal(end, other.end) &&
                DpComparison.equal(bottom, other.bottom) &&
                rtlAware == other.rtlAware
    }

    override fun hashCode(): Int {
        var result = start.hashCode() * 31
        result = HashCodes.mix(top, result, 31)
        result = HashCodes.mix(end, result, 31)
        result = HashCodes.mix(bottom, result, 31)
        return rtlAware.hashCode() + result
    }
}
