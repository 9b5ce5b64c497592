package dk.valviza.nda.repo.api.swipe.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.Serializer
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.checkin.CheckInChangeRequest
import dk.valviza.nda.repo.model.checkin.CheckInChangeResponse
import dk.valviza.nda.repo.model.checkin.CheckInEndRequest
import dk.valviza.nda.repo.model.checkin.CheckInEndResponse
import dk.valviza.nda.repo.model.checkin.CheckInEventRequest
import dk.valviza.nda.repo.model.checkin.CheckInGetProductSummariesResponse
import dk.valviza.nda.repo.model.checkin.CheckInStartRequest
import dk.valviza.nda.repo.model.checkin.CheckInStartResponse
import dk.valviza.nda.repo.model.checkin.CheckInTransportRequest
import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.CheckInUpdatePaymentChoiceRequest
import dk.valviza.nda.repo.model.checkin.CheckInUpdatePaymentChoiceResponse
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import dk.valviza.nda.repo.model.checkin.PaymentState
import java.time.OffsetDateTime
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The check-in backend (v2): a check-in session is started on a nearby transport, changed to
 * another, fed with tracking events and ended, after which its product summary is paid with the
 * session's payment choice. Refusals answer as application/problem+json (the ProblemDetails kinds).
 *
 * The paths of currentSession (POST /v2/current-session) and listPaymentMethods (GET
 * /v2/payment-methods) are given by the app's own code; the others are derived from the operation
 * names in the same scheme: POST /v2/check-in/start, /v2/check-in/change, /v2/check-in/event,
 * /v2/check-in/end and /v2/check-in/transport; GET /v2/product-summaries (a period) and
 * /v2/product-summaries/{checkInId} (one session); PUT /v2/payment-choice.
 *
 * Every operation takes the installation's headers as the current-session call sends them: each
 * optional one only when present, the correlation id always.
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

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    private fun headers(xInstallationId: UUID?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xDsbCorrelationId: UUID, acceptLanguage: String?): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            if (xInstallationId != null) this["x-installation-id"] = xInstallationId.toString()
            if (xOsName != null) this["x-os-name"] = xOsName
            if (xOsVersion != null) this["x-os-version"] = xOsVersion
            if (xAppName != null) this["x-app-name"] = xAppName
            if (xAppVersion != null) this["x-app-version"] = xAppVersion
            this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            if (acceptLanguage != null) this["accept-language"] = acceptLanguage
            this["Accept"] = "application/json, application/problem+json"
        }

    /**
     * The answer's model, or the exception of its kind: ClientException (4xx, the problem details
     * in its response's body), ServerException (5xx).
     */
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

    private inline fun <reified I, reified T> post(path: String, body: I, headers: MutableMap<String, String>): T =
        answer(request<I, T>(RequestConfig(method = RequestMethod.POST, path = path, headers = headers, requiresAuthentication = true, body = body)))

    /**
     * Nearby transports: the departures at the stop of the position, each with the
     * nearbyTransportId that a check-in on it names, under one transportSearchId.
     */
    fun checkInTransport(body: CheckInTransportRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInTransportResponse =
        post<CheckInTransportRequest, CheckInTransportResponse>("/v2/check-in/transport", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    /** Starts a check-in session on a nearby transport. */
    fun checkInStart(body: CheckInStartRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInStartResponse =
        post<CheckInStartRequest, CheckInStartResponse>("/v2/check-in/start", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    /** Changes the session's transport to another nearby one. */
    fun checkInChange(body: CheckInChangeRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInChangeResponse =
        post<CheckInChangeRequest, CheckInChangeResponse>("/v2/check-in/change", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    /** Reports the positions, activities, battery and notifications of a session in progress. */
    fun checkInEvent(body: CheckInEventRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en") {
        post<CheckInEventRequest, Unit>("/v2/check-in/event", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))
    }

    /** Ends the session where the device is: its product summary and the payment's status. */
    fun checkInEnd(body: CheckInEndRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInEndResponse =
        post<CheckInEndRequest, CheckInEndResponse>("/v2/check-in/end", body, headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage))

    /** The installation's current session (none when it has none), and the user's other ones. */
    fun currentSession(xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CurrentSessionResponse =
        answer(request<Unit, CurrentSessionResponse>(RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/current-session",
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            requiresAuthentication = true
        )))

    /**
     * The product summaries of the sessions ended between startDate and endDate, of one payment
     * state when paymentState is given.
     */
    fun getProductSummaries(startDate: OffsetDateTime, endDate: OffsetDateTime, paymentState: PaymentState? = null, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInGetProductSummariesResponse {
        val dates = Serializer.moshi.adapter(OffsetDateTime::class.java)
        val query = mutableMapOf(
            "startDate" to listOf(dates.toJson(startDate).replace("\"", "")),
            "endDate" to listOf(dates.toJson(endDate).replace("\"", ""))
        )
        if (paymentState != null) query["paymentState"] = listOf(paymentState.value)
        return answer(request<Unit, CheckInGetProductSummariesResponse>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/product-summaries",
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            query = query,
            requiresAuthentication = true
        )))
    }

    /** The product summaries of one session. */
    fun getSessionProductSummaries(checkInId: UUID, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInGetProductSummariesResponse =
        answer(request<Unit, CheckInGetProductSummariesResponse>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/product-summaries/{checkInId}".replace("{checkInId}", encodeURIComponent(checkInId.toString())),
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            requiresAuthentication = true
        )))

    /** The user's payment methods for check-in, and the business account's when there is one. */
    fun listPaymentMethods(xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): ListPaymentMethodsResponse =
        answer(request<Unit, ListPaymentMethodsResponse>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/payment-methods",
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            requiresAuthentication = true
        )))

    /** Pays an ended session again with another payment choice. */
    fun updatePaymentChoice(body: CheckInUpdatePaymentChoiceRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID = UUID.randomUUID(), acceptLanguage: String? = "en"): CheckInUpdatePaymentChoiceResponse =
        answer(request<CheckInUpdatePaymentChoiceRequest, CheckInUpdatePaymentChoiceResponse>(RequestConfig(
            method = RequestMethod.PUT,
            path = "/v2/payment-choice",
            headers = headers(xInstallationId, xOsName, xOsVersion, xAppName, xAppVersion, xDsbCorrelationId, acceptLanguage),
            requiresAuthentication = true,
            body = body
        )))
}
