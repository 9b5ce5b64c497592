/*
 * Removes a user from a user group through the groups service. The result of call is discarded, so
 * the function returns Unit and success cannot be read from its return value.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import java.util.UUID

suspend fun RemoteProfileRepo.removeUser(userId: String, userGroupId: String) {
    val httpClient = newClient(withAuth = true)
    val rawClient = GroupsApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    call {
        // userId is lowercased as in getUser, so both calls send the same id for a mixed-case
        // input.
        rawClient.removeUser(
            userGroupId = userGroupId,
            userId = userId.lowercase(),
            version = versionName,
            installationId = UUID.fromString(installationId),
            osName = osName,
            osVersion = osVersion,
            acceptLanguage = currentLocale,
            xCorrelationId = correlationId
        )
    }
}
