/*
 * Wraps an ElementValue as a modifier element. create makes a PaddedLayoutModifier around the
 * value, and update places the value into an existing modifier only when it differs, invalidating
 * the modifier in that case.
 */
package unnamed

internal class ValueNodeElement(
    val value: ElementValue
) : NodeElement() {
    public override fun create(): ModifierNode {
        return PaddedLayoutModifier(value)
    }

    public override fun update(node: ModifierNode) {
        val modifier = node as PaddedLayoutModifier
        val oldValue = modifier.innerModifier
        // Skipping equal values avoids an invalidation when nothing changed.
        if (value != oldValue) {
            modifier.innerModifier = value
            modifier.invalidateValue()
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        val otherValue = other.value
        return if (otherValue != value) false else true
    }

    public override fun hashCode(): Int {
        return value.hashCode()
    }
}
