/*
 * Creates a SelectionHolder whose listener is the provider function, and on update reassigns that
 * provider to an existing holder.
 */
package unnamed

private class ProviderNodeElement(
    val provider: Function1<AndroidCapture?, AnimatedBounds?>
) : AnimatedElement() {
    override fun create(): SelectionHolder {
        return SelectionHolder().apply {
            listener = provider
        }
    }

    override fun update(node: SelectionHolder) {
        node.listener = provider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Providers are compared by reference, so two separate but identical lambda instances make
        // the elements unequal.
        return other is ProviderNodeElement && provider === other.provider
    }

    override fun hashCode(): Int = provider.hashCode()
}
