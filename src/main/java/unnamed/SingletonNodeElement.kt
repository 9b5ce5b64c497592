/*
 * A single shared element. Each create call makes a new SingletonNode, and update changes nothing.
 */
package unnamed

internal object SingletonNodeElement : AnimatedElement() {
    override fun create() = SingletonNode()
    override fun update(node: ModifierNode) {
        // No-op
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int {
        return -1929324230
    }
}
