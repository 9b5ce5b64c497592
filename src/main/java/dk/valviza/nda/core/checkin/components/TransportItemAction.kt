/*
 * A no-argument action with an empty body; invoking it does nothing.
 */
package dk.valviza.nda.core.checkin.components

object TransportItemAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
