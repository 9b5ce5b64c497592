/*
 * A no-argument action with an empty body; invoking it does nothing at all.
 */
package dk.valviza.nda.core.checkin.components

object TextButtonCardAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
