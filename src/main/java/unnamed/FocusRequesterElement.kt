/*
 * Builds a ka3 node bound to the element's focusRequester and rebinds an existing node when the
 * element changes. Equality and hashing use only focusRequester.
 */
package unnamed

internal class FocusRequesterElement(val focusRequester: ha3) : yn5<ka3>() {
    override fun a() = ka3().apply {
        G = this@FocusRequesterElement.focusRequester
    }

    override fun c(node: ka3) {
        with(node) {
            // Move the node from its previous requester to this element's requester
            G.a.k(this)
            // The old requester is reached through G before G is overwritten; reversing these
            // steps would lose it.
            G = this@FocusRequesterElement.focusRequester
            this@FocusRequesterElement.focusRequester.a.b(this)
        }
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
