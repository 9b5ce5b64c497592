package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.ForgottenCardSubscriptionsApi
import java.util.UUID

/**
 * Lists forgotten card subscriptions; the result is typed List<*>, so callers must check the
 * element type themselves.
 */
private class ForgottenCardSubscriptionsCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): List<*> {
        val api = ForgottenCardSubscriptionsApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // UUID.fromString is evaluated inside repo.call and throws IllegalArgumentException when
        // installationId is not a valid UUID.
        return repo.call {
            api.getForgottenCardSubscriptions(
                clientUniqueId = UUID.fromString(repo.installationId),
                languageIdentifier = repo.currentLocale,
                clientOS = repo.osName,
                clientOSVersion = repo.osVersion,
                clientName = repo.applicationName,
                clientVersion = repo.versionName,
                xcorrelationId = ""
            )
        }
    }
}
