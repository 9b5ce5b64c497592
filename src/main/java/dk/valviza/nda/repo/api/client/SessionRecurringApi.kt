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
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
import java.util.UUID
import okhttp3.Call

/**
 * API client for the recurring session endpoint.
 */
class SessionRecurringApi(
        basePath: String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use, from the JVM system property; later changes to the property
            // do not affect the default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * To obtain the encoded URI component for special characters
     * @param uriComponent the URI component which need encoded
     * @return the encoded URI component
     */
    private fun encodeURIComponent(uriComponent: String): String {
        // Only the result is used; the scheme "http", port 0 and host "localhost" are placeholders
        // around the component, and the cast assumes the call returns a String.
        return HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    }

    /**
     * Recurring session request.
     *
     * @param body
     * @param xInstallationId  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xDsbCorrelationId  (optional)
     * @param acceptLanguage  (optional, default to "en")
     * @return dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun createRecurringSession(body: CreateRecurringSessionRequest, xInstallationId: UUID? = null, xOsName: String? = null, xOsVersion: String? = null, xAppName: String? = null, xAppVersion: String? = null, xDsbCorrelationId: UUID? = null, acceptLanguage: String? = "en") : CreateRecurringSessionResponse {
        val localVariableResponse = createRecurringSessionWithHttpInfo(body = body, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        // Every ResponseType branch is covered, so this when is exhaustive and returns or throws
        // on every path.
        return when (localVariableResponse.responseType) {
            // The success payload is cast without a null check, so a success carrying no body
            // fails here with a cast error rather than returning null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as CreateRecurringSessionResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<CreateRecurringSessionResponse>
                // The status code and the whole response travel with the exception, so callers can
                // branch on the code without parsing the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<CreateRecurringSessionResponse>
                // Server errors include the response body in the message, but client errors leave
                // it out; callers reading ClientException must look at the attached response for
                // the body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createRecurringSession
     *
     * @param body
     * @param xInstallationId  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xDsbCorrelationId  (optional)
     * @param acceptLanguage  (optional)
     * @return RequestConfig
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun createRecurringSessionRequestConfig(body: CreateRecurringSessionRequest, xInstallationId: UUID?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xDsbCorrelationId: UUID?, acceptLanguage: String?) : RequestConfig<CreateRecurringSessionRequest> {
        val localVariableBody = body
        // Empty because this operation takes no query parameters; it is still passed so
        // RequestConfig always has a map.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Each optional header is sent only when its argument is non-null, so null means "omit the
        // header", never an empty value.
        if (xInstallationId != null) {
            localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        }

        if (xOsName != null) {
            localVariableHeaders["x-os-name"] = xOsName.toString()
        }

        if (xOsVersion != null) {
            localVariableHeaders["x-os-version"] = xOsVersion.toString()
        }

        if (xAppName != null) {
            localVariableHeaders["x-app-name"] = xAppName.toString()
        }

        if (xAppVersion != null) {
            localVariableHeaders["x-app-version"] = xAppVersion.toString()
        }

        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }

        // Header names here are lowercase while Content-Type and Accept are capitalised; changing
        // the case would add a second key to this map instead of replacing the first.
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }

        // These two are set after the optional headers and always win over any earlier entry with
        // the same key.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
                method = RequestMethod.POST,
                path = "/session/recurring",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
     * Recurring session request.
     *
     * @param body
     * @param xInstallationId  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xDsbCorrelationId  (optional)
     * @param acceptLanguage  (optional)
     * @return ApiResponse<dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse?>
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun createRecurringSessionWithHttpInfo(body: CreateRecurringSessionRequest, xInstallationId: UUID?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xDsbCorrelationId: UUID?, acceptLanguage: String?) : ApiResponse<CreateRecurringSessionResponse?> {
        val localVariableConfig = createRecurringSessionRequestConfig(body = body, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        // Errors come back as an ApiResponse instead of being thrown, which lets callers inspect
        // non-success status codes themselves.
        val localVarResponse = request<CreateRecurringSessionRequest, CreateRecurringSessionResponse>(
                localVariableConfig
        )

        return localVarResponse
    }

}
