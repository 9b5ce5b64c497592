package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.UserApi
import dk.valviza.nda.repo.model.profile.User
import java.util.UUID

/**
 * Fetches the account user; every invoke builds its own UserApi with a fresh client.
 */
private class AccountUserCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): User {
        val api = UserApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // UUID.fromString throws IllegalArgumentException if installationId is not a valid UUID,
        // and that happens inside repo.call.
        return repo.call {
            api.getAccountUser(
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
