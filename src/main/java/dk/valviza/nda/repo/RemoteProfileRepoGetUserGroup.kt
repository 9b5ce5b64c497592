/*
 * Fetches a single user group by id from the groups service and returns it as a UserGroup, with
 * the same client setup and header values as the other profile calls.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import dk.valviza.nda.repo.model.profile.UserGroup
import java.util.UUID

suspend fun RemoteProfileRepo.getUserGroup(id: String): UserGroup {
    val httpClient = newClient(withAuth = true)
    val rawClient = GroupsApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    return call {
        // id is passed unchanged, unlike userId in getUser and removeUser, which are lowercased.
        rawClient.getUserGroup(
            id = id,
            version = versionName,
            installationId = UUID.fromString(installationId),
            osName = osName,
            osVersion = osVersion,
            acceptLanguage = currentLocale,
            xCorrelationId = correlationId
        )
    }
}
