/*
 * Element that creates and updates a ToggleView from an interaction source, a checked flag and an
 * animation spec. A new node starts with NaN start and end values and no state objects.
 */
package unnamed

private data class ThumbElement(
    private val interactionSource: InteractionTracker,
    private val checked: Boolean,
    private val animationSpec: MotionSpec,
) : AnimatedElement<ToggleView>() {
    override fun doCreate(): ToggleView {
        val node = ToggleView()
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        node.startValue = Float.NaN
        node.endValue = Float.NaN
        return node
    }

    override fun doUpdate(node: ToggleView) {
        node.interactionSource = interactionSource
        val oldChecked = node.checked
        if (oldChecked != checked) {
            // The toggle state is reset only when the checked flag actually flips, before the new
            // flag is stored.
            AppUiUtils.resetToggleState(node)
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Each state is created once, only after a real value has replaced the NaN set in
        // doCreate.
        if (node.endState == null && !node.endValue.isNaN()) {
            node.endState = node.endValue.floatState()
        }
        if (node.startState == null && !node.startValue.isNaN()) {
            node.startState = node.startValue.floatState()
        }
    }
}
