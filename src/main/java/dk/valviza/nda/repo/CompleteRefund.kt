/*
 * Accepts a refund for a delivery by sending both identifiers to the order backend on the IO
 * dispatcher, with the repo's installation and app identity values attached.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.RefundAcceptRefundIdApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.completeRefund(
    refundId: String,
    deliveryId: String,
) = withContext(Dispatchers.IO) {
    val api = RefundAcceptRefundIdApi("https://api.orders-backend.example/order", newClient())
    call {
        // UUID.fromString throws IllegalArgumentException when installationId is not in UUID form,
        // and this happens before the request is invoked.
        api.refundDelivery(
            refundId = refundId,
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
