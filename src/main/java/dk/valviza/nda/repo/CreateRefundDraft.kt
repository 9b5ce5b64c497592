/*
 * Requests a refund draft for one delivery from the order backend on the IO dispatcher, passing
 * the delivery identifier plus the repo's installation and app identity values.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.RefundDraftDeliveryIdApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.createRefundDraft(
    deliveryId: String,
) = withContext(Dispatchers.IO) {
    val api = RefundDraftDeliveryIdApi("https://api.orders-backend.example/order", newClient())
    // The API call runs inside call, and withContext hands that result back as this function's
    // result.
    call {
        api.getRefundDraft(
            deliveryId = deliveryId,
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
