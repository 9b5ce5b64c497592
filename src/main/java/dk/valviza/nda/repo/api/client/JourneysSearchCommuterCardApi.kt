/*
 * Sends one authenticated POST to /journeys/search/commuterCard through the inherited ApiClient
 * machinery and turns the reply into a JourneysResult or an exception. Control runs from
 * searchCommuterCard to searchCommuterCardWithHttpInfo, which gets a RequestConfig from
 * searchCommuterCardRequestConfig and hands it to the inherited request function. The request body
 * passes through as given. Each optional argument becomes a header only when it is non-null. The
 * base URL comes from a system property that is read once per process.
 */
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
import java.util.UUID
import okhttp3.Call

/**
 * The basePath and client arguments go straight to ApiClient, so the base URL and the call factory
 * are fixed for the lifetime of an instance.
 */
class JourneysSearchCommuterCardApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Searches commuter card journeys.
     * @param body the search request
     * @return JourneysResult
     */
    fun searchCommuterCard(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = UUID.randomUUID().toString()) : JourneysResult {

        // Kotlin evaluates default arguments at each call, so a caller that omits xRequestId gets
        // a fresh random UUID string for every request.
        val localVariableResponse = searchCommuterCardWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Each branch either returns or throws, so this method hands back only a successful
        // payload and signals every other outcome as an exception.
        when (localVariableResponse.responseType) {
            // The payload is typed JourneysResult? by searchCommuterCardWithHttpInfo, so a null
            // payload makes this cast throw instead of returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as JourneysResult
            // 1xx and 3xx responses are not followed or retried here; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The exception carries the status code and the whole response, so callers can
                // inspect the reply beyond the message text.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error branch, the message also includes the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchCommuterCard
     *
     * @param body the search request
     * @return RequestConfig
     */
    fun searchCommuterCardRequestConfig(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<JourneySearchRequest> {
        val localVariableBody = body
        // No query parameters exist for this operation, so an empty map is passed.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // A null argument leaves its header out entirely; for example, xLocale = null sends no
        // X-Locale header. This function and searchCommuterCardWithHttpInfo have no defaults, so
        // their callers must pass every header value explicitly.
        xInstallationId?.let { localVariableHeaders["X-Installation-Id"] = it.toString() }
        xLocale?.let { localVariableHeaders["X-Locale"] = it.toString() }
        xOsName?.let { localVariableHeaders["X-Os-Name"] = it.toString() }
        xOsVersion?.let { localVariableHeaders["X-Os-Version"] = it.toString() }
        xAppName?.let { localVariableHeaders["X-App-Name"] = it.toString() }
        xAppVersion?.let { localVariableHeaders["X-App-Version"] = it.toString() }
        xRequestId?.let { localVariableHeaders["X-Request-Id"] = it.toString() }

        // The requiresAuthentication flag is passed on for the inherited request function to act
        // on.
        val localVariableConfig = RequestConfig<JourneySearchRequest>(
            method = RequestMethod.POST,
            path = "/journeys/search/commuterCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

        return localVariableConfig
    }

    /**
     * Searches commuter card journeys and returns the raw API response.
     * @param body the search request
     * @return ApiResponse<JourneysResult?>
     */
    fun searchCommuterCardWithHttpInfo(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<JourneysResult?> {
        // The type arguments name the request body type and the type the response is read into.
        val localVariableConfig = searchCommuterCardRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchRequest, JourneysResult>(
            localVariableConfig
        )
    }

    // Percent-encodes a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
