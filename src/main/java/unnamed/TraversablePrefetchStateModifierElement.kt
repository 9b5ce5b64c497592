package unnamed

/**
 * Modifier element that gives its node the prefetch state. Being a data class, two elements
 * holding equal prefetch states are equal.
 */
private data class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : NodeElement<TraversablePrefetchStateModifierNode>()  {
    override fun create(): TraversablePrefetchStateModifierNode {
        return TraversablePrefetchStateModifierNode().apply {
            this.prefetchState = this@TraversablePrefetchStateModifierElement.prefetchState
        }
    }

    /**
     * Reuses the existing node and only replaces its prefetch state.
     */
    override fun update(node: TraversablePrefetchStateModifierNode) {
        node.prefetchState = prefetchState
    }
}
