/*
 * Fetches one member of a user group from the groups service through an authenticated client and
 * returns it as a User.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import dk.valviza.nda.repo.model.profile.User
import java.util.UUID

suspend fun RemoteProfileRepo.getUser(userId: String, userGroupId: String): User {
    val httpClient = newClient(withAuth = true)
    val rawClient = GroupsApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    return call {
        // Only userId is lowercased (Kotlin's lowercase uses the root locale), so "AbC" and "abc"
        // produce the same request; userGroupId is sent as given.
        rawClient.getUser(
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
