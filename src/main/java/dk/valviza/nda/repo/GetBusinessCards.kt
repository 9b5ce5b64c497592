/*
 * Fetches the company cards for deliveries from the order backend on the IO dispatcher. It takes
 * no arguments and sends only the repo's installation and app identity values.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesCompanycardApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.getBusinessCards() = withContext(Dispatchers.IO) {
    val api = DeliveriesCompanycardApi("https://api.orders-backend.example/order", newClient())
    call {
        // No request body or path identifier is sent, so the result depends only on these identity
        // values.
        api.getCompanyCard(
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
