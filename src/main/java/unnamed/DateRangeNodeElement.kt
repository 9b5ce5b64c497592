/*
 * Describes a date-range modifier node as an immutable element: create builds a new DateRangeNode
 * from the seven fields, update pushes the same fields into an existing node, and equals and
 * hashCode over those fields decide whether two elements count as the same.
 */
package unnamed

internal class DateRangeNodeElement(
    private val source: Request?,
    private val config: DateRangeConfig?,
    private val enabled: Boolean,
    private val active: Boolean,
    private val label: String?,
    private val range: DateRange?,
    private val mode: DateRangeMode,
) : AnimatedElement() {
    override fun create(): ModifierNode {
        return DateRangeNode(source, config, enabled, active, label, range, mode)
    }

    /**
     * The cast assumes the node was made by create; a node of any other type throws
     * ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as DateRangeNode).updateFields(source, config, enabled, active, label, range, mode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as DateRangeNodeElement
        return source == other.source &&
            config == other.config &&
            enabled == other.enabled &&
            active == other.active &&
            label == other.label &&
            range == other.range &&
            mode == other.mode
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier hash over exactly the fields equals compares, with null fields
        // contributing 0, so equal elements hash alike.
        var result = source?.hashCode() ?: 0
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + mode.hashCode()
        return result
    }
}
