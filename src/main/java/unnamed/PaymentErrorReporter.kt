/*
 * Builds a failed-payment record from the view model's draft order and the payment outcome's
 * status, then sends it to the shared order repository.
 */
package unnamed

import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.PaymentError

class PaymentErrorReporter(private val model: PaymentViewModel, private val paymentInfo: PaymentOutcome) {

    suspend fun report() {
        val orderRepo = RepoManager.getInstance().orderRepo
            // Missing draft fields become an empty string or zero.
            val error = PaymentError(
                model.draft?.orderId ?: "",
                paymentInfo.status.toString(),
                "FAILED",
                model.draft?.currency ?: "",
                model.draft?.amount ?: 0L,
                "MOBILE_PAY"
            )
        orderRepo.reportPaymentError(error)
    }
}
