package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import java.util.UUID

/**
 * Removes the user group whose id is given; one instance per request, so a new API object is built
 * on each invoke.
 */
private class DeleteUserGroupCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    suspend operator fun invoke() {
        val api = GroupsApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // The installation id is parsed inside the lambda, so a malformed id throws within
        // repo.call rather than before it.
        return repo.call {
            api.deleteUserGroup(
                id = id,
                clientVersion = repo.versionName,
                clientUniqueId = UUID.fromString(repo.installationId),
                clientOs = repo.osName,
                clientOsVersion = repo.osVersion,
                languageIdentifier = repo.currentLocale,
                xcorrelationId = repo.correlationId
            )
        }
    }
}
