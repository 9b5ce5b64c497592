/*
 * Reads the account's business info through the user service. No id is passed, so which account is
 * read is settled by the client from newClient, not by this function.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.UserApi
import dk.valviza.nda.repo.model.profile.BusinessInfo
import java.util.UUID

suspend fun RemoteProfileRepo.getUserBusinessInfo(): BusinessInfo {
    val httpClient = newClient(withAuth = true)
    val rawClient = UserApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    return call {
        // installationId must be a UUID string, or UUID.fromString throws IllegalArgumentException
        // inside the call block.
        rawClient.getAccountBusinessInfo(
            version = versionName,
            installationId = UUID.fromString(installationId),
            osName = osName,
            osVersion = osVersion,
            acceptLanguage = currentLocale,
            xCorrelationId = correlationId
        )
    }
}
