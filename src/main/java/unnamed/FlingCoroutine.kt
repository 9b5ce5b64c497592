/*
 * Runs a fling for an anchored drag node and stores the value that the fling returns in
 * animatedValue.
 */
package unnamed

internal class FlingCoroutine(private val owner: AnchoredDragNode,  
            private val animatedValue: StateValue,  
            private val initialVelocity: Float
        ){
    suspend operator fun invoke(scrollScope: AnchorDragScope,  
                    anchors: DragAnchorSet
                ) {
        // Wraps the given scope so the node's fling behaviour can scroll through it.
        val scrollLogic: DragScrollScope = DragScrollScope(0, owner, scrollScope)
        animatedValue.value = owner.resolvedFlingBehavior.performFling(scrollLogic, initialVelocity)
    }
}
