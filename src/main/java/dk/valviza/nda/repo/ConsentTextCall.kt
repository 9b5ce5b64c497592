package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TextsTextIdApi
import dk.valviza.nda.repo.model.profile.TextResponse
import java.util.UUID

/**
 * Fetches one text by its id; the id is passed through unchanged as textId.
 */
private class ConsentTextCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    suspend operator fun invoke(): TextResponse {
        val api = TextsTextIdApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // The installation id must be a valid UUID string; parsing happens inside repo.call, so a
        // bad value fails the call itself.
        return repo.call {
            api.getText(
                textId = id,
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
