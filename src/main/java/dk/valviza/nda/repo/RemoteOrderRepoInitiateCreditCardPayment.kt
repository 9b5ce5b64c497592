/*
 * Starts a credit card payment by sending the caller's request together with installation, locale,
 * OS and app identity to the order service.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentInitiateApi
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import java.util.UUID

internal suspend fun RemoteOrderRepo.initiateCreditCardPayment(initiatePaymentRequest: InitiatePaymentRequest): InitiatePaymentResponse {
    val api = PaymentInitiateApi("https://api.order-service.example/order", newClient())
    // UUID.fromString throws IllegalArgumentException for a malformed installationId, and here
    // that happens inside the call block.
    return call {
        api.initiatePayment(
            initiatePaymentRequest, UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), ""
        )
    }
}
