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
 * The base path defaults to a JVM system property, so tests or builds can redirect every instance
 * without passing a URL.
 */
class JourneysSearchCommuterSeatApi(basePath: String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     *
     * 
     * @param body  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return JourneysResult
     */
    @Suppress("UNCHECKED_CAST")
    fun searchCommuterSeat(body: JourneySearchRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b") : JourneysResult {
        val localVariableResponse = searchCommuterSeatWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only the Success branch returns; every other response category becomes an exception, so
        // callers of this method never see a non-success ApiResponse.
        return when (localVariableResponse.responseType) {
            // The unchecked cast relies on request<JourneySearchRequest, JourneysResult> having
            // produced the data; if the data is null, the cast to the non-null JourneysResult
            // throws.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as JourneysResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // Unlike the client error message, the server error message also carries the
                // response body, for diagnosis.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchCommuterSeat
     *
     * @param body  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return RequestConfig
     */
    fun searchCommuterSeatRequestConfig(body: JourneySearchRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b") : RequestConfig<JourneySearchRequest> {
        // The body is passed through unchanged; serialisation to JSON happens in the base client.
        val localVariableBody = body
        // This operation takes no query parameters; the map stays empty but RequestConfig still
        // expects one.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A header is sent only for a non-null argument. Passing null explicitly drops a header
        // whose default would otherwise be sent.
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

        // These two are set after the optional headers, so no argument can override the JSON
        // content type or accept value.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication marks this POST for the base client's credential handling.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/commuterSeat",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     *
     * 
     * @param body  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "2fbad7b7-70db-4b47-b35b-4b457d0ca30b")
     * @return ApiResponse<JourneysResult?>
     */
    @Suppress("UNCHECKED_CAST")
    fun searchCommuterSeatWithHttpInfo(body: JourneySearchRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2fbad7b7-70db-4b47-b35b-4b457d0ca30b") : ApiResponse<JourneysResult?> {
        // The config is built first and then handed to the generic request call, so callers who
        // need raw headers or status can use this method instead of searchCommuterSeat.
        val localVariableConfig = searchCommuterSeatRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchRequest, JourneysResult>(
            localVariableConfig
        )
    }

    // Percent-encodes a single path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
