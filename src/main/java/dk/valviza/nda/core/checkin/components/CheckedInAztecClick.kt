/*
 * An android View click handler that ignores its argument and does nothing.
 */
package dk.valviza.nda.core.checkin.components

object CheckedInAztecClick : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        /* empty */
    }
}
