/*
 * Reads the bonus membership state from the profile service as a ManageBonusResponse, using the
 * same client setup and repo.call wrapping as the other profile calls.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusMembershipStateApi
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.UUID

internal class BonusConsentCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): MiddlewareResult<ManageBonusResponse> {
        val api = BonusMembershipStateApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // This endpoint takes the locale as xLocale and the app name as xAppName, and it sends
            // no correlation id, unlike the calls that use acceptLanguage and xDsbCorrelationId.
            api.getBonusMembershipState(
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
