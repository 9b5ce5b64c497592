/*
 * Lists and updates the user's consents through ConsentsApi on the profile backend. The public
 * suspend functions move work onto the injected dispatcher and hand it to the private client
 * overloads. Those wrap the request in call from HttpApiClient, and each request builds a fresh
 * ConsentsApi and a new correlation id.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.ConsentsApi
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.UpdateConsentRequest
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteConsentRepo2(httpClientParams: HttpClientParams, private val dispatcher: CoroutineDispatcher) :
    HttpApiClient(httpClientParams) {

    fun getCorrelationId(): UUID = UUID.randomUUID()

    suspend fun listConsents() =
        withContext(dispatcher) { client() }

    suspend fun updateConsent(consent: Consent) =
        withContext(dispatcher) { client(consent) }

    /**
     * The consents of the signed-in user, from the consents endpoint of the profile backend.
     */
    private fun client() = call {
        // UUID.fromString throws IllegalArgumentException if installationId is not in UUID form.
        ConsentsApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
            .listConsents(versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId())
    }

    private fun client(consent: Consent) = call {
        // Only the consent's type and granted flag are sent.
        ConsentsApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
            .updateConsent(
                versionName, UUID.fromString(installationId), osName, osVersion, UpdateConsentRequest(consent.type, consent.granted),
                currentLocale, getCorrelationId()
            )
    }
}
