package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.profile.Consent
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Consent client that runs each request on the injected dispatcher.
 */
class RemoteConsentRepo2(httpClientParams: HttpClientParams, private val dispatcher: CoroutineDispatcher) :
    HttpApiClient(httpClientParams) {

    /**
     * Each call returns a new random UUID, so callers must keep one to reuse it across requests.
     */
    fun getCorrelationId(): UUID = UUID.randomUUID()

    suspend fun listConsents() =
        withContext(dispatcher) { client() }

    /**
     * The consent is passed as the request body.
     */
    suspend fun updateConsent(consent: Consent) =
        withContext(dispatcher) { client(consent) }
}
