/*
 * A no-argument callback with an empty body; calling it changes nothing.
 */
package dk.valviza.nda.core.checkin.components

object CheckedinCardAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
