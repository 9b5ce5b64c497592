/*
 * Sends one payment-error record to the order repository, marked FAILED, built from the checkout's
 * order draft and the outcome's result code.
 */
package unnamed

import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.PaymentError

class PaymentErrorReporter2(
    private val paymentState: CheckoutState,
    private val paymentRequest: PaymentOutcome) {
    suspend fun report() {
        RepoManager.getInstance().orderRepo.reportPaymentError(
            PaymentError(
                orderId = paymentState.orderDraft?.orderId.orEmpty(),
                mobilePayResult = paymentRequest.resultCode.toString(),
                mobilePayState = "FAILED",
                currency = paymentState.orderDraft?.currency ?: "",
                amount = paymentState.orderDraft?.amount ?: 0L,
                payMethod = "MOBILE_PAY"
            )
        )
    }
}
