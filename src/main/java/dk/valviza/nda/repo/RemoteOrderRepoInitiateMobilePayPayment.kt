/*
 * Starts a MobilePay payment through the first initiate endpoint, sending the request plus
 * installation and device identity, and returns the start response.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentMobilepayInitiateApi
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.StartMobilePayResponse
import java.util.UUID

internal suspend fun RemoteOrderRepo.initiateMobilePayPayment(initiateMobilePaymentRequest: InitiateMobilePaymentRequest): StartMobilePayResponse {
    val api = PaymentMobilepayInitiateApi("https://api.order-service.example/order", newClient())
    // Locale comes right after the installation id here, unlike initiateMobilePaymentV2, which
    // moves it to the last position.
    return call {
        api.initiateMobilePayment(
            initiateMobilePaymentRequest, UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), ""
        )
    }
}
