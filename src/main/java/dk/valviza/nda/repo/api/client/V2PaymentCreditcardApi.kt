package dk.valviza.nda.repo.api.client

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
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

class V2PaymentCreditcardApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access; changing the system property afterwards has no effect on
            // instances created later.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Make credit card payment
     * @param body 
     * @param xInstallationId (optional, default to null)
     * @param xLocale (optional, default to "da_DK")
     * @param xOsName (optional, default to "temple-OS")
     * @param xOsVersion (optional, default to "1")
     * @param xAppName (optional, default to "NDA")
     * @param xAppVersion (optional, default to "1.33.7")
     * @param xRequestId (optional, default to a new random UUID per call)
     * @return kotlin.collections.List<Delivery>
     * @throws ClientException on a client error response
     * @throws ServerException on a server error response
     */
    @Suppress("UNCHECKED_CAST", "BooleanMethodIsAlwaysInverted")
    fun makeCreditCardPayment(
        body: CreditCardPaymentRequest,
        xInstallationId: UUID? = null,
        xLocale: String? = "da_DK",
        xOsName: String? = "temple-OS",
        xOsVersion: String? = "1",
        xAppName: String? = "NDA",
        xAppVersion: String? = "1.33.7",
        xRequestId: String? = UUID.randomUUID().toString()
        ): List<Delivery> {
        val localVariableResponse = makeCreditCardPaymentWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Every response type is mapped; only Success returns, and the three non-success families
        // all end in an exception.
        return when (localVariableResponse.responseType) {
            // The cast is unchecked: the list elements are not verified as Delivery here, so a
            // wrong element type only fails later when an element is used.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Delivery>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message falls back to an empty string when absent, so the text still reads
                // "Client error : <status> " with a trailing space.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client error, the server error message also embeds the response body,
                // which may be null and then prints as "null".
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation makeCreditCardPayment
     *
     * @param body  
     * @param xInstallationId 
     * @param xLocale 
     * @param xOsName 
     * @param xOsVersion 
     * @param xAppName 
     * @param xAppVersion 
     * @param xRequestId 
     * @return RequestConfig
     */
    @Suppress("LocalVariableName")
    fun makeCreditCardPaymentRequestConfig(body: CreditCardPaymentRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<CreditCardPaymentRequest> {
        val localVariableBody = body
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A null argument leaves its header out entirely rather than sending an empty value; the
        // documented defaults apply only when the caller omits the argument, not when it passes
        // null.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        // The default request id is a new random UUID, so every call that omits it sends its own
        // X-Request-Id value.
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }
        // Set after the optional headers so these two values always win, even if a caller-supplied
        // header map is later merged with the same keys.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Marked as requiring authentication, so the request goes through whatever credentials the
        // ApiClient base applies; no query parameters are sent.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/payment/creditcard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    @Suppress("LocalVariableName", "DuplicatedCode", "BooleanMethodIsAlwaysInverted")
    fun makeCreditCardPaymentWithHttpInfo(body: CreditCardPaymentRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): ApiResponse<List<Delivery>?> {
        val localVariableRequestConfig = makeCreditCardPaymentRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Returns the raw ApiResponse without throwing, so callers that need the status code or
        // headers of a failure can use this instead of makeCreditCardPayment.
        return request<CreditCardPaymentRequest, List<Delivery>>(
            localVariableRequestConfig
        )
    }

    // Percent-encodes a single path segment via a throwaway URL
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
