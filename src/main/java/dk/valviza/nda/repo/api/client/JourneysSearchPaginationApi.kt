package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl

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
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse

import okhttp3.Call

import java.util.UUID

/**
 * Both constructor arguments have defaults, so a no-argument instance uses the system-property
 * base URL and the shared default client.
 */
class JourneysSearchPaginationApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access and cached for the lifetime of the process, so changing
            // the system property afterwards does not affect instances created later with the
            // default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Encodes the given [uriComponent] as a URL path segment
     * @param uriComponent [kotlin.String] 
     * @return [kotlin.String] 
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Pagination search.
     * 
     * @param body  
     * @param xInstallationId X-Installation-Id (optional)
     * @param xLocale X-Locale (optional, default to "da_DK")
     * @param xOsName X-Os-Name (optional, default to "temple-OS")
     * @param xOsVersion X-Os-Version (optional, default to "1")
     * @param xAppName X-App-Name (optional, default to "NDA")
     * @param xAppVersion X-App-Version (optional, default to "1.33.7")
     * @param xRequestId X-Request-Id (optional, default to "ba69e4ec-dd4b-49a1-b4fa-c8d5ccb7fa4d")
     * @return JourneySearchPaginationResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun searchJourneyPagination(body: JourneySearchPaginationRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "ba69e4ec-dd4b-49a1-b4fa-c8d5ccb7fa4d"): JourneySearchPaginationResponse {
        val localVariableResponse = searchJourneyPaginationWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only a Success response returns normally; every other response type ends in an
        // exception, so callers never see a null or partial result from this method.
        when (localVariableResponse.responseType) {
            // The cast assumes the body was decoded as JourneySearchPaginationResponse by request;
            // a Success carrying null data would fail this cast and throw instead of returning
            // null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as JourneySearchPaginationResponse
            // Informational and redirection responses are not followed or retried; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                // The message falls back to an empty string when absent, so the text is the status
                // code followed by a trailing space, for example "Client error : 404 ".
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // Unlike the client error case, the server error message also includes the
                // response body, which may be large or null.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchJourneyPagination
     *
     * @param body  
     * @param xInstallationId X-Installation-Id (optional)
     * @param xLocale X-Locale (optional)
     * @param xOsName X-Os-Name (optional)
     * @param xOsVersion X-Os-Version (optional)
     * @param xAppName X-App-Name (optional)
     * @param xAppVersion X-App-Version (optional)
     * @param xRequestId X-Request-Id (optional)
     * @return RequestConfig
     */
    @Suppress("UNCHECKED_CAST")
    fun searchJourneyPaginationRequestConfig(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<JourneySearchPaginationRequest> {
        val localVariableBody = body
        // The query map stays empty for this operation; all parameters travel as headers or in the
        // body.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String,kotlin.String> = mutableMapOf<String,String>()
        // Each header is sent only when its argument is non-null, so passing null omits that
        // header entirely rather than sending an empty value; the defaults on
        // searchJourneyPagination apply only when the caller leaves an argument out.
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

        // This operation is always a POST with authentication required, so how the credentials are
        // attached depends on the ApiClient configuration.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/pagination",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Pagination search.
     * 
     * @param body  
     * @param xInstallationId X-Installation-Id (optional)
     * @param xLocale X-Locale (optional)
     * @param xOsName X-Os-Name (optional)
     * @param xOsVersion X-Os-Version (optional)
     * @param xAppName X-App-Name (optional)
     * @param xAppVersion X-App-Version (optional)
     * @param xRequestId X-Request-Id (optional)
     * @return ApiResponse<JourneySearchPaginationResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    fun searchJourneyPaginationWithHttpInfo(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<JourneySearchPaginationResponse?> {
        // Builds the request config and executes the call; I/O failures propagate from request
        // rather than being mapped to a response type.
        val localVariableConfig = searchJourneyPaginationRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchPaginationRequest, JourneySearchPaginationResponse>(
            localVariableConfig
        )
    }

}
