/*
 * A no-argument callback with an empty body, so invoking it does nothing.
 */
package dk.valviza.nda.core.search.components

private object TravelerSelectorNoOp : () -> Unit {
    override fun invoke() {
    }
}
