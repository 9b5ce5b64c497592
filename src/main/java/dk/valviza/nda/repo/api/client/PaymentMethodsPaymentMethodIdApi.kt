/*
 * Sends an HTTP DELETE for one payment method through the inherited ApiClient transport and turns
 * the reply into either a plain return or an exception. Control runs from
 * deleteSpecificPaymentMethod to deleteSpecificPaymentMethodWithHttpInfo, which builds a
 * RequestConfig with deleteSpecificPaymentMethodRequestConfig and hands it to the inherited
 * request function. Optional header values become request headers only when they are non-null. The
 * payment method id is percent-encoded into the path, and the default base URL is read once from a
 * system property.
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

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The base path and Call.Factory are passed straight to ApiClient, so supplying a different
 * factory changes how the request is actually executed.
 */
class PaymentMethodsPaymentMethodIdApi(
        basePath: String = PaymentMethodsPaymentMethodIdApi.defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {

        /**
         * The lazy delegate reads the system property on first access only and caches it, so
         * setting the property later has no effect on the default.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * The default values fill the optional headers; passing null for any of them leaves that
     * header out of the request.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteSpecificPaymentMethod(paymentMethodId: String, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "7735b46d-b5d5-494e-a2f7-6dbffe6de298") {
         val localVariableResponse = deleteSpecificPaymentMethodWithHttpInfo(paymentMethodId = paymentMethodId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

         // Only Success returns; 1xx and 3xx replies raise UnsupportedOperationException, while
         // 4xx and 5xx replies raise ClientException or ServerException carrying the status code
         // and the whole response.
         when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<Unit>
                // orEmpty keeps the text well-formed when the error has no message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<Unit>
                // Unlike the client-error case, the server-error text also includes the response
                // body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation deleteSpecificPaymentMethod.
     *
     * @return RequestConfig
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteSpecificPaymentMethodRequestConfig(paymentMethodId: String, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<Unit> {
        // A DELETE here carries no body, and the query map stays empty but is still passed to
        // RequestConfig.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>()
        // Each header is added only for a non-null argument, so nothing is sent with an empty or
        // "null" value.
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

        // The id is percent-encoded as one path segment: for example, "a/b" becomes "a%2Fb",
        // giving "/payment-methods/a%2Fb", so an id can never add extra path segments.
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/payment-methods/{paymentMethodId}".replace("{"+"paymentMethodId"+"}", encodeURIComponent(paymentMethodId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * This variant has no defaults and returns the raw ApiResponse, leaving the caller to inspect
     * the response type instead of catching exceptions for error statuses.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteSpecificPaymentMethodWithHttpInfo(paymentMethodId: String, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<Unit?> {
        val localVariableConfig = deleteSpecificPaymentMethodRequestConfig(paymentMethodId = paymentMethodId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, Unit>(
            localVariableConfig
        )
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
