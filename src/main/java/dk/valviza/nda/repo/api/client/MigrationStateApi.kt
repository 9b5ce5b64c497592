/*
 * Fetches the migration state from the repository service with a GET to /migration/state.
 * getMigrationState delegates to getMigrationStateWithHttpInfo, which turns the arguments into a
 * RequestConfig via getMigrationStateRequestConfig and sends it through the inherited request
 * call. The resulting ApiResponse is then unwrapped into a MigrationState or turned into an
 * exception based on its response type. The base URL comes from a system property, read once.
 */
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
import dk.valviza.nda.repo.model.profile.MigrationState
import java.io.IOException
import java.util.UUID
import okhttp3.Call

/**
 * Both constructor arguments default, so a bare MigrationStateApi() uses the shared
 * defaultBasePath and ApiClient.defaultClient.
 */
class MigrationStateApi(basePath: String = MigrationStateApi.defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Default arguments are evaluated per call, so each call that omits xRequestId sends a new
     * random UUID. Passing null instead drops that header.
     */
    @Throws(IOException::class)
    fun getMigrationState(xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = UUID.randomUUID().toString()): MigrationState {
        val localVarResponse = getMigrationStateWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // Only the Success branch returns a value; every other response type ends in an
            // exception.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MigrationState
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<MigrationState>
                // The exception keeps the status code and the full response object so callers can
                // inspect it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<MigrationState>
                // Unlike the client-error message, this one also embeds the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Each header is added only when its argument is non-null. For example, xLocale = null yields
     * no X-Locale header at all, not an empty one.
     */
    fun getMigrationStateRequestConfig(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // Set after the optional headers and always to JSON.
        localVariableHeaders["Accept"] = "application/json"

        // The query map stays empty and the body is null, since this GET sends only headers; the
        // request is flagged as requiring authentication.
        return RequestConfig(
                method = RequestMethod.GET,
                path = "/migration/state",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
     * Returns the wrapped response without unwrapping it, so callers can branch on the response
     * type themselves.
     */
    @Throws(IOException::class)
    fun getMigrationStateWithHttpInfo(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): ApiResponse<MigrationState?> {
        val localVariableConfig = getMigrationStateRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, MigrationState>(
                localVariableConfig
        )
    }

    /**
     * Percent-encodes a string as a single path segment by building a throwaway URL and reading
     * back its first encoded segment; for example, "a b" becomes "a%20b".
     */
    private fun encodeURIComponent(uriComponent: String): String =
            HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
