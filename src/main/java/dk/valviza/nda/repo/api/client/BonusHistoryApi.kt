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
import dk.valviza.nda.repo.model.profile.BonusHistory
import dk.valviza.nda.repo.model.profile.BonusHistoryRequest
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

class BonusHistoryApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read from the JVM system property once, on first access, because of lazy. Setting
            // the property after that has no effect on instances that take the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }
    /**
    * Bonushistorik
    * 
    * @param body  
    * @param xInstallationId  (optional)
    * @param xLocale  (optional, default to da_DK)
    * @param xOsName  (optional, default to temple-OS)
    * @param xOsVersion  (optional, default to 1)
    * @param xAppName  (optional, default to NDA)
    * @param xAppVersion  (optional, default to 1.33.7)
    * @param xRequestId  (optional, default to 32d7abee-b588-405b-b14e-1a68417adb5a)
    * @return BonusHistory
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getBonusHistory(body: BonusHistoryRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "32d7abee-b588-405b-b14e-1a68417adb5a") : BonusHistory {
        // Defaults are applied only in getBonusHistory. The lower-level methods take every header
        // argument explicitly, so callers of them must pass null to leave a header out.
        val localVariableResponse = getBonusHistoryWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when covers every ResponseType, so each response either returns a BonusHistory or
        // throws. No case returns null.
        when (localVariableResponse.responseType) {
            // Unchecked cast: a Success whose data is null or of another type fails here with a
            // cast exception instead of the ApiResponse being returned.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as BonusHistory
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<BonusHistory>
                // The full response is attached to the exception, so callers can inspect the
                // status code and error body. For a ClientError, only the status and message go
                // into the text.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<BonusHistory>
                // For a ServerError, the response body is also put into the exception text, after
                // the status code and message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation getBonusHistory
    *
    * @param body  
    * @param xInstallationId  (optional)
    * @param xLocale  (optional, default to da_DK)
    * @param xOsName  (optional, default to temple-OS)
    * @param xOsVersion  (optional, default to 1)
    * @param xAppName  (optional, default to NDA)
    * @param xAppVersion  (optional, default to 1.33.7)
    * @param xRequestId  (optional, default to 32d7abee-b588-405b-b14e-1a68417adb5a)
    * @return RequestConfig
    */
    fun getBonusHistoryRequestConfig(body: BonusHistoryRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<BonusHistoryRequest> {
        val localVariableBody = body
        // Always sent empty: this operation defines no query parameters, but RequestConfig still
        // requires a map.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null, so passing null omits
        // the header entirely rather than sending an empty value.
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

        // Set after the optional headers, so these two keys always carry the JSON values in the
        // finished map.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // POST, because the BonusHistoryRequest travels as the JSON body. requiresAuthentication =
        // true lets the ApiClient base attach credentials to this call.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bonus/history",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Bonushistorik
    * 
    * @param body  
    * @param xInstallationId  (optional)
    * @param xLocale  (optional, default to da_DK)
    * @param xOsName  (optional, default to temple-OS)
    * @param xOsVersion  (optional, default to 1)
    * @param xAppName  (optional, default to NDA)
    * @param xAppVersion  (optional, default to 1.33.7)
    * @param xRequestId  (optional, default to 32d7abee-b588-405b-b14e-1a68417adb5a)
    * @return ApiResponse<BonusHistory?>
    */
    @Throws(IllegalStateException::class, IOException::class)
    @Suppress("UNCHECKED_CAST")
    fun getBonusHistoryWithHttpInfo(body: BonusHistoryRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<BonusHistory?> {
        // Builds the config and sends it without interpreting the status. Callers here receive the
        // raw ApiResponse, so 4xx and 5xx results come back as values instead of exceptions.
        val localVariableConfig = getBonusHistoryRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<BonusHistoryRequest, BonusHistory>(
            localVariableConfig
        )
    }

    // Percent-encodes a single path segment by letting HttpUrl build it
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
