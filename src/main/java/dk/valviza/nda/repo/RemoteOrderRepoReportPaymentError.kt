/*
 * Reports a rejected payment to the order service with the installation and device identity; the
 * result of call is ignored, so callers receive Unit.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentRejectedApi
import dk.valviza.nda.repo.model.order.PaymentError
import java.util.UUID

internal suspend fun RemoteOrderRepo.reportPaymentError(error: PaymentError) {
    val api = PaymentRejectedApi("https://api.order-service.example/order", newClient())
    call {
        api.paymentRejected(
            error, UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), ""
        )
    }
}
