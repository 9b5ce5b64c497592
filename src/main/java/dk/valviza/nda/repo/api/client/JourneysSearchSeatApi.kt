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
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult

import java.io.IOException
import java.util.UUID

import okhttp3.Call

/**
 * Every operation of this class shares the base path and HTTP client passed here; when none are
 * given, the system-property base URL and the shared default client are used.
 */
class JourneysSearchSeatApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access through the lazy delegate; later changes to the system
            // property do not affect instances created afterwards.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Encodes the value as a single URL path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Search for seat reservation
     *
     * @param body JourneySearchRequest 
     * @param xInstallationId A uuid that matches the installation of the running app. (optional)
     * @param xLocale The locale of the client. (optional, default to "da_DK")
     * @param xOsName The operating system of the client device. (optional, default to "temple-OS")
     * @param xOsVersion The operating system version of the client device. (optional, default to "1")
     * @param xAppName The name of the calling app. (optional, default to "NDA")
     * @param xAppVersion The version of the calling app. (optional, default to "1.33.7")
     * @param xRequestId A uuid identifying the request. (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return [JourneysResult]
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_TYPE_PARAMETER")
    @Throws(ClientException::class, ServerException::class)
    fun searchSeat(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b"): JourneysResult {
        val localVarResponse = searchSeatWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // The cast is unchecked: Success carries data of any type, so a body of the wrong type
            // fails here with a ClassCastException rather than inside the request call.
            ResponseType.Success -> (localVarResponse as Success<*>).data as JourneysResult
            // Informational and redirection responses are never returned as data; the caller
            // always gets an exception for them.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<JourneysResult>
                // The status code and the whole response object travel with the exception, so
                // callers can inspect the error body without parsing the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<JourneysResult>
                // Unlike the client-error message, this one also appends the raw response body, so
                // it can grow as large as whatever the server returned.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchSeat
     *
     * @param body JourneySearchRequest 
     * @param xInstallationId A uuid that matches the installation of the running app. (optional)
     * @param xLocale The locale of the client. (optional, default to "da_DK")
     * @param xOsName The operating system of the client device. (optional, default to "temple-OS")
     * @param xOsVersion The operating system version of the client device. (optional, default to "1")
     * @param xAppName The name of the calling app. (optional, default to "NDA")
     * @param xAppVersion The version of the calling app. (optional, default to "1.33.7")
     * @param xRequestId A uuid identifying the request. (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return RequestConfig
     */
    fun searchSeatRequestConfig(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b"): RequestConfig<JourneySearchRequest> {
        val localVariableBody = body

        // query parameters
        val localVariableQuery = mutableMapOf<String, List<String>>()

        // create a map of the headers
        val localVariableHeaders = mutableMapOf<String, String>()

        // Each header is sent only when its value is non-null, so passing null drops the header
        // entirely instead of sending an empty value, while leaving an argument out sends its
        // default.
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

        // These two are set after the optional headers and would overwrite any earlier entry under
        // the same key, so callers cannot change the JSON content type through this method.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
                method = RequestMethod.POST,
                path = "/journeys/search/seat",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
     * Search for seat reservation
     * @param body JourneySearchRequest 
     * @param xInstallationId A uuid that matches the installation of the running app. (optional)
     * @param xLocale The locale of the client. (optional, default to "da_DK")
     * @param xOsName The operating system of the client device. (optional, default to "temple-OS")
     * @param xOsVersion The operating system version of the client device. (optional, default to "1")
     * @param xAppName The name of the calling app. (optional, default to "NDA")
     * @param xAppVersion The version of the calling app. (optional, default to "1.33.7")
     * @param xRequestId A uuid identifying the request. (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return ApiResponse<[JourneysResult]?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun searchSeatWithHttpInfo(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b"): ApiResponse<JourneysResult?> {
        // Building the config and sending it are separate steps, so a caller can obtain the config
        // from searchSeatRequestConfig without performing a request.
        val localVariableConfig = searchSeatRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Returns the raw ApiResponse without checking the status, so unlike searchSeat this
        // method does not throw ClientException or ServerException for error codes.
        return request<JourneySearchRequest, JourneysResult>(
                localVariableConfig
        )
    }

}
