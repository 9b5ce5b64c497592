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
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeSearchRequest
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeSearchResponse

import okhttp3.Call

import java.util.UUID

/**
 * @param basePath override base path
 * @param client override client
 */
class TravelTimeGuaranteeCommuterSearchApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use, from the JVM system properties; changing the property after
            // any client has used the default has no effect, and with no property set requests go
            // to plain localhost.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Slå op i TTG
     *
     * @param body
     * @param xInstallationId (optional)
     * @param xLocale Tx XXX_YY RFC 5646 and ISO 3166-1, e.g. da_DK, en_US, ... (optional, default to "da_DK")
     * @param xOsName (optional, default to "temple-OS")
     * @param xOsVersion (optional, default to "1")
     * @param xAppName (optional, default to "NDA")
     * @param xAppVersion (optional, default to "1.33.7")
     * @param xRequestId (optional, default to "ada0dc45-6f8f-40be-8312-fda90c0fd0d0")
     * @return TravelTimeGuaranteeSearchResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun searchTravelTimeGuaranteeCommuter(body: TravelTimeGuaranteeSearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "ada0dc45-6f8f-40be-8312-fda90c0fd0d0") : TravelTimeGuaranteeSearchResponse {
        // Defaults apply only to this entry point; the WithHttpInfo and RequestConfig variants
        // take every header argument explicitly, with no defaults.
        val localVarResponse = searchTravelTimeGuaranteeCommuterWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // The cast is unchecked, so a Success whose data is null or of another type fails here
            // with a ClassCastException or NullPointerException, not with one of the declared
            // exceptions.
            ResponseType.Success -> (localVarResponse as Success<*>).data as TravelTimeGuaranteeSearchResponse
            // Only a Success response produces a value; 1xx and 3xx responses are rejected rather
            // than followed.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception carries the whole response, so callers can read the status code
                // and error details without parsing the message text.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error case, the server response body is put into the message
                // text as well.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchTravelTimeGuaranteeCommuter
     *
     * @param body
     * @param xInstallationId (optional)
     * @param xLocale Tx XXX_YY RFC 5646 and ISO 3166-1, e.g. da_DK, en_US, ... (optional, default to "da_DK")
     * @param xOsName (optional, default to "temple-OS")
     * @param xOsVersion (optional, default to "1")
     * @param xAppName (optional, default to "NDA")
     * @param xAppVersion (optional, default to "1.33.7")
     * @param xRequestId (optional, default to "ada0dc45-6f8f-40be-8312-fda90c0fd0d0")
     * @return RequestConfig
     */
    fun searchTravelTimeGuaranteeCommuterRequestConfig(body: TravelTimeGuaranteeSearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<TravelTimeGuaranteeSearchRequest> {
        val localVariableBody = body
        // The operation has no query parameters, so this map always stays empty.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
            // A null header argument leaves that header out of the request entirely; passing null
            // is the only way to drop a default, such as the fixed X-Request-Id, for one call.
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
        // These two are set after the optional headers and always override any earlier entry under
        // the same key, so the body is always sent and expected as JSON.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The body object is handed over as is; serialization happens when request runs, so
        // changes made to it before then are what get sent.
        return RequestConfig<TravelTimeGuaranteeSearchRequest>(
            method = RequestMethod.POST,
            path = "/travel-time-guarantee/commuter/search",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Slå op i TTG
     *
     * @param body
     * @param xInstallationId (optional)
     * @param xLocale Tx XXX_YY RFC 5646 and ISO 3166-1, e.g. da_DK, en_US, ... (optional, default to "da_DK")
     * @param xOsName (optional, default to "temple-OS")
     * @param xOsVersion (optional, default to "1")
     * @param xAppName (optional, default to "NDA")
     * @param xAppVersion (optional, default to "1.33.7")
     * @param xRequestId (optional, default to "ada0dc45-6f8f-40be-8312-fda90c0fd0d0")
     * @return ApiResponse<TravelTimeGuaranteeSearchResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun searchTravelTimeGuaranteeCommuterWithHttpInfo(body: TravelTimeGuaranteeSearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<TravelTimeGuaranteeSearchResponse?> {
        val localVariableConfig = searchTravelTimeGuaranteeCommuterRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The request is always sent with requiresAuthentication set to true, and the result comes
        // back as a typed ApiResponse without throwing on error status codes, so callers can
        // inspect status and body themselves.
        return request<TravelTimeGuaranteeSearchRequest, TravelTimeGuaranteeSearchResponse>(
            localVariableConfig
        )
    }

}
