/*
 * Holds an item animator and hands it to the state it creates; on restore, an attached state whose
 * animator differs is switched to this element's animator.
 */
package unnamed

private data class DisappearingItemsElement(
    private val animator: ItemAnimator,
) : AnimatedElement<ItemAnimatorState>() {

    override fun createState(): ItemAnimatorState {
        return ItemAnimatorState().apply { this.animator = this@DisappearingItemsElement.animator }
    }

    override fun restoreState(node: ItemAnimatorState) {
        // The old animator is destroyed, its item cache cleared and first index reset to -1 before
        // the new animator is linked to the node.
        if (node.animator != animator && node.isAttached) {
            val oldAnimator = node.animator
            oldAnimator.destroy()
            oldAnimator.itemCache = null
            oldAnimator.firstIndex = -1
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
