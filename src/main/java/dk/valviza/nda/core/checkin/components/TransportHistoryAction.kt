/*
 * A no-argument action with an empty body; calling it does nothing.
 */
package dk.valviza.nda.core.checkin.components

object TransportHistoryAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
