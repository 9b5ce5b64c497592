/*
 * A no-argument action whose body is empty, so invoking it has no effect.
 */
package dk.valviza.nda.core.checkin.components

object CheckedInContentToggleAction2 : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
