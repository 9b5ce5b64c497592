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
import dk.valviza.nda.repo.model.order.RefundDraft
import java.util.UUID
import okhttp3.Call

class RefundDraftDeliveryIdApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(
                "dk.valviza.nda.repo.baseUrl",
                "http://localhost"
            )
        }
    }

    /**
     * Wraps the value as a single path segment so characters such as '/' in an id cannot add extra
     * segments to the request path.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Anmode om refundeknudebetaling
     *
     * @param deliveryId id på delivery
     * @param xInstallationId Universal Unique IDentifier XXXXXX. (optional)
     * @param xLocale ISO 639-2 (af dansk, da, inkluderer også subtags) (optional, default to "da_DK")
     * @param xOsName OS i brug (optional, default to "temple-OS")
     * @param xOsVersion Version af OS i brug (optional, default to "1")
     * @param xAppName Pakkenavn for applikation hvorfra kald kommer. (optional, default to "NDA")
     * @param xAppVersion Version af applikation. (optional, default to "1.33.7")
     * @param xRequestId Universal Unique IDentifier XXXXXX. (optional, default to "7eb1bcc4-fbb9-493e-9a3d-8a83adb8e842")
     * @return RefundDraft
     */
    fun getRefundDraft(deliveryId: kotlin.String, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "7eb1bcc4-fbb9-493e-9a3d-8a83adb8e842"): RefundDraft {
        val localVarResponse = getRefundDraftWithHttpInfo(deliveryId = deliveryId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // A Success response is assumed to carry a RefundDraft; a body of any other type fails
            // here with a ClassCastException.
            ResponseType.Success -> (localVarResponse as Success<*>).data as RefundDraft
            // Only Success returns a value; every other response type ends in an exception, so
            // callers never receive null from this method.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // Client errors (4xx) raise ClientException with the status code and the full
                // response, so callers can branch on the code.
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Server errors also append the raw body to the message, which helps diagnose 5xx
                // replies.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }


    /**
     * To obtain the request config of the operation getRefundDraft
     *
     * @param deliveryId id på delivery
     * @param xInstallationId Universal Unique IDentifier XXXXXX.
     * @param xLocale ISO 639-2 (af dansk, da, inkluderer også subtags)
     * @param xOsName OS i brug
     * @param xOsVersion Version af OS i brug
     * @param xAppName Pakkenavn for applikation hvorfra kald kommer.
     * @param xAppVersion Version af applikation.
     * @param xRequestId Universal Unique IDentifier XXXXXX.
     * @return RequestConfig
     */
    fun getRefundDraftRequestConfig(deliveryId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<Unit> {
        // The POST carries no body; all request data travels in the path and headers.
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // Each header is sent only when its argument is non-null, so passing null leaves the
        // header out entirely instead of sending an empty value.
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

        // Accept is set last and unconditionally, so it is always present whatever optional
        // headers were given.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/refund/draft/{deliveryId}".replace("{deliveryId}", encodeURIComponent(deliveryId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Anmode om refundeknudebetaling
     *
     * @param deliveryId id på delivery
     * @param xInstallationId Universal Unique IDentifier XXXXXX. (optional)
     * @param xLocale ISO 639-2 (af dansk, da, inkluderer også subtags) (optional, default to "da_DK")
     * @param xOsName OS i brug (optional, default to "temple-OS")
     * @param xOsVersion Version af OS i brug (optional, default to "1")
     * @param xAppName Pakkenavn for applikation hvorfra kald kommer. (optional, default to "NDA")
     * @param xAppVersion Version af applikation. (optional, default to "1.33.7")
     * @param xRequestId Universal Unique IDentifier XXXXXX. (optional, default to "7eb1bcc4-fbb9-493e-9a3d-8a83adb8e842")
     * @return ApiResponse<RefundDraft?>
     */
    @Suppress("UNCHECKED_CAST", "MoveLineComment", "RedundantExplicitType", "LocalVariableName")
    fun getRefundDraftWithHttpInfo(deliveryId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<RefundDraft?> {
        // Unlike getRefundDraft, this method has no parameter defaults, so a null argument here
        // means the header is omitted rather than defaulted.
        val localVariableRequestConfig = getRefundDraftRequestConfig(deliveryId = deliveryId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Returns the wrapped response without throwing on error statuses; the caller decides how
        // to handle each response type.
        return request<Unit, RefundDraft>(
            localVariableRequestConfig
        )
    }

}
