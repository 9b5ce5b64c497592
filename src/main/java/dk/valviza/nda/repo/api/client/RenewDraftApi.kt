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
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

class RenewDraftApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once from the system property on first access and then cached,
            // so changing the property afterwards does not affect later clients using the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes a single path segment by building a throwaway URL and reading back its first
     * encoded segment, e.g. "a b" becomes "a%20b".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Requests an order draft for renewal (POST /renew/draft).
     * @param body 
     * @param xInstallationId The application installation id  (optional, default to null)
     * @param xLocale The locale (optional, default to "da_DK")
     * @param xOsName The OS name (optional, default to "temple-OS")
     * @param xOsVersion The OS version (optional, default to "1")
     * @param xAppName The client application name (optional, default to "NDA")
     * @param xAppVersion The client application version (optional, default to "1.33.7")
     * @param xRequestId A request id (optional, default to "3ff54890-10ee-49eb-92f2-d0c6e6789c11")
     * @return OrderDraft
     */
    @Suppress("UNCHECKED_CAST")
    fun getRenewDraft(body: RenewDraftRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "3ff54890-10ee-49eb-92f2-d0c6e6789c11") : OrderDraft {
        val localVarResponse = getRenewDraftWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // A Success response with a null body fails this cast with a cast exception, because
            // the declared result type OrderDraft is non-nullable while the response carries
            // OrderDraft?.
            ResponseType.Success -> (localVarResponse as Success<*>).data as OrderDraft
            // 1xx and 3xx outcomes are not followed or retried here; they surface as exceptions so
            // a caller never receives a partial draft.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The status code and the full response are kept on the exception so callers can
                // inspect the error details; orEmpty avoids printing "null" when no message was
                // set.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error, the server error message also appends the response
                // body, which prints "null" when the body is absent.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
    * Builds the request config for getRenewDraft.
    */
    fun getRenewDraftRequestConfig(body: RenewDraftRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<RenewDraftRequest> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so passing null omits the
        // header instead of sending an empty value; the public defaults in getRenewDraft make most
        // headers present unless callers explicitly pass null.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }

        // Content-Type and Accept are set after the optional headers, so they always hold JSON
        // values regardless of the other arguments.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/renew/draft",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Requests an order draft for renewal (POST /renew/draft).
     * @param body 
     * @param xInstallationId The application installation id  (optional)
     * @param xLocale The locale (optional)
     * @param xOsName The OS name (optional)
     * @param xOsVersion The OS version (optional)
     * @param xAppName The client application name (optional)
     * @param xAppVersion The client application version (optional)
     * @param xRequestId A request id (optional)
     * @return ApiResponse<OrderDraft?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getRenewDraftWithHttpInfo(body: RenewDraftRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<OrderDraft?> {
        // Building the config separately lets callers inspect or reuse the exact request without
        // sending it.
        val localVariableConfig = getRenewDraftRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<RenewDraftRequest, OrderDraft>(
            localVariableConfig
        )
    }
}
