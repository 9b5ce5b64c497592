/*
 * Lists discounts from the profile service as a List<Discount>; it is the collection counterpart
 * of DiscountCall and sends the same headers without a discount id.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DiscountsApi
import dk.valviza.nda.repo.model.profile.Discount
import java.util.UUID

internal class DiscountsCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): MiddlewareResult<List<Discount>> {
        val api = DiscountsApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // The installation UUID is parsed inside the repo.call block, so a malformed
            // installationId surfaces while the call runs.
            api.listDiscounts(
                xInstallationId = UUID.fromString(repo.installationId),
                xLocale = repo.currentLocale,
                xOsName = repo.osName,
                xOsVersion = repo.osVersion,
                xAppName = repo.applicationName,
                xAppVersion = repo.versionName,
                xRequestId = ""
            )
        }
    }
}
