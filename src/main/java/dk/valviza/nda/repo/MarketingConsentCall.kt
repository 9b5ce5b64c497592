/*
 * Reads the marketing permission state from the profile service; the response is typed as
 * ManageBonusResponse, the same model BonusConsentCall returns, so one consumer can handle both.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.MarketingPermissionStateApi
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.UUID

internal class MarketingConsentCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): MiddlewareResult<ManageBonusResponse> {
        val api = MarketingPermissionStateApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // All header values come from the shared RemoteProfileRepo, so changing those fields
            // changes the headers of every call class here.
            api.getMarketingPermissionState(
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
