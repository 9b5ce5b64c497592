/*
 * Declares order, payment, refund and card calls as suspend functions in two styles. Order drafts,
 * renewal details, ticket transfer, refunds and the free-transaction completion answer a typed
 * MiddlewareResult. The other calls answer Any, so callers must check the runtime type of what
 * comes back. Calls tied to one delivery take its deliveryId, and getChargeState alone takes an
 * orderId.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.PaymentError
import dk.valviza.nda.repo.model.order.RefundDraft
import dk.valviza.nda.repo.model.order.RenewDetails
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest

/**
 * Order, payment and refund operations; most return Any, leaving result typing to the
 * implementation.
 */
interface OrderRepo {

    /* Order Scope */
    suspend fun createOrderDraft(request: OrderDraftMultiJourneyRequest): MiddlewareResult<OrderDraft>
    suspend fun createRenewalOrderDraft(request: RenewDraftRequest): MiddlewareResult<OrderDraft>

    suspend fun initiateCreditCardPayment(initiatePaymentRequest: InitiatePaymentRequest): Any
    suspend fun initiateMobilePayPayment(initiateMobilePaymentRequest: InitiateMobilePaymentRequest): Any
    /**
     * Takes the same request type as initiateMobilePayPayment; the two differ only in name here,
     * and both answer Any.
     */
    suspend fun initiateMobilePayPaymentV2(initiateMobilePaymentRequest: InitiateMobilePaymentRequest): Any

    suspend fun getChargeState(orderId: String): Any

    suspend fun getRenewalDetails(deliveryId: String): MiddlewareResult<RenewDetails>

    suspend fun transferTickets(): MiddlewareResult<Unit>
    suspend fun registerRecurringPayment(recurringSessionRequest: CreateRecurringSessionRequest): Any
    suspend fun sendReceiptByEmail(request: EmailSendingRequest): Any
    suspend fun activateCommute20(deliveryId: String): Any

    suspend fun createRefundDraft(deliveryId: String): MiddlewareResult<RefundDraft>
    /**
     * Takes the refund id alongside the delivery id and answers a single Delivery.
     */
    suspend fun completeRefund(deliveryId: String, refundId: String): MiddlewareResult<Delivery>

    suspend fun updateAuditInfo(deliveryId: String, auditInfo: DeliveryAuditInfoRequest): Any
    suspend fun reportPaymentError(error: PaymentError): Any

    suspend fun getSavedPaymentMethods(): Any
    suspend fun deleteSavedPaymentMethod(paymentMethodId: String): Any

    suspend fun getBusinessCards(): Any
    suspend fun getYouthCards(): Any
    suspend fun getYouthCardsV2(): Any

    /**
     * The five completeOrder overloads differ only in request type, so Kotlin picks one at compile
     * time from the argument's static type. Only the FreeTransactionRequest overload answers a
     * typed list of deliveries.
     */
    suspend fun completeOrder(request: InvoicePaymentRequest): Any
    suspend fun completeOrder(request: CreditCardPaymentRequest): Any
    suspend fun completeOrder(request: SavedCreditCardPaymentRequest): Any
    suspend fun completeOrder(request: MobilePaymentRequest): Any
    suspend fun completeOrder(request: FreeTransactionRequest): MiddlewareResult<List<Delivery>>
}
