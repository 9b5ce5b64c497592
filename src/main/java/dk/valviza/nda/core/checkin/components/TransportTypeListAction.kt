/*
 * A no-argument action with an empty body, so invoking it has no effect.
 */
package dk.valviza.nda.core.checkin.components

object TransportTypeListAction : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
