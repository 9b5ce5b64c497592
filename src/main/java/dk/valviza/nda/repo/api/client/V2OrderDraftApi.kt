package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.MultiValueMap
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import okhttp3.Call
import java.util.UUID

/**
 * The base path and HTTP client can be replaced per instance; by default every instance shares the
 * lazily resolved base path and the default client.
 */
class V2OrderDraftApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once, on first use, from the system property; setting the
            // property after that has no effect on new clients.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Make a draft order from multiple journey or subscription item ids
     * @param body The order draft request.
     * @param xInstallationId A client installation identifier. (optional)
     * @param xLocale The locale to be used for localised responses. (optional, default to da_DK)
     * @param xOsName The OS name. (optional, default to temple-OS)
     * @param xOsVersion The OS version. (optional, default to 1)
     * @param xAppName The app name. (optional, default to NDA)
     * @param xAppVersion The app identifier. (optional, default to 1.33.7)
     * @param xRequestId A unique identifier to correlate the request chain. (optional, default to f0c59f30-c185-49b4-98b2-6b8ddd3ce564)
     * @return OrderDraft
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrderDraftMultiJourney(body: OrderDraftMultiJourneyRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "f0c59f30-c185-49b4-98b2-6b8ddd3ce564") : OrderDraft {
        // The defaults filled in above are passed on unchanged, so the headers are sent with those
        // values unless a caller passes null to drop one.
        val localVariableResponse = getOrderDraftMultiJourneyWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Every ResponseType is handled, so the when is exhaustive: only a Success yields a value
        // and every other outcome throws.
        return when (localVariableResponse.responseType) {
            // The unchecked cast relies on the Success branch carrying the OrderDraft decoded by
            // request; a null body there would fail the cast to a non-null OrderDraft.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as OrderDraft
            
            // Informational and Redirection replies are not followed or retried here; they end the
            // call with an exception.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The client error keeps the status code and the whole response, so callers can
                // inspect the failed reply rather than parse this message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client branch, the server message also includes the response body,
                // which may help when the server reports its own error detail.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getOrderDraftMultiJourney
     *
     * @param body The order draft request.
     * @param xInstallationId A client installation identifier. (optional)
     * @param xLocale The locale to be used for localised responses. (optional)
     * @param xOsName The OS name. (optional)
     * @param xOsVersion The OS version. (optional)
     * @param xAppName The app name. (optional)
     * @param xAppVersion The app identifier. (optional)
     * @param xRequestId A unique identifier to correlate the request chain. (optional)
     * @return RequestConfig
     */
    fun getOrderDraftMultiJourneyRequestConfig(body: OrderDraftMultiJourneyRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<OrderDraftMultiJourneyRequest> {
        val localVariableBody = body
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is added only when its value is non-null, so passing null omits the
        // header entirely instead of sending an empty one.
        if (xInstallationId != null) {
            localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        }
        if (xLocale != null) {
            localVariableHeaders["X-Locale"] = xLocale.toString()
        }
        if (xOsName != null) {
            localVariableHeaders["X-Os-Name"] = xOsName.toString()
        }
        if (xOsVersion != null) {
            localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        }
        if (xAppName != null) {
            localVariableHeaders["X-App-Name"] = xAppName.toString()
        }
        if (xAppVersion != null) {
            localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        }
        if (xRequestId != null) {
            localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        }

        // Content-Type and Accept are set after the optional headers, so the request always states
        // that it sends and expects JSON.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The draft is requested with POST, and the request is marked to require authentication,
        // so the base client must attach credentials before sending.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/order/draft",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Make a draft order from multiple journey or subscription item ids
     * @param body The order draft request.
     * @param xInstallationId A client installation identifier. (optional)
     * @param xLocale The locale to be used for localised responses. (optional)
     * @param xOsName The OS name. (optional)
     * @param xOsVersion The OS version. (optional)
     * @param xAppName The app name. (optional)
     * @param xAppVersion The app identifier. (optional)
     * @param xRequestId A unique identifier to correlate the request chain. (optional)
     * @return ApiResponse<OrderDraft?>
     */
    fun getOrderDraftMultiJourneyWithHttpInfo(body: OrderDraftMultiJourneyRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<OrderDraft?> {
        val localVariableConfig = getOrderDraftMultiJourneyRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The request body type and the expected OrderDraft response type are given explicitly so
        // that the base client can serialise the request and decode the reply.
        return request<OrderDraftMultiJourneyRequest, OrderDraft>(
            localVariableConfig
        )
    }
}
