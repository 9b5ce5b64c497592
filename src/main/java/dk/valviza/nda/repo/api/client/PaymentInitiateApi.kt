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
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import java.util.UUID
import okhttp3.Call

/**
 * Both the base path and the OkHttp call factory are handed straight to ApiClient, so tests can
 * pass another factory or host.
 */
class PaymentInitiateApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Because of lazy, the property is read on first access only, and later changes to it
            // are not picked up.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * @return InitiatePaymentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun initiatePayment(
        body: InitiatePaymentRequest,
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "39264cc8-ffaa-4fa1-9986-536514bd3b5b"
    ): InitiatePaymentResponse {

        // Only this method has default header values. The WithHttpInfo and RequestConfig variants
        // require every argument, so a caller who passes null there omits that header.
        val localVarResponse = initiatePaymentWithHttpInfo(
            body = body, 
            xInstallationId = xInstallationId, 
            xLocale = xLocale, 
            xOsName = xOsName, 
            xOsVersion = xOsVersion, 
            xAppName = xAppName, 
            xAppVersion = xAppVersion, 
            xRequestId = xRequestId
        )

        // The when has no else branch because it covers every ResponseType case, so adding a case
        // to that type forces this block to be updated.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as InitiatePaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // orEmpty keeps a null message from printing as the word null. The full response
                // is attached to the exception for callers that need more detail.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error branch, the server error text also includes the response
                // body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation.
     *
     * @return RequestConfig
     */
    fun initiatePaymentRequestConfig(
        body: InitiatePaymentRequest,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): RequestConfig<InitiatePaymentRequest> {
        // This operation has no query parameters, so the map stays empty, but RequestConfig still
        // expects one.
        val localVariableLocalVarQuery: kotlin.collections.MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableLocalVarHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // Each optional header is added only when its value is non-null, so null leaves the header
        // out rather than sending an empty string.
        if (xInstallationId != null) {
            localVariableLocalVarHeaders["X-Installation-Id"] = 
                xInstallationId.toString()
        }
        if (xLocale != null) {
            localVariableLocalVarHeaders["X-Locale"] = 
                xLocale.toString()
        }
        if (xOsName != null) {
            localVariableLocalVarHeaders["X-Os-Name"] = 
                xOsName.toString()
        }
        if (xOsVersion != null) {
            localVariableLocalVarHeaders["X-Os-Version"] = 
                xOsVersion.toString()
        }
        if (xAppName != null) {
            localVariableLocalVarHeaders["X-App-Name"] = 
                xAppName.toString()
        }
        if (xAppVersion != null) {
            localVariableLocalVarHeaders["X-App-Version"] = 
                xAppVersion.toString()
        }
        if (xRequestId != null) {
            localVariableLocalVarHeaders["X-Request-Id"] = 
                xRequestId.toString()
        }
        // These two are set after the optional headers and unconditionally, so every call declares
        // JSON for both the request and the expected reply.
        localVariableLocalVarHeaders["Content-Type"] = "application/json"
        localVariableLocalVarHeaders["Accept"] = "application/json"

        // The request is flagged as needing authentication, which ApiClient's request step reads.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/initiate",
            headers = localVariableLocalVarHeaders,
            query = localVariableLocalVarQuery,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
     * @return ApiResponse<InitiatePaymentResponse?>
     */
    fun initiatePaymentWithHttpInfo(
        body: InitiatePaymentRequest,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): ApiResponse<InitiatePaymentResponse?> {
        // The config is built first so that header assembly stays in one place for both public
        // entry points.
        val localVariableRequestConfig = initiatePaymentRequestConfig(
        body = body, 
        xInstallationId = xInstallationId, 
        xLocale = xLocale, 
        xOsName = xOsName, 
        xOsVersion = xOsVersion, 
        xAppName = xAppName, 
        xAppVersion = xAppVersion, 
        xRequestId = xRequestId
        )

        // The type arguments give the body type to serialize and the type to parse a successful
        // reply into. Error statuses come back as ApiResponse values rather than exceptions.
        return request<InitiatePaymentRequest, InitiatePaymentResponse>(
            requestConfig = localVariableRequestConfig
        )
    }

    // Percent-encodes a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
