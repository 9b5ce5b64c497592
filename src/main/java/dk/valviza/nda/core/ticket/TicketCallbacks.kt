/*
 * Callbacks through which a caller asks its host to open photo, renewal, refund, fullscreen, map
 * or receipt views, report an updated delivery, and toggle back navigation.
 */
package dk.valviza.nda.core.ticket

import dk.valviza.nda.repo.model.order.Delivery

interface TicketCallbacks {
    fun showCustomerPhotoFragment(delivery: Delivery)
    fun showRenewPeriodChooser(delivery: Delivery)
    fun showRefundPage(delivery: Delivery)
    fun showFullscreenTicket()
    fun showLatestActivation()
    fun showDeliveryMap(delivery: Delivery?)
    fun startReceiptDetailPage(deliveries: List<Delivery>)
    fun deliveryUpdated(delivery: Delivery)
    fun isBackNavigationEnabled(backEnabled: Boolean)
}
