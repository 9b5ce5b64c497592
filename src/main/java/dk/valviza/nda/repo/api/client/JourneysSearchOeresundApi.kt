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

import okhttp3.Call

/**
 * Requests are sent through the ApiClient base class. The base path is fixed at construction and
 * never changes afterwards.
 */
class JourneysSearchOeresundApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        /**
         * @param basePath(optional, default to http://localhost) Override host URL
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The system property is read only once, on first access, because of the lazy
            // delegate. Setting "dk.valviza.nda.repo.baseUrl" after that point has no effect on this
            // default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * @param body
     * @param xInstallationId Unique identifier for the app installation (optional)
     * @param xLocale Locale of the client device (optional, default to "da_DK")
     * @param xOsName OS of the client device. (optional, default to "temple-OS")
     * @param xOsVersion OS version of the client device. (optional, default to "1")
     * @param xAppName Name of the app. (optional, default to "NDA")
     * @param xAppVersion Version of the app. (optional, default to "1.33.7")
     * @param xRequestId (optional)
     * @return JourneysResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ClientException::class, ServerException::class)
    fun searchCommuterCard1(body: JourneySearchRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "f8d52702-8857-4950-9471-8d4b96a457a2") : JourneysResult {
        // This convenience wrapper fills in default header values. Passing null explicitly for any
        // of them leaves that header out of the request.
        val localVarResponse = searchCommuterCard1WithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when has no else branch, so adding a new ResponseType value will fail to compile
        // here. That forces a decision on how each new type is handled.
        return when (localVarResponse.responseType) {
            // The cast is unchecked. If the deserialized data is null or of a different type, a
            // runtime cast exception is thrown instead of a ClientException.
            ResponseType.Success -> (localVarResponse as Success<*>).data as JourneysResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message is built from the status code and the optional message. A null
                // message becomes an empty string, so a 404 with no message reads "Client error :
                // 404 ".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error branch, this message also includes the response body,
                // which may add a literal "null" to the text.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchCommuterCard1
     *
     * @param body
     * @param xInstallationId Unique identifier for the app installation (optional)
     * @param xLocale Locale of the client device (optional)
     * @param xOsName OS of the client device. (optional)
     * @param xOsVersion OS version of the client device. (optional)
     * @param xAppName Name of the app. (optional)
     * @param xAppVersion Version of the app. (optional)
     * @param xRequestId (optional)
     * @return RequestConfig
     */
    fun searchCommuterCard1RequestConfig(body: JourneySearchRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<JourneySearchRequest> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so a null value omits the
        // header rather than sending an empty one.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }

        // The call is a POST that requires authentication and sends the search request as its
        // body. No query parameters are ever set.
        val localVarRequestConfig = RequestConfig<JourneySearchRequest>(
            method = RequestMethod.POST,
            path = "/journeys/search/oeresund",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

        return localVarRequestConfig
    }

    /**
     * @param body
     * @param xInstallationId Unique identifier for the app installation (optional)
     * @param xLocale Locale of the client device (optional)
     * @param xOsName OS of the client device. (optional)
     * @param xOsVersion OS version of the client device. (optional)
     * @param xAppName Name of the app. (optional)
     * @param xAppVersion Version of the app. (optional)
     * @param xRequestId (optional)
     * @return ApiResponse<JourneysResult?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ClientException::class, ServerException::class)
    fun searchCommuterCard1WithHttpInfo(body: JourneySearchRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<JourneysResult?> {
        // The config builder takes no defaults, so callers of this method must pass every header
        // argument, using null where a header should be omitted.
        val localVariableConfig = searchCommuterCard1RequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Non-success responses are returned here as ApiResponse values rather than thrown. Only
        // searchCommuterCard1 turns them into exceptions.
        return request<JourneySearchRequest, JourneysResult>(
            localVariableConfig
        )
    }

    // Percent-encodes a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
