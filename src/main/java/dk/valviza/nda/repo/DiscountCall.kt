package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DiscountsDiscountIdApi
import dk.valviza.nda.repo.model.profile.Discount
import java.util.UUID

/**
 * Fetches a single discount by id; a new API object and client are created on every invoke.
 */
private class DiscountCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    suspend operator fun invoke(): Discount {
        val api = DiscountsDiscountIdApi(
            "https://api.transit.example/profile",
            repo.newClient(true)
        )

        // The id goes through unchanged as discountId. UUID.fromString throws inside repo.call if
        // installationId is malformed.
        return repo.call {
            api.getDiscount(
                discountId = id,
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
