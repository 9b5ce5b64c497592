/*
 * Builds and reconfigures DelegateNode instances so that each one gets fraction 1.0 and this
 * factory's source. equals and hashCode look only at source; hashCode adds the hash of 1.0f to the
 * source's hash times 961, or to 0 when source is null.
 */
package unnamed

internal class DelegateFactory(val source: IntValue?) : NodeElement() {
    override fun create(): ModifierNode {
        val node = DelegateNode()
        node.fraction = 1.0f
        node.source = source
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DelegateFactory) {
                if (source == other.source) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val s = source
        val i = (s?.hashCode() ?: 0) * 961
        return 1.0f.hashCode() + i
    }

    override fun update(node: ModifierNode) {
        val delegateNode = node as DelegateNode
        delegateNode.fraction = 1.0f
        delegateNode.source = source
    }
}
