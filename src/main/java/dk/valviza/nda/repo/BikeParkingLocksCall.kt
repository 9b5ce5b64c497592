package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BikeParkingLocksApi
import java.util.UUID

/**
 * Lists bike parking locks; the result is typed List<*> so element types are left unchecked here.
 */
private class BikeParkingLocksCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): List<*> {
        val api = BikeParkingLocksApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // Parsing installationId as a UUID happens inside repo.call, so a malformed id surfaces as
        // a failure of that call.
        return repo.call {
            api.listBikeParkingLocks(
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
