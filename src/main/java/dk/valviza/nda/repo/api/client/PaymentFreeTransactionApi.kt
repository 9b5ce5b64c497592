/*
 * Calls one authenticated JSON POST endpoint that creates a free transaction and returns the
 * resulting deliveries. createFreeTransaction calls createFreeTransactionWithHttpInfo, which uses
 * createFreeTransactionRequestConfig to build the path and headers. It then hands that config to
 * the inherited request method, which sends it through the Call.Factory given to the constructor.
 * The raw ApiResponse is unwrapped by its response type: success yields the list, and every other
 * type throws. The base path comes from a system property unless the caller passes one.
 */
package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.MultiValueMap
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import java.util.UUID
import okhttp3.Call

@kotlin.io.path.ExperimentalPathApi()
class PaymentFreeTransactionApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }

    }

    /**
     * Builds a throwaway URL with the input as a single path segment and reads back OkHttp's
     * encoded form, so reserved characters are percent-escaped, e.g. "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Create free transaction
     * Create free transaction
     * @param body 
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale (optional, default to da_DK)
     * @param xOsName OS name (optional, default to temple-OS)
     * @param xOsVersion OS version (optional, default to 1)
     * @param xAppName App name (optional, default to NDA)
     * @param xAppVersion App version (optional, default to 1.33.7)
     * @param xRequestId UUID (optional, default to 1bc6c6b9-54bb-47aa-ab76-68fff7d9b4f7)
     * @return kotlin.collections.List<Delivery>
     */
    @Suppress("UNCHECKED_CAST")
    fun createFreeTransaction(body: FreeTransactionRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "1bc6c6b9-54bb-47aa-ab76-68fff7d9b4f7") : List<Delivery> {
        // Parameters left out here take the defaults above, so those header values are sent unless
        // the caller passes null explicitly.
        val localVariableResponse = createFreeTransactionWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Used as an expression, this when must cover every ResponseType, so a new response type
        // has to be handled here before this compiles.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Delivery>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The status code and the whole response are attached to the exception; a null
                // message becomes an empty string rather than "null".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error branch, the server's response body is also written into
                // the message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createFreeTransaction
     *
     * @param body  
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale (optional)
     * @param xOsName OS name (optional)
     * @param xOsVersion OS version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId UUID (optional)
     * @return RequestConfig
     */
    fun createFreeTransactionRequestConfig(body: FreeTransactionRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<FreeTransactionRequest> {
        val localVariableBody = body
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is set only when its value is non-null, so a null drops the header
        // entirely instead of sending an empty value.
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

        // These two are set after the optional headers and always describe JSON, with no caller
        // override. The query map stays empty because this operation takes no query parameters.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication only flags the request; whatever credentials it adds are decided
        // by ApiClient.request.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/freeTransaction",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Returns the ApiResponse as is, leaving error statuses as response types rather than
     * exceptions, so callers can inspect status codes themselves. Unlike createFreeTransaction,
     * every parameter must be given here.
     */
    @Suppress("UNCHECKED_CAST")
    fun createFreeTransactionWithHttpInfo(body: FreeTransactionRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<List<Delivery>?> {
        val localVariableConfig = createFreeTransactionRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The second type argument is the type the response body is read into.
        return request<FreeTransactionRequest, List<Delivery>>(
            localVariableConfig
        )
    }

}
