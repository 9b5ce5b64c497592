/*
 * Gets the marketing permission text from the profile service as a
 * GetMarketingPermissionTextResponse, using MarketingPermissionTextApi on BASE_URL_PROFILE and
 * repo.call to wrap the request.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.MarketingPermissionTextApi
import dk.valviza.nda.repo.model.profile.GetMarketingPermissionTextResponse
import java.util.UUID

internal class MarketingConsentHtmlCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): MiddlewareResult<GetMarketingPermissionTextResponse> {
        val api = MarketingPermissionTextApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // Unlike MarketingConsentCall, this endpoint takes acceptLanguage and
            // xDsbCorrelationId instead of xLocale and xRequestId, yet it still sends xAppName, so
            // it mixes both header sets.
            api.getMarketingPermissionText(
                xInstallationId = UUID.fromString(repo.installationId),
                xOsName = repo.osName,
                xOsVersion = repo.osVersion,
                xAppName = repo.applicationName,
                xAppVersion = repo.versionName,
                acceptLanguage = repo.currentLocale,
                xDsbCorrelationId = repo.correlationId,
            )
        }
    }
}
