/*
 * Sends authenticated check-in requests and returns the decoded response model, or throws. Every
 * public operation builds its header map with headers and sends a RequestConfig to the inherited
 * request. Most operations go through post; the payment-method list sends a GET directly. Each
 * operation then passes the ApiResponse to answer, which unwraps the success data or turns any
 * other response type into an exception. The class keeps no state beyond what ApiClient holds, and
 * its default base path is read once from a system property.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.order.CheckInChangeRequest
import dk.valviza.nda.repo.model.order.CheckInChangeResponse
import dk.valviza.nda.repo.model.order.CheckInEndRequest
import dk.valviza.nda.repo.model.order.CheckInEndResponse
import dk.valviza.nda.repo.model.order.CheckInEventRequest
import dk.valviza.nda.repo.model.order.CheckInStartRequest
import dk.valviza.nda.repo.model.order.CheckInStartResponse
import dk.valviza.nda.repo.model.order.CheckInTransportRequest
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import java.util.UUID
import okhttp3.Call

/**
 * Swipe check-in on the order backend, the form before the check-in backend's v2
 * (api.swipe.client.CheckInApi): the same operations, answered with the check-in's delivery
 * (ticket) instead of the session. The code gives none of its paths; they are derived from the
 * operation names as the v2 ones are, without the version: POST /check-in/start, /check-in/change,
 * /check-in/event, /check-in/end, /check-in/transport and GET /check-in/payment-methods. Headers as
 * in the v2 client.
 *
 * @param basePath defaults to http://localhost
 * @param client the OkHttpClient instance
 */
class CheckInApi(
        basePath: String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Builds a new map for each call, and a null argument leaves its header out. The correlation
     * id is non-null, so it is always sent. Example: passing only xAppName "app" and keeping the
     * public defaults gives x-app-name, a random x-dsb-correlation-id, accept-language "en" and
     * Accept "application/json".
     */
    private fun headers(xInstallationId: UUID?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xDsbCorrelationId: UUID, acceptLanguage: String?): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            if (xInstallationId != null) this["x-installation-id"] = xInstallationId.toString()
            if (xOsName != null) this["x-os-name"] = xOsName
            if (xOsVersion != null) this["x-os-version"] = xOsVersion
            if (xAppName != null) this["x-app-name"] = xAppName
            if (xAppVersion != null) this["x-app-version"] = xAppVersion
            this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            if (acceptLanguage != null) this["accept-language"] = acceptLanguage
            this["Accept"] = "application/json"
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> answer(response: ApiResponse<T?>): T = when (response.responseType) {
        ResponseType.Success -> (response as Success<*>).data as T
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val localVarError = response as ClientError<*>
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, response)
        }
        ResponseType.ServerError -> {
            val localVarError = response as ServerError<*>
            throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, response)
        }
    }

    /**
     * The type parameters are reified, so each call site passes its concrete request and response
     * types on to request. The call is always POST, with authentication required and the given
     * body and headers.
     */
    private inline fun <reified I, reified T> post(path: String, body: I, headers: MutableMap<String, String>): T =
        answer(request<I, T>(RequestConfig(method = RequestMethod.POST, path = path, headers = headers, requiresAuthentication = true, body = body)))

    /**
     * When the caller does not pass xDsbCorrelationId, each call gets a new random UUID. Two
     * attempts at the same request therefore only share a correlation id if the caller passes the
     * same UUID to both.
     */
    fun checkInTransport(body: CheckInTransportRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInTransportResponse =
        post("/check-in/transport", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    fun checkInStart(body: CheckInStartRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInStartResponse =
        post("/check-in/start", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    fun checkInChange(body: CheckInChangeRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInChangeResponse =
        post("/check-in/change", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    fun checkInEvent(body: CheckInEventRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en") {
        // The type arguments are written out because the result is dropped, which leaves Kotlin
        // nothing to infer T from. The function itself returns Unit.
        post<CheckInEventRequest, Unit>("/check-in/event", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))
    }

    fun checkInEnd(body: CheckInEndRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInEndResponse =
        post("/check-in/end", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    /**
     * This is the only GET and the only call without a body. It does not use post: it passes Unit
     * as the body type, leaves body unset and still requires authentication.
     */
    fun listPaymentMethods(xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): ListPaymentMethodsResponse =
        answer(request<Unit, ListPaymentMethodsResponse>(RequestConfig(
            method = RequestMethod.GET,
            path = "/check-in/payment-methods",
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            requiresAuthentication = true
        )))
}
