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
import okhttp3.Call
import okhttp3.HttpUrl

@kotlin.OptIn(ExperimentalStdlibApi::class)
public class ForgottenCardSubscriptionsApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
          // Read once on first access; changing the system property after that has no effect on
          // later default instances.
          System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").build()
            .newBuilder().addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Get all forgotten card subscriptions
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "4fe4c989-5754-45cb-905c-e009f2d7dbe4")
     * @return List<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription>
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    fun getForgottenCardSubscriptions(xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "4fe4c989-5754-45cb-905c-e009f2d7dbe4") : List<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription> {
        // Defaults in this signature apply only here; the config and WithHttpInfo variants take
        // every argument explicitly, so callers of those must pass values themselves.
        val localVariableResponse = getForgottenCardSubscriptionsWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            // The cast is unchecked and assumes the response body was deserialized as a list of
            // subscriptions; a mismatched element type surfaces only when an element is read, not
            // here.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription>
            // Any non-success response ends in an exception, so a normal return always holds a
            // list.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Server errors include the response body in the message, while client errors
                // above leave it out.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getForgottenCardSubscriptions
     *
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun getForgottenCardSubscriptionsRequestConfig(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each header is sent only when its argument is non-null; passing null omits the header
        // entirely rather than sending an empty value.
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
        // The default request id is a fixed value, so every call that keeps the default sends the
        // same id.
        if (xRequestId != null) {
            localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        }

        // Set after the optional headers, so the JSON Accept value is always present and no caller
        // argument can replace it.
        localVariableHeaders["Accept"] = "application/json"

        // The request carries no body and no query parameters; requiresAuthentication asks the
        // base client to attach credentials.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/forgotten-card/subscriptions",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get all forgotten card subscriptions
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<List<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription>?>
     * @throws IOException If fail to serialize or deserialize the body
     * @throws SocketTimeoutException If the request times out
     */
    @Suppress("UNCHECKED_CAST")
    fun getForgottenCardSubscriptionsWithHttpInfo(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<List<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription>?> {
        // No transport errors are caught here; IO failures and timeouts propagate to the caller
        // unchanged.
        val localVariableConfig = getForgottenCardSubscriptionsRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, List<dk.valviza.nda.repo.model.profile.ForgottenCardSubscription>>(
            localVariableConfig
        )
    }

}
