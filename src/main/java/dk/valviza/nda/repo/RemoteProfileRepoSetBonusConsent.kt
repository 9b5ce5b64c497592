/*
 * Turns bonus membership on or off by sending a ManageBonusRequest whose enabled flag is the given
 * value through an authenticated client. Nothing from the response is returned.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusMembershipStateApi
import dk.valviza.nda.repo.model.profile.ManageBonusRequest
import java.util.UUID

suspend fun RemoteProfileRepo.setBonusConsent(value: Boolean) {
    val httpClient = newClient(withAuth = true)
    val rawClient = BonusMembershipStateApi(
        baseUrl = "https://api.rail.example/profile",
        httpClient = httpClient
    )
    val request = ManageBonusRequest(
        enabled = value
    )
    call {
        // The named arguments map applicationName to deviceInfo and versionName to appVersion,
        // where the other profile calls take a version parameter instead.
        rawClient.updateBonusMembershipState(
            request = request,
            installationId = UUID.fromString(installationId),
            acceptLanguage = currentLocale,
            osName = osName,
            osVersion = osVersion,
            deviceInfo = applicationName,
            appVersion = versionName,
            xCorrelationId = ""
        )
    }
}
