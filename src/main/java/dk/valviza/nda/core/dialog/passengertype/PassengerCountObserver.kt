/*
 * Receives the dialog's recalculated total passenger count on each change.
 */
package dk.valviza.nda.core.dialog.passengertype

interface PassengerCountObserver {
    fun update(count: Int)
}
