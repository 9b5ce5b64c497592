/*
 * A no-argument action whose body is empty, so invoking it does nothing.
 */
package dk.valviza.nda.core.checkin.components

object CheckedInContentToggleAction1 : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
