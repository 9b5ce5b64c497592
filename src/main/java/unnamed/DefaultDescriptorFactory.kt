/*
 * Singleton modifier element that builds a fresh DefaultDescriptorNode on create and changes
 * nothing on update; it is equal only to itself.
 */
package unnamed

internal object DefaultDescriptorFactory : ModifierNodeElement<DefaultDescriptorNode>() {
    override fun create(): DefaultDescriptorNode = DefaultDescriptorNode()

    override fun update(node: DefaultDescriptorNode) = Unit

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -659549572
}
