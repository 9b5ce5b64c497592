/*
 * A Compose modifier element that creates a SourceNode carrying the source function and copies the
 * current function onto an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class SourceBinding(val source: (Any?) -> Any?) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode {
        return SourceNode().also { it.source = source}
    }

    override fun update(node: SourceNode) {
        node.source = source
    }

    /**
     * Comparing source by identity makes every new lambda instance count as a changed element.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is SourceBinding &&
            source === (other).source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
