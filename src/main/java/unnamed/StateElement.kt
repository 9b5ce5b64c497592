/*
 * Node element that creates a PaddingNode holding source and reassigns it on update; equality and
 * hash depend only on source, so elements with equal sources count as the same.
 */
package unnamed

private class StateElement(
    val source: PaddingState,
) : NodeElement() {

    override fun create(): ElementNode = PaddingNode().apply {
        paddingState = source
    }

    override fun update(node: ElementNode) {
        (node as PaddingNode).paddingState = source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? StateElement
            ?: return false
        return source == otherModifierElement.source
    }
}
