/*
 * Retrieves forgotten card subscriptions from the profile service through
 * ForgottenCardSubscriptionsApi, with repo.call turning the request into a MiddlewareResult.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.ForgottenCardSubscriptionsApi
import java.util.UUID

internal class ForgottenCardSubscriptionsCall(
    private val repo: RemoteProfileRepo
) {
    /**
     * As in BikeParkingLocksCall, the result is List<*>, so the element type is not fixed here and
     * callers must cast the items themselves.
     */
    suspend operator fun invoke(): MiddlewareResult<List<*>> {
        val api = ForgottenCardSubscriptionsApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            api.getForgottenCardSubscriptions(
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
