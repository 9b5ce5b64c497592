/*
 * Calls one endpoint, a POST to /payment/mobilepay, and returns the deliveries it answers with.
 * createMobilePayment calls createMobilePaymentWithHttpInfo, which gets a RequestConfig from
 * createMobilePaymentRequestConfig and hands it to the inherited request call. createMobilePayment
 * then turns the response category into a list or an exception. The base URL comes from a system
 * property that is read once, when first used.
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
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import java.util.UUID
import okhttp3.Call

/**
 * Constructor for PaymentMobilepayApi.
 *
 * @param basePath base URL (e.g. http://localhost) of the API.
 * @param client (optional) custom [Call.Factory] instance to be used for http api calls.
 */
class PaymentMobilepayApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    /**
     * Holds the default base URL shared by every instance built without an explicit basePath.
     */
    companion object {
        /**
         * JvmStatic exposes the getter as a static method, so Java callers do not need to go
         * through the companion.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * @suppress For internal use only.
     */
    private fun encodeURIComponent(uriComponent: String): String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Initiates a payment with MobilePay
     * 
     * @param body  
     * @return List<Delivery>
     * @throws ClientException if an error occurs while attempting to invoke the API
     * @throws ServerException if the server receives an unreasonable response
     */
    fun createMobilePayment(body: MobilePaymentRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "37fda07a-17cd-4006-9a09-1528d0f0cb83") : List<Delivery> {
        // Fills the header arguments with the defaults above unless the caller overrides them. An
        // explicit null drops that header.
        val localVariableResponse = createMobilePaymentWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Covers every ResponseType, so only a success returns; each other category throws.
        when (localVariableResponse.responseType) {
            // The cast checks only that the data is a list, since generic element types are erased
            // at runtime.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as MutableList<Delivery>
            // 1xx and 3xx responses are not followed or retried; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message reads, for example, "Client error : 404 " plus the message, which
                // becomes empty when null. The full response is attached for callers that need
                // more detail.
                throw ClientException(
                    "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client case, this message also appends the response body.
                throw ServerException(
                    "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation createMobilePayment
     *
     * @param body  
     * @return RequestConfig
     */
    fun createMobilePaymentRequestConfig(body: MobilePaymentRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<MobilePaymentRequest> {

        // Relative path that is resolved against the basePath given to ApiClient.
        val path = "/payment/mobilepay"

        // The endpoint has no query parameters, so an empty map is passed as query.
        val variableBase = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        // Each optional header is added only when its value is non-null. Passing null therefore
        // omits that header rather than sending an empty one.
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
        // These two headers are set after the optional ones, so every request declares JSON for
        // both its body and its response.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The request is a POST that carries the body and is marked as requiring authentication.
        val localVariableRequest : RequestMethod = RequestMethod.POST
        return RequestConfig(
            method = localVariableRequest,
            path = path,
            headers = localVariableHeaders,
            query = variableBase,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
     * @suppress
     * Initiates a payment with MobilePay
     *
     * @param body  
     * @return ApiResponse<List<Delivery>?>
     */
    fun createMobilePaymentWithHttpInfo(body: MobilePaymentRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<List<Delivery>?> {
        // Unlike createMobilePayment, this passes nulls through unchanged, because it has no
        // defaults of its own.
        val localVariableConfig = createMobilePaymentRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Returns the raw ApiResponse without throwing on error statuses, leaving that
        // classification to the caller.
        return request<MobilePaymentRequest, List<Delivery>>(
            localVariableConfig
        )
    }
}
