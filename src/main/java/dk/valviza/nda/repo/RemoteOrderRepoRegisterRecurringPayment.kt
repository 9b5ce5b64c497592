/*
 * Registers a recurring payment session with the order service, passing the request, installation
 * identity, correlationId and locale, and returns the created session response.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.SessionRecurringApi
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
import java.util.UUID

internal suspend fun RemoteOrderRepo.registerRecurringPayment(
    recurringSessionRequest: CreateRecurringSessionRequest
): CreateRecurringSessionResponse {
    val api = SessionRecurringApi("https://api.order-service.example/order", newClient())
    // Argument order follows initiateMobilePayPaymentV2, with correlationId after the version name
    // and locale last.
    return call {
        api.createRecurringSession(
            recurringSessionRequest, UUID.fromString(installationId), osName, osVersion, applicationName, getVersionName(), correlationId,
            getCurrentLocale()
        )
    }
}
