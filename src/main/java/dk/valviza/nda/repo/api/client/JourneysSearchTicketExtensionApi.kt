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
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult

import okhttp3.Call
import okhttp3.HttpUrl

import java.util.UUID

/**
 * Client for the ticket extension journey search; the base path and HTTP call factory can be
 * replaced through the constructor, for example to point at a test server.
 */
class JourneysSearchTicketExtensionApi : ApiClient {

    constructor(
        basePath: String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
    ) : super(basePath, client)

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access and cached by lazy, so changing the system property
            // afterwards does not affect clients built later.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes a single path segment by letting OkHttp build a throwaway URL and reading
     * back its first encoded segment, so a slash in the input becomes %2F rather than a new
     * segment.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * @param body search request
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId  (optional, default to 03279f03-edc1-4ad8-ad87-ee05af420d73)
     * @return JourneysResult
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun searchTicketExtension(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "03279f03-edc1-4ad8-ad87-ee05af420d73") : JourneysResult {
        val localVarResponse = searchTicketExtensionWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // The cast is unchecked at runtime for the generic argument; a Success carrying null
            // data fails here with a cast error rather than returning null, since the return type
            // is non-null.
            ResponseType.Success -> (localVarResponse as Success<*>).data as JourneysResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // orEmpty keeps a null message from appearing as the text "null" in the exception
                // message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error branch, the server error message also includes the
                // response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchTicketExtension
     *
     * @param body search request
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId  (optional, default to 03279f03-edc1-4ad8-ad87-ee05af420d73)
     * @return RequestConfig
     */
    fun searchTicketExtensionRequestConfig(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<JourneySearchRequest> {
        // No query parameters are sent by this operation; the empty map is still passed so
        // RequestConfig always receives a non-null query.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is sent only when its value is non-null, so passing null drops the header
        // entirely instead of sending an empty value; the defaults on searchTicketExtension apply
        // only when the caller omits the argument.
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


        // The path is fixed with no placeholders, so encodeURIComponent is not needed for this
        // call.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/ticketExtension",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
     * @param body search request
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId  (optional, default to 03279f03-edc1-4ad8-ad87-ee05af420d73)
     * @return ApiResponse<JourneysResult?>
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun searchTicketExtensionWithHttpInfo(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<JourneysResult?> {
        val localVariableConfig = searchTicketExtensionRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchRequest, JourneysResult>(
            localVariableConfig
        )
    }

}
