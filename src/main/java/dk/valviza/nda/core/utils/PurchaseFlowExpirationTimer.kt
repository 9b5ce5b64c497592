/*
 * Contract for starting, checking and clearing a purchase flow's expiry time.
 */
package dk.valviza.nda.core.utils

interface PurchaseFlowExpirationTimer {
    fun resetPurchaseFlowExpirationTime()
    fun hasPurchaseFlowExpired(): Boolean
    fun clearPurchaseFlowExpirationTime()
}
