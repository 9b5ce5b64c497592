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
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import java.util.UUID
import okhttp3.Call

/**
 *
 *
 * @param basePath defaults to http://localhost
 * @param client defaults to [ApiClient.defaultClient]
 */
class ReceiptSendApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Send a Receipt
     * Submit a new Trip Receipt to be sent to email recipient.
     * @param body the email sending request
     * @param xInstallationId The installation ID (generated for new an installation). (optional)
     * @param xLocale Client language and country. (optional, default to "da_DK")
     * @param xOsName Name of Client Operating System. (optional, default to "temple-OS")
     * @param xOsVersion Version of Client Operating System. (optional, default to "1")
     * @param xAppName Name of Client App. (optional, default to "NDA")
     * @param xAppVersion Version of Client App. (optional, default to "1.33.7")
     * @param xRequestId Unique UUID for this set of requests / events. (optional, default to "8db4c22b-b37d-47c7-89e4-ef03844813e3")
     * @return kotlin.Unit
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
    fun sendReceipt(
        body: EmailSendingRequest,
        xInstallationId: UUID? = null,
        xLocale: String? = "da_DK",
        xOsName: String? = "temple-OS",
        xOsVersion: String? = "1",
        xAppName: String? = "NDA",
        xAppVersion: String? = "1.33.7",
        xRequestId: String? = "8db4c22b-b37d-47c7-89e4-ef03844813e3"
    ): Unit {
        // The default arguments on sendReceipt apply only to this convenience entry point. The
        // WithHttpInfo and RequestConfig variants require every argument, so passing null there
        // sends no header at all.
        val localVarResponse =
            sendReceiptWithHttpInfo(body, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)

        // Informational and Redirection responses are not followed or retried here. They surface
        // as UnsupportedOperationException, so callers can tell them apart from the HTTP error
        // exceptions below.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // The operation has no response model, so the cast to ClientError<Unit> only
                // changes how the status code and message are read. The exception carries the
                // whole response, so callers can inspect it further.
                val localVarError = localVarResponse as ClientError<kotlin.Unit>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                // A server error also appends the response body to the message. An empty message
                // renders as "" through orEmpty rather than the text "null".
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation sendReceipt
     *
     * @param body the email sending request
     * @param xInstallationId The installation ID (generated for new an installation). (optional)
     * @param xLocale Client language and country. (optional)
     * @param xOsName Name of Client Operating System. (optional)
     * @param xOsVersion Version of Client Operating System. (optional)
     * @param xAppName Name of Client App. (optional)
     * @param xAppVersion Version of Client App. (optional)
     * @param xRequestId Unique UUID for this set of requests / events. (optional)
     * @return RequestConfig
     */
    fun sendReceiptRequestConfig(
        body: EmailSendingRequest,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?
    ): RequestConfig<EmailSendingRequest> {
        val localVariableBody = body
        // No query parameters are defined for this operation, so this map is always empty.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its value is non-null, so a null argument omits the
        // header instead of sending an empty value. The UUID is sent in its standard hyphenated
        // string form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        // With the default xRequestId, every call without an explicit value reuses the same id.
        // Pass a fresh value to tell separate requests apart.
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // The call always POSTs the body to /receipt/send and is marked as needing authentication,
        // so ApiClient applies whatever credentials it holds.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/receipt/send",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Send a Receipt
     * Submit a new Trip Receipt to be sent to email recipient.
     * @param body the email sending request
     * @param xInstallationId The installation ID (generated for new an installation). (optional)
     * @param xLocale Client language and country. (optional)
     * @param xOsName Name of Client Operating System. (optional)
     * @param xOsVersion Version of Client Operating System. (optional)
     * @param xAppName Name of Client App. (optional)
     * @param xAppVersion Version of Client App. (optional)
     * @param xRequestId Unique UUID for this set of requests / events. (optional)
     * @return ApiResponse<Unit?>
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
    fun sendReceiptWithHttpInfo(
        body: EmailSendingRequest,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?
    ): ApiResponse<Unit?> {
        val localVariableRequestConfig =
            sendReceiptRequestConfig(body, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)


        // Unit is the success type because the response body is never read. The returned
        // ApiResponse still exposes the status and headers.
        return request<EmailSendingRequest, Unit>(
            localVariableRequestConfig
        )
    }

    // Percent-encodes a single path segment by building a throwaway URL around it.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
