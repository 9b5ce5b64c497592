/*
 * Lists user groups from the groups service. It takes no id or filter, so which groups come back
 * is decided by the authenticated client and not by this function.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import dk.valviza.nda.repo.model.profile.UserGroup
import java.util.UUID

suspend fun RemoteProfileRepo.getUserGroups(): List<UserGroup> {
    val httpClient = newClient(withAuth = true)
    val rawClient = GroupsApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    return call {
        // The result of listUserGroups is returned as-is through call.
        rawClient.listUserGroups(
            version = versionName,
            installationId = UUID.fromString(installationId),
            osName = osName,
            osVersion = osVersion,
            acceptLanguage = currentLocale,
            xCorrelationId = correlationId
        )
    }
}
