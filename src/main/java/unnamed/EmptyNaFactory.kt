/*
 * Singleton element that creates an EmptyNode, updates nothing, and equals only itself.
 */
package unnamed

    private object EmptyNaFactory : AnimatedElement() {
        override fun create() = EmptyNode()

        override fun update(node: EmptyNode) {}

        override fun equals(other: Any?) = other === EmptyNaFactory

        override fun hashCode() = 1019320052
    }
