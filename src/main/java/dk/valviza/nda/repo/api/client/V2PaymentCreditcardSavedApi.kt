/*
 * Sends a saved-credit-card payment as a JSON POST to /v2/payment/creditcard/saved and returns the
 * list of Delivery objects from the reply. makeSavedCreditCardPayment calls
 * makeSavedCreditCardPaymentWithHttpInfo, which builds a RequestConfig with
 * makeSavedCreditCardPaymentRequestConfig and passes it to the inherited request method of
 * ApiClient. The top-level method then unwraps a successful reply or throws, depending on the
 * response type. The base path and HTTP client come from the constructor, and both have shared
 * defaults.
 */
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
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * @param basePath defaults to http://localhost
 */
class V2PaymentCreditcardSavedApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
): ApiClient(basePath, client) {
    /**
     * defaultBasePath is shared by all instances and is read lazily only once, so changing the
     * system property after its first use has no effect.
     */
    companion object {
        /**
         * Exposes the property as a static getter for Java callers.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes [uriComponent] as one URL path segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "5a920586-0c4c-4dfe-9bb1-0f75e92f2930")
     * @return List<Delivery>
     */
    @Suppress("UNCHECKED_CAST")
    fun makeSavedCreditCardPayment(body: SavedCreditCardPaymentRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "5a920586-0c4c-4dfe-9bb1-0f75e92f2930") : List<Delivery> {
        // This overload supplies the default header values, because the WithHttpInfo and
        // RequestConfig methods have none; passing null explicitly leaves that header out.
        val localVarResponse = makeSavedCreditCardPaymentWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when is exhaustive over responseType, so every result either returns the list or
        // throws.
        return when (localVarResponse.responseType) {
            // The cast is unchecked, so element types are not verified here; a Success carrying
            // null data fails the cast instead of returning an empty list.
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.collections.MutableList<Delivery>
            // Informational and redirection replies are not handled here; they reach the caller as
            // an exception.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception carries the status code and the whole response for inspection; a
                // null message becomes an empty string through orEmpty.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error branch, the server-error message also includes the
                // response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation makeSavedCreditCardPayment
     *
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "5a920586-0c4c-4dfe-9bb1-0f75e92f2930")
     * @return RequestConfig
     */
    fun makeSavedCreditCardPaymentRequestConfig(body: SavedCreditCardPaymentRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<SavedCreditCardPaymentRequest> {
        val localVariableBody: SavedCreditCardPaymentRequest? = body
        // The query map stays empty because this endpoint takes no query parameters.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each optional header is added only when its value is non-null; for example, a null
        // xInstallationId sends no X-Installation-Id header.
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

        // Content-Type and Accept are set on every call, after the optional headers, and always
        // declare JSON.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication marks the call as needing credentials; applying them is left to
        // ApiClient.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/payment/creditcard/saved",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Sends the request and maps the HTTP response to an [ApiResponse].
     */
    fun makeSavedCreditCardPaymentWithHttpInfo(body: SavedCreditCardPaymentRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<List<Delivery>?> {
        // All eight header arguments must be given here, because this method declares no defaults.
        val localVariableConfig = makeSavedCreditCardPaymentRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The type arguments name the request body type and the expected reply type; errors come
        // back as an ApiResponse subtype rather than as an exception.
        return request<SavedCreditCardPaymentRequest, List<Delivery>>(
            localVariableConfig
        )
    }

}
