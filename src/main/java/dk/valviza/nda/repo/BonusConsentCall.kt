package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusMembershipStateApi
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.UUID

/**
 * Reads the bonus membership state. This API names the id uniqueId and uses clientOS spelling,
 * unlike the user endpoints.
 */
private class BonusConsentCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): ManageBonusResponse {
        val api = BonusMembershipStateApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // UUID.fromString runs inside the lambda and throws IllegalArgumentException for a
        // malformed installation id. The correlation id here is not taken from repo.
        return repo.call {
            api.getBonusMembershipState(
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
