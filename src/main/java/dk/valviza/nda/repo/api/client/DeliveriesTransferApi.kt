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
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * DeliveriesTransferApi
 *
 * @param basePath override base path of the service
 * @param client custom client (OkHttpClient) if needed
 */
class DeliveriesTransferApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        /**
         * Default base path of the service, read from the "dk.valviza.nda.repo.baseUrl" system property
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * Transfer deliveries to current installation
    * 
    * @param xInstallationId The installation ID. (optional)
    * @param xLocale Locale. (optional, default to "da_DK")
    * @param xOsName Name of the operating system. (optional, default to "temple-OS")
    * @param xOsVersion Version of the operating system. (optional, default to "1")
    * @param xAppName Name of the app. (optional, default to "NDA")
    * @param xAppVersion Version of the app. (optional, default to "1.33.7")
    * @param xRequestId A string identifying the request from the client. (optional, default to "abd0a9a3-9896-4260-b019-62aef6aeecc4")
    * @return kotlin.Unit
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNUSED_PARAMETER")
    fun transferDeliveriesToCurrentInstallation(xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "abd0a9a3-9896-4260-b019-62aef6aeecc4") : Unit {
        // The defaults on this method are filled in before the call, so header values are sent
        // unless a caller passes null explicitly; the lower-level methods have no defaults.
        val localVariableResponse = transferDeliveriesToCurrentInstallationWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only a Success response returns normally; every other response category is turned into
        // an exception, so callers never see a non-success result from this method.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            // Informational and redirection responses are not followed or retried here; they end
            // the call with UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // The cast is assumed to match because the responseType value and the response
                // subclass are expected to agree; a mismatch would throw ClassCastException here
                // instead of ClientException.
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The server error message also carries the response body, which the client error
                // message above leaves out.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation transferDeliveriesToCurrentInstallation
    *
    * @param xInstallationId The installation ID. (optional)
    * @param xLocale Locale. (optional)
    * @param xOsName Name of the operating system. (optional)
    * @param xOsVersion Version of the operating system. (optional)
    * @param xAppName Name of the app. (optional)
    * @param xAppVersion Version of the app. (optional)
    * @param xRequestId A string identifying the request from the client. (optional)
    * @return RequestConfig
    */
    fun transferDeliveriesToCurrentInstallationRequestConfig(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<kotlin.Unit?> {
        // The PUT carries no body; the Unit type with a null value marks an empty request.
        val localVariableBody: kotlin.Unit? = null
        // No query parameters are used by this operation, but the config still expects a map, so
        // an empty one is passed.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so passing null omits that
        // header entirely rather than sending an empty value.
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

        // Authentication is required for this call, so the base client is expected to attach
        // credentials before sending.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/deliveries/transfer",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Transfer deliveries to current installation
    * 
    * @param xInstallationId The installation ID. (optional)
    * @param xLocale Locale. (optional)
    * @param xOsName Name of the operating system. (optional)
    * @param xOsVersion Version of the operating system. (optional)
    * @param xAppName Name of the app. (optional)
    * @param xAppVersion Version of the app. (optional)
    * @param xRequestId A string identifying the request from the client. (optional)
    * @return ApiResponse<kotlin.Unit?>
    */
    @Suppress("UNCHECKED_CAST")
    fun transferDeliveriesToCurrentInstallationWithHttpInfo(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Unit?> {
        val localVariableConfig = transferDeliveriesToCurrentInstallationRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The first type argument is the request body type and the second the expected success
        // payload, both Unit because neither side carries data.
        return request<kotlin.Unit?, kotlin.Unit>(
            localVariableConfig
        )
    }

    // Percent-encodes a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
