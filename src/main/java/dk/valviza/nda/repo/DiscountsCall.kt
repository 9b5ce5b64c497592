package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DiscountsApi
import dk.valviza.nda.repo.model.profile.Discount
import java.util.UUID

/**
 * Lists all discounts for this installation; each invoke builds a fresh DiscountsApi rather than
 * sharing one.
 */
private class DiscountsCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): List<Discount> {
        val api = DiscountsApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // Parsing installationId happens inside the lambda, so an invalid UUID string throws
        // within repo.call, not while the API object is built.
        return repo.call {
            api.listDiscounts(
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
