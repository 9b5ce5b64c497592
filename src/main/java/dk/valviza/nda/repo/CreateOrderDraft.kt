/*
 * Asks the order backend for an order draft covering the given multi-journey request, on the IO
 * dispatcher, with the repo's installation and app identity values attached.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.V2OrderDraftApi
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.createOrderDraft(request: OrderDraftMultiJourneyRequest) = withContext(Dispatchers.IO) {
    // Each call builds its own client from newClient() against the fixed order base URL, so
    // nothing is reused between invocations.
    val api = V2OrderDraftApi("https://api.orders-backend.example/order", newClient())
    call {
        api.getOrderDraftMultiJourney(
            orderDraftMultiJourneyRequest = request,
            installationId = UUID.fromString(installationId),
            userAgentCountryAndLanguage = currentLocale,
            userAgentOperatingSystemFamily = osName,
            userAgentOperatingSystemVersion = osVersion,
            userAgentApplication = applicationName,
            userAgentApplicationVersion = versionName,
            acceptLanguage = ""
        )
    }
}
