/*
 * Stores order ids: add one, remove one, clear all, list the current ones.
 */
package dk.valviza.nda.core.payment

interface OngoingOrders {
    fun add(orderId: String)
    fun remove(orderId: String)
    fun clear()
    fun fetchOrderNumbers(): List<String>
}
