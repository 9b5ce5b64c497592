/*
 * Wraps a positive aspect ratio as an element that creates or refreshes an AspectRatioModifierNode
 * by copying the ratio into its scale; equality and hashing depend on the ratio alone.
 */
package unnamed

private class AspectRatioModifier(
    val aspectRatio: Float
) : AnimatedElement<AspectRatioModifierNode>() {
    init {
        // Written as a negated comparison so NaN, for which every comparison is false, is rejected
        // too.
        if (!(aspectRatio > 0f)) {
            PreconditionFailures.illegalArgument("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create(): AspectRatioModifierNode {
        val node = AspectRatioModifierNode()
        node.scale = aspectRatio
        return node
    }

    override fun update(node: AspectRatioModifierNode) {
        node.scale = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioModifier
        if (otherModifier == null || aspectRatio != otherModifier.aspectRatio) return false
        return true
    }

    override fun hashCode(): Int {
        // second component is a flag that is always false
        return aspectRatio.hashCode() * 31 + false.hashCode()
    }
}
