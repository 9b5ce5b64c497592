/*
 * Stateless singleton callback whose invocation does nothing, for parameters that require a
 * function.
 */
package dk.valviza.nda.core.search.navigation

internal object NavigationTicketFlowNoOp48 : () -> Unit {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
