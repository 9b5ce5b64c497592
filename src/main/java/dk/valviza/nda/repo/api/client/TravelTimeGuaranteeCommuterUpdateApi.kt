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
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeUpdateRequest

import okhttp3.Call
import okhttp3.HttpUrl

import java.io.IOException
import java.util.UUID

/**
 * Client for the commuter travel time guarantee update endpoint; basePath and client default to
 * the shared settings, so tests can pass their own Call.Factory.
 */
class TravelTimeGuaranteeCommuterUpdateApi(
        basePath: String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(
        basePath,
        client
) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first use; changing the system property afterwards does not affect
            // clients built with the default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * URI encode a path segment.
     * @param uriComponent The path segment to encode.
     * @return The encoded path segment.
     */
    private fun encodeURIComponent(uriComponent: String): String =
            HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Update travel time guarantee (commuter)
     * 
     * @param body  
     * @param xInstallationId The installation id of the client. (optional, default to null)
     * @param xLocale The locale the client platform is set to. (optional, default to &quot;da_DK&quot;)
     * @param xOsName The name of the client platform. (optional, default to &quot;temple-OS&quot;)
     * @param xOsVersion The version of the client platform. (optional, default to &quot;1&quot;)
     * @param xAppName The name of the client app. (optional, default to &quot;NDA&quot;)
     * @param xAppVersion The version of the client app. (optional, default to &quot;1.33.7&quot;)
     * @param xRequestId The request id. (optional, default to &quot;eaa4748d-250b-4031-adde-348572c9c8c5&quot;)
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateTravelTimeGuaranteeCommuter(body: TravelTimeGuaranteeUpdateRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "eaa4748d-250b-4031-adde-348572c9c8c5") {

        // The default header values above apply only through this method; the WithHttpInfo and
        // RequestConfig variants take every header explicitly and send nothing for a null.
        val localVariableResponse: ApiResponse<Unit?> = updateTravelTimeGuaranteeCommuterWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only Success returns normally; every other response type ends in an exception, so
        // callers never see a non-2xx result from this method.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // The cast holds because a ClientError response type is carried by a ClientError
                // instance; the full response is passed on so the caller can inspect it.
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error message, the server error message also includes the
                // response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation updateTravelTimeGuaranteeCommuter
     *
     * @param body  
     * @param xInstallationId The installation id of the client. (optional)
     * @param xLocale The locale the client platform is set to. (optional)
     * @param xOsName The name of the client platform. (optional)
     * @param xOsVersion The version of the client platform. (optional)
     * @param xAppName The name of the client app. (optional)
     * @param xAppVersion The version of the client app. (optional)
     * @param xRequestId The request id. (optional)
     * @return RequestConfig
     */
    fun updateTravelTimeGuaranteeCommuterRequestConfig(body: TravelTimeGuaranteeUpdateRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<TravelTimeGuaranteeUpdateRequest> {
        val localVariableBody = body
        // No query parameters are used by this endpoint; the empty map is still passed because
        // RequestConfig expects one.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String,String> = mutableMapOf()
        // A null argument leaves its header out entirely rather than sending an empty value, so
        // callers can suppress any of these headers by passing null.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }
        // Content-Type is set last and unconditionally, so it always reaches the request as JSON
        // whatever the header arguments were.
        localVariableHeaders["Content-Type"] = "application/json"

        // The request is marked as needing authentication, so ApiClient is expected to attach
        // credentials before sending.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/travel-time-guarantee/commuter/update",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Update travel time guarantee (commuter), returning the full response.
     *
     * @param body  
     * @param xInstallationId The installation id of the client. (optional)
     * @param xLocale The locale the client platform is set to. (optional)
     * @param xOsName The name of the client platform. (optional)
     * @param xOsVersion The version of the client platform. (optional)
     * @param xAppName The name of the client app. (optional)
     * @param xAppVersion The version of the client app. (optional)
     * @param xRequestId The request id. (optional)
     * @return ApiResponse<Unit?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateTravelTimeGuaranteeCommuterWithHttpInfo(body: TravelTimeGuaranteeUpdateRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Unit?> {
        val localVariableConfig = updateTravelTimeGuaranteeCommuterRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Unit as the response type means any response body is not used by the caller of this
        // method.
        return request<TravelTimeGuaranteeUpdateRequest, Unit>(
            localVariableConfig
        )
    }

}
