/*
 * Starts a MobilePay payment through the V2 method of the same client class, which also takes
 * correlationId and expects locale as its final argument.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentMobilepayInitiateApi
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentResponse
import java.util.UUID

internal suspend fun RemoteOrderRepo.initiateMobilePayPaymentV2(initiateMobilePaymentRequest: InitiateMobilePaymentRequest): InitiateMobilePaymentResponse {
    val api = PaymentMobilepayInitiateApi("https://api.order-service.example/order", newClient())
    return call {
        // Arguments are positional and ordered differently from initiateMobilePayment:
        // correlationId follows the version name and locale comes last, so this order must match
        // the V2 signature.
        api.initiateMobilePaymentV2(
            initiateMobilePaymentRequest, UUID.fromString(installationId), osName, osVersion, applicationName, getVersionName(), correlationId,
            getCurrentLocale()
        )
    }
}
