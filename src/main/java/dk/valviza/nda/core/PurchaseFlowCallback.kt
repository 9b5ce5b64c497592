/*
 * Lets a purchase flow hand its finished deliveries to either a done page or a receipt page, and
 * adds the expiration timer contract.
 */
package dk.valviza.nda.core

import dk.valviza.nda.core.utils.PurchaseFlowExpirationTimer
import dk.valviza.nda.repo.model.order.Delivery

interface PurchaseFlowCallback: PurchaseFlowExpirationTimer {
    fun showPurchaseDonePage(deliveries: List<Delivery>)
    fun startReceiptDetailPage(deliveries: List<Delivery>)
}
