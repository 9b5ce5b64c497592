/*
 * An empty no-argument action; calling it has no effect.
 */
package dk.valviza.nda.core.search.components

private object SearchInputFieldNoOp : () -> Unit {
    override fun invoke() {
    }
}
