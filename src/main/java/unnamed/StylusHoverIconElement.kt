/*
 * Modifier element that gives its node a fixed default hover icon and an optional touch-bounds
 * expansion. create builds the node, and update refreshes an existing node, resetting its pointer
 * icon only when the icon changed and the node is attached.
 */
package unnamed

class StylusHoverIconElement(
    @JvmField val touchBoundsExpansion: TouchBoundsExpansion?,
) : AnimatedElement() {

    override fun create(): StylusHoverIconNode {
        val defaultIcon = ContinuationState.DEFAULT_ICON
        return StylusHoverIconNode(defaultIcon, touchBoundsExpansion)
    }

    override fun update(node: ModifierNode) {
        val iconNode = (node as StylusHoverIconNode)
        val defaultIcon = ContinuationState.DEFAULT_ICON
        if (iconNode.icon != defaultIcon) {
            iconNode.icon = defaultIcon
            // A detached node only stores the new icon, with no pointer reset.
            if (iconNode.isAttached) {
                iconNode.resetPointerIcon()
            }
        }
        iconNode.touchBounds = touchBoundsExpansion
    }

    override fun equals(other: Any?) = this === other || other is StylusHoverIconElement &&
            ContinuationState.DEFAULT_ICON == ContinuationState.DEFAULT_ICON &&
            // overrideDescendants is always false
            touchBoundsExpansion == other.touchBoundsExpansion

    /**
     * Folds a fixed seed with the false overrideDescendants flag, then adds the bounds hash, so
     * elements with equal bounds hash alike.
     */
    override fun hashCode(): Int {
        var result =
            (StringUtils2.combineHash((1022 * 31), false, 31))
        result += (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "StylusHoverIconModifierElement(icon=" +
            "${ContinuationState.DEFAULT_ICON}, " +
            "overrideDescendants=false, " +
            "touchBoundsExpansion=$touchBoundsExpansion)"
}
