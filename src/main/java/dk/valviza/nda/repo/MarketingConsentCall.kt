package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.MarketingPermissionStateApi
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.UUID

/**
 * Reads the marketing permission state but returns ManageBonusResponse, the same model the bonus
 * consent call uses.
 */
private class MarketingConsentCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): ManageBonusResponse {
        val api = MarketingPermissionStateApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // The id parameter is named uniqueId here. Parsing it inside repo.call means a malformed
        // installation id fails the call itself.
        return repo.call {
            api.getMarketingPermissionState(
                uniqueId = UUID.fromString(repo.installationId),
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
