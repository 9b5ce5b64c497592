package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.MarketingPermissionTextApi
import dk.valviza.nda.repo.model.profile.GetMarketingPermissionTextResponse
import java.util.UUID

/**
 * Kept in the code with the unused warning suppressed; it fetches the marketing permission text.
 */
@Suppress("unused")
private class MarketingConsentHtmlCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): GetMarketingPermissionTextResponse {
        val api = MarketingPermissionTextApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // Unlike the other marketing calls, this one passes repo.correlationId. A malformed
        // installationId makes UUID.fromString throw inside repo.call.
        return repo.call {
            api.getMarketingPermissionText(
                clientUniqueId = UUID.fromString(repo.installationId),
                clientOS = repo.osName,
                clientOSVersion = repo.osVersion,
                clientName = repo.applicationName,
                clientVersion = repo.versionName,
                languageIdentifier = repo.currentLocale,
                xcorrelationId = repo.correlationId,
            )
        }
    }
}
