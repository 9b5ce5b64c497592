/*
 * A no-argument action with an empty body, so calling it does nothing.
 */
package dk.valviza.nda.core.checkin.components

object TextOutlineButtonCardAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
