/*
 * Sets check-in consent by patching the user preferences with a request whose only given section
 * is check-in. The result of call is dropped, so callers get Unit.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PreferencesApi
import dk.valviza.nda.repo.model.profile.CheckInPreferences
import dk.valviza.nda.repo.model.profile.PatchUserPreferencesRequest
import java.util.UUID

suspend fun RemoteProfileRepo.setCheckinConsentPreference(checkinConsentGrant: Boolean) {
    val httpClient = newClient(withAuth = true)
    val rawClient = PreferencesApi(
        baseUrl = "https://api.rail.example/profile",
        httpClient = httpClient
    )
    // Only checkIn is passed, so every other parameter of PatchUserPreferencesRequest takes its
    // constructor default. consentGranted carries checkinConsentGrant unchanged.
    val request = PatchUserPreferencesRequest(
        checkIn = CheckInPreferences(
            consentGranted = checkinConsentGrant
        )
    )
    call {
        rawClient.patchUserPreferences(
            version = versionName,
            installationId = UUID.fromString(installationId),
            osName = osName,
            osVersion = osVersion,
            patchUserPreferencesRequest = request,
            acceptLanguage = currentLocale,
            xCorrelationId = correlationId
        )
    }
}
