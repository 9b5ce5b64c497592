/*
 * Fetches one Discount by the id given at construction: invoke builds a DiscountsDiscountIdApi for
 * the profile base URL and wraps the request in repo.call to get a MiddlewareResult.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DiscountsDiscountIdApi
import dk.valviza.nda.repo.model.profile.Discount
import java.util.UUID

internal class DiscountCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    suspend operator fun invoke(): MiddlewareResult<Discount> {
        val api = DiscountsDiscountIdApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // Uses the xLocale, xAppName and xRequestId header set shared with DiscountsCall, so
            // header changes usually apply to both.
            api.getDiscount(
                discountId = id,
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
