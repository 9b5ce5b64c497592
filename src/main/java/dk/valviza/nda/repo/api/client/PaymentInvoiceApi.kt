/*
 * Sends an invoice payment to a single POST endpoint and reads back a list of deliveries. A call
 * to createInvoicePayment goes to createInvoicePaymentWithHttpInfo, which builds a RequestConfig
 * through createInvoicePaymentRequestConfig and hands it to the inherited request method of
 * ApiClient. createInvoicePayment then turns the typed ApiResponse into either the delivery list
 * or a thrown exception, picked by response category. The base path comes from a system property,
 * read once and cached.
 */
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
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Both constructor arguments go straight to ApiClient, so every request from this instance shares
 * that base path and call factory.
 */
class PaymentInvoiceApi(
        basePath: kotlin.String = PaymentInvoiceApi.defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * Create an invoice payment
    * @param body 
    * @param xInstallationId  (optional)
    * @param xLocale  (optional, default to "da_DK")
    * @param xOsName  (optional, default to "temple-OS")
    * @param xOsVersion  (optional, default to "1")
    * @param xAppName  (optional, default to "NDA")
    * @param xAppVersion  (optional, default to "1.33.7")
    * @param xRequestId  (optional, default to "cfad0880-7b63-4b9c-99a2-1da9763651f7")
    * @return kotlin.collections.MutableList<Delivery>
    */
    @Suppress("UNCHECKED_CAST")
    fun createInvoicePayment(body: InvoicePaymentRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "cfad0880-7b63-4b9c-99a2-1da9763651f7"): kotlin.collections.MutableList<Delivery>  {
        // These defaults apply only when the caller leaves the arguments out; passing null
        // explicitly makes the config builder leave that header off.
        val localVariableResponse = createInvoicePaymentWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            // The cast is unchecked, so the element type is not verified here; if data is null,
            // the cast to the non-null list type throws.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as kotlin.collections.MutableList<Delivery>
            // 1xx and 3xx results are not returned to the caller; they are raised as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // orEmpty turns a null message into an empty string, so the text reads "Client
                // error : 404 " in that case; the whole response is attached for callers that need
                // more.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error branch, the message also includes the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createInvoicePayment
     *
     * @param body  (required)
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun createInvoicePaymentRequestConfig(body: InvoicePaymentRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<InvoicePaymentRequest> {
        val localVariableBody = body
        // This operation has no query parameters, but an empty map is still passed so
        // RequestConfig always gets one.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is added only when its value is non-null, so a null argument drops
        // that header entirely.
        xInstallationId?.let { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.let { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.let { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.let { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.let { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.let { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.let { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }
            // Content-Type and Accept are set after the optional headers and always to JSON,
            // whatever the arguments.
            localVariableHeaders["Content-Type"] = "application/json"
            localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication marks the request so that ApiClient applies its authentication
        // handling.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/invoice",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Returns the raw ApiResponse without throwing, for callers that want to inspect the status or
     * error body themselves.
     */
    fun createInvoicePaymentWithHttpInfo(body: InvoicePaymentRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<kotlin.collections.MutableList<Delivery>?> {
        val localVariableConfig = createInvoicePaymentRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The type arguments give the body type to serialize and the list type the response is
        // read into.
        return request<InvoicePaymentRequest, kotlin.collections.MutableList<Delivery>>(
                localVariableConfig
        )
    }

    // Percent-encodes a single path segment via OkHttp's URL builder
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
