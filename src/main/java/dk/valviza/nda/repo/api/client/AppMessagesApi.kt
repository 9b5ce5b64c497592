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
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesRequest
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The Call.Factory can be replaced, for example to share one OkHttp client or to plug in a test
 * double.
 */
class AppMessagesApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        /**
         * The replaceable base URL to the resource
         * @return [kotlin.String] the base URL to the resource.
         */
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
        

    }

    /**
     * Encodes one string as a single URL path segment by building a throwaway URL and reading back
     * its first encoded segment, so a slash in the input becomes %2F instead of splitting the
     * path. No operation in this class uses it at present.
     */
    private fun kotlin.String.encodeURIComponent() : kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(this).build().encodedPathSegments[0]


    /**
    * Synchronize app messages
    * 
    * @param xAppVersion The version of the app which sends an HTTP request to the app message REST endpoint. 
    * @param xInstallationId The unique ID to the installation of NDA on the device. 
    * @param xOsName The name identifying the Operating System in which the NDA app is running. 
    * @param xOsVersion The version identifying the Operating System in which the NDA app is running. 
    * @param syncAppMessagesRequest The request body. 
    * @param acceptLanguage Language header describing the user&#39;s language preferences. (optional, default to en)
    * @param xDsbCorrelationId The unique id identifying the user&#39;s request. (optional)
    * @return SyncAppMessagesResponse
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun syncAppMessages(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncAppMessagesRequest: SyncAppMessagesRequest, acceptLanguage: kotlin.String? = "en", xDsbCorrelationId: UUID? = null) : SyncAppMessagesResponse {
        val localVarResponse = syncAppMessagesWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, syncAppMessagesRequest = syncAppMessagesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
          // The unchecked cast is only as sound as the type argument passed to request in
          // syncAppMessagesWithHttpInfo; a null body on success surfaces here as a
          // NullPointerException or ClassCastException, not as a ClientException.
          ResponseType.Success -> (localVarResponse as Success<*>).data as SyncAppMessagesResponse
          // Informational and redirection responses are rejected instead of followed, so any
          // redirect the HTTP client does not handle itself ends up here as an exception.
          ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
          ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
          // Client and server errors carry the status code and the full response, so callers can
          // inspect details beyond the message text. Only the server error message includes the
          // response body.
          ResponseType.ClientError -> throw ClientException("Client error : ${(localVarResponse as ClientError<*>).statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
          ResponseType.ServerError -> throw ServerException("Server error : ${(localVarResponse as ServerError<*>).statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
        }
    }

    /**
    * To obtain the request config of the operation syncAppMessages
    *
    * @param xAppVersion The version of the app which sends an HTTP request to the app message REST endpoint. 
    * @param xInstallationId The unique ID to the installation of NDA on the device. 
    * @param xOsName The name identifying the Operating System in which the NDA app is running. 
    * @param xOsVersion The version identifying the Operating System in which the NDA app is running. 
    * @param syncAppMessagesRequest The request body. 
    * @param acceptLanguage Language header describing the user&#39;s language preferences. (optional, default to en)
    * @param xDsbCorrelationId The unique id identifying the user&#39;s request. (optional)
    * @return RequestConfig
    */
    fun syncAppMessagesRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncAppMessagesRequest: SyncAppMessagesRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : RequestConfig<SyncAppMessagesRequest> {
        val localVariableBody = syncAppMessagesRequest
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Accept-Language is sent only when non-null; syncAppMessages defaults it to "en", so
        // callers must pass null explicitly to omit the header.
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }
            // Required headers are always set; UUIDs are written in their canonical hyphenated
            // string form.
            localVariableHeaders["x-app-version"] = xAppVersion.toString()
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }
            localVariableHeaders["x-installation-id"] = xInstallationId.toString()
            localVariableHeaders["x-os-name"] = xOsName.toString()
            localVariableHeaders["x-os-version"] = xOsVersion.toString()
        // These two are set last, so they overwrite any same-named entry added above.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The query map stays empty because this operation takes no query parameters;
        // requiresAuthentication asks the base client to attach credentials.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/app-messages",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }


    /**
    * Synchronize app messages
    * 
    * @param xAppVersion The version of the app which sends an HTTP request to the app message REST endpoint. 
    * @param xInstallationId The unique ID to the installation of NDA on the device. 
    * @param xOsName The name identifying the Operating System in which the NDA app is running. 
    * @param xOsVersion The version identifying the Operating System in which the NDA app is running. 
    * @param syncAppMessagesRequest The request body. 
    * @param acceptLanguage Language header describing the user&#39;s language preferences. (optional, default to en)
    * @param xDsbCorrelationId The unique id identifying the user&#39;s request. (optional)
    * @return ApiResponse<SyncAppMessagesResponse?>
    */
    @Suppress("UNCHECKED_CAST")
    fun syncAppMessagesWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncAppMessagesRequest: SyncAppMessagesRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : ApiResponse<SyncAppMessagesResponse?> {
        // Builds the config separately so callers can inspect or alter the request before sending;
        // this method returns the raw ApiResponse without throwing on error status.
        val localVariableConfig = syncAppMessagesRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, syncAppMessagesRequest = syncAppMessagesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<SyncAppMessagesRequest, SyncAppMessagesResponse>(
            localVariableConfig
        )
    }

}
