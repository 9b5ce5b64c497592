/*
 * Carries three ZoomEffectSpec values into an AnimateItemNode. createNode builds a new node with
 * the specs copied in, and updateNode copies them onto an existing node. equals and hashCode
 * compare all three specs, so two elements with equal specs count as equal.
 */
package unnamed

/**
 * Element that stores the animation specs.
 */
class AnimateItemElement(
    val fadeInSpec: ZoomEffectSpec,
    val placementSpec: ZoomEffectSpec,
    val fadeOutSpec: ZoomEffectSpec
) : AnimatedElement() {
    override fun createNode(): ModifierNode = AnimateItemNode().also {
        it.fadeInSpec = fadeInSpec
        it.placementSpec = placementSpec
        it.fadeOutSpec = fadeOutSpec
    }

    /**
     * The cast assumes the node is an AnimateItemNode; any other ModifierNode throws
     * ClassCastException.
     */
    override fun updateNode(node: ModifierNode) {
        (node as AnimateItemNode).let {
            it.fadeInSpec = fadeInSpec
            it.placementSpec = placementSpec
            it.fadeOutSpec = fadeOutSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AnimateItemElement) return false

        if (fadeInSpec != other.fadeInSpec) return false
        if (placementSpec != other.placementSpec) return false
        if (fadeOutSpec != other.fadeOutSpec) return false

        return true
    }

    /**
     * Folds the three hashes with the multiply-by-31 scheme over the same fields equals checks, so
     * equal elements get equal hashes.
     */
    override fun hashCode(): Int {
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "LazyLayoutAnimateItemElement(" +
            "fadeInSpec=$fadeInSpec, " +
            "placementSpec=$placementSpec, " +
            "fadeOutSpec=$fadeOutSpec)"
}
