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
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import okhttp3.Call
import java.util.UUID

/**
 * Both constructor arguments default, so a no-argument instance uses the system-property base URL
 * and the shared default client.
 */
class JourneysSearchSeatPaginationApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single URI path segment.
    private fun encodeURIComponent(uriComponent: String): String =
            HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * JourneySeat search. Returns journey, published journey identifier, including JourneySegments and the specific seat assigned to the journey. The search will attempt to match the journey(s) against any existing journeys that any of the providers may have in record, before returning a &#x27;not found&#x27; result. The entire provided list of stops for the JourneySegment must match (/is present in) the journey given by the provider, and at least one of the given seat match a seat in the journey. 
     *
     * @param body Search journeys for seat assignment
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId  (optional, default to d2dfb3d5-c5d6-4835-893d-a26bfe448bf3)
     * @return JourneySearchPaginationResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun searchJourneySeatPagination(body: JourneySearchPaginationRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "d2dfb3d5-c5d6-4835-893d-a26bfe448bf3") : JourneySearchPaginationResponse {

        // Every argument is forwarded by name, so the header defaults declared on this method are
        // the only defaults; the lower-level methods take no defaults and require each value
        // explicitly.
        val localVarResponse = searchJourneySeatPaginationWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when is exhaustive over ResponseType, so adding a new response type requires a
        // branch here before this compiles.
        return when (localVarResponse.responseType) {
            // The cast is unchecked; it relies on request() having deserialised the body as
            // JourneySearchPaginationResponse, as asked for by the type arguments in the
            // WithHttpInfo call.
            ResponseType.Success -> (localVarResponse as Success<*>).data as JourneySearchPaginationResponse
            // Informational and redirection responses are not followed or retried; they surface as
            // UnsupportedOperationException rather than ClientException or ServerException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // Only the status code and message go into the text here, while the server-error
                // branch also appends the body; the full response is still attached to the
                // exception for callers that need it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchJourneySeatPagination
     *
     * @param body Search journeys for seat assignment
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun searchJourneySeatPaginationRequestConfig(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<JourneySearchPaginationRequest> {
        // No query parameters are added, so the empty map is passed as is; the body is sent
        // unchanged as the POST payload.
        val localVariableBody = body
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

                // Each header is added only when its argument is non-null, so passing null leaves
                // that header out of the request entirely; the defaults on the public method mean
                // a caller must pass null explicitly to omit one.
                xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
                xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
                xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
                xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
                xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
                xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
                xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // requiresAuthentication is always true for this operation, so the base client is expected
        // to attach credentials before sending.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/seatPagination",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * JourneySeat search. Returns journey, published journey identifier, including JourneySegments and the specific seat assigned to the journey. The search will attempt to match the journey(s) against any existing journeys that any of the providers may have in record, before returning a &#x27;not found&#x27; result. The entire provided list of stops for the JourneySegment must match (/is present in) the journey given by the provider, and at least one of the given seat match a seat in the journey. 
     *
     * @param body Search journeys for seat assignment
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<JourneySearchPaginationResponse?>
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun searchJourneySeatPaginationWithHttpInfo(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<JourneySearchPaginationResponse?> {
        // Building the config is split out so the same RequestConfig can be inspected or reused
        // without performing the call.
        val localVariableConfig = searchJourneySeatPaginationRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchPaginationRequest, JourneySearchPaginationResponse>(
                localVariableConfig
        )
    }

}
