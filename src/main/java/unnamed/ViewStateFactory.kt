/*
 * Describes a SessionState3 node built from a dispatcher callback and an optional request;
 * applyState pushes both into an existing node, and resets and reactivates the node when it was
 * not yet initialized.
 */
package unnamed

internal class ViewStateFactory(
    val dispatcher: () -> Unit,
    val request: SessionViewState?
) :
    AnimatedElement() {
    override fun createState(): ModifierNode {
        return SessionState3(dispatcher, request)
    }

    override fun applyState(mnode: ModifierNode) {
        val state = mnode as SessionState3

        // Read before update runs, so the decision reflects the node's state from before this
        // call.
        val wasFirstLoad = !state.initialized
        state.update(request, null, false, true, null, null, dispatcher)

        // First update of a node that was not initialized yet: reset and re-activate it
        if (wasFirstLoad) {
            state.observer?.reset()
            state.setActive(false)
            state.setActive(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ViewStateFactory) return false
        return request == other.request &&
            dispatcher === other.dispatcher
    }

    override fun hashCode(): Int {
        var result = (request?.hashCode() ?: 0) * 961
        // Only request and dispatcher vary here and the other terms are fixed constants, so
        // instances that are equal also hash alike.
        result = (result + false.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (dispatcher.hashCode() + result) * 923521
        return true.hashCode() + result
    }
}
