/*
 * Builds and refreshes a FocusablePropertiesNode for a Compose modifier, copying the callback and
 * the focus event source into the node on both create and update. Equality compares the event
 * source by identity and the properties by value, so a changed callback alone does not make two
 * elements unequal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BoundElement(
    val focusEventNode: FocusEventSource,
    val onFocusBoundsChanged: (Any?, Any?) -> Any?,
    val properties: Any,
) : ModifierNodeElement<FocusablePropertiesNode>() {
    override fun create(): FocusablePropertiesNode = FocusablePropertiesNode().also {
        it.onFocusProperties = onFocusBoundsChanged
        it.focusEventListener = focusEventNode
    }

    override fun update(node: FocusablePropertiesNode) {
        node.onFocusProperties = onFocusBoundsChanged
        node.focusEventListener = focusEventNode
    }

    // The callback is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || BoundElement::class.java != other.javaClass) return false
        other as BoundElement
        return focusEventNode === other.focusEventNode && properties == other.properties
    }

    override fun hashCode(): Int {
        // The false term is a constant, so only the event source and the properties vary the hash,
        // matching what equals compares.
        val result = (focusEventNode.hashCode() * 31 + false.hashCode()) * 31
        return properties.hashCode() + result
    }
}
