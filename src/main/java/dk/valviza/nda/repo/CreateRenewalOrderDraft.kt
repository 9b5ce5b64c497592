/*
 * Requests a renewal order draft from the order backend for the given renew request, on the IO
 * dispatcher, with the repo's installation and app identity values attached.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.RenewDraftApi
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatchers.IO keeps the network request off the caller's thread, and the suspended caller
 * resumes with the result.
 */
internal suspend fun RemoteOrderRepo.createRenewalOrderDraft(request: RenewDraftRequest) = withContext(Dispatchers.IO) {
    val api = RenewDraftApi("https://api.orders-backend.example/order", newClient())
    call {
        api.getRenewDraft(
            renewDraftRequest = request,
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
