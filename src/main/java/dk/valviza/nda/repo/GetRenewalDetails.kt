/*
 * Fetches renewal details for one delivery from the order backend on the IO dispatcher, sending
 * the delivery identifier along with the repo's installation and app identity values.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.RenewDetailsDeliveryIdApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.getRenewalDetails(
    deliveryId: String
) = withContext(Dispatchers.IO) {
    val api = RenewDetailsDeliveryIdApi("https://api.orders-backend.example/order", newClient())
    // Whatever call returns for the API response is handed back unchanged by withContext as this
    // function's result.
    call {
        api.getRenewDeliveryDetails(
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
