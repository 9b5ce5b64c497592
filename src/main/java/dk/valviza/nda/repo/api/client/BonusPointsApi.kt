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
import dk.valviza.nda.repo.model.profile.BonusPoints

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The base path and call factory can be swapped, for example to point the client at a test server.
 */
public class BonusPointsApi(basePath: kotlin.String = BonusPointsApi.defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access; changing the system property afterwards does not affect
            // this default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes [uriComponent] as a single URL path segment.
     *
     * @param uriComponent
     * @return
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]


    /**
     * Fetches the bonus points.
     * @param xInstallationId value of the X-Installation-Id header (optional)
     * @param xLocale value of the X-Locale header (optional, default to "da_DK")
     * @param xOsName value of the X-Os-Name header (optional, default to "temple-OS")
     * @param xOsVersion value of the X-Os-Version header (optional, default to "1")
     * @param xAppName value of the X-App-Name header (optional, default to "NDA")
     * @param xAppVersion value of the X-App-Version header (optional, default to "1.33.7")
     * @param xRequestId value of the X-Request-Id header (optional, default to "9abc5712-34aa-43bf-8f3e-2e385f7153fe")
     * @return BonusPoints
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    public fun getBonusPoints(xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "9abc5712-34aa-43bf-8f3e-2e385f7153fe") : BonusPoints  {
        // The header defaults are applied only through this method; the request-config and
        // http-info variants take every header explicitly and send only the non-null ones.
        val localVariableResponse = getBonusPointsWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            // A 2xx with no body would give null here, and the cast to non-null BonusPoints then
            // throws instead of returning.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as BonusPoints
            // Only 2xx responses yield data; 1xx and 3xx are rejected here, not followed.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The status code and the full response go into the exception so callers can tell
                // error codes apart without parsing the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error branch, this message also includes the response body,
                // which may be null and then prints as "null".
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getBonusPoints
     *
     * @param xInstallationId value of the X-Installation-Id header (optional)
     * @param xLocale value of the X-Locale header (optional)
     * @param xOsName value of the X-Os-Name header (optional)
     * @param xOsVersion value of the X-Os-Version header (optional)
     * @param xAppName value of the X-App-Name header (optional)
     * @param xAppVersion value of the X-App-Version header (optional)
     * @param xRequestId value of the X-Request-Id header (optional)
     * @return RequestConfig
     */
    @OptIn(ExperimentalStdlibApi::class)
    public fun getBonusPointsRequestConfig(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // The operation is a GET with no body, so the request config is typed as Unit.
        val localVariableBody = null
        // The operation has no query parameters; the map stays empty but is passed so the config
        // shape matches other operations.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // A null argument omits the header entirely rather than sending an empty value, so the
        // server sees it as absent.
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

        // Set after the caller's headers so every request always asks for JSON; no parameter can
        // override it.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bonus/points",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Fetches the bonus points together with the HTTP response details.
     * @param xInstallationId value of the X-Installation-Id header (optional)
     * @param xLocale value of the X-Locale header (optional)
     * @param xOsName value of the X-Os-Name header (optional)
     * @param xOsVersion value of the X-Os-Version header (optional)
     * @param xAppName value of the X-App-Name header (optional)
     * @param xAppVersion value of the X-App-Version header (optional)
     * @param xRequestId value of the X-Request-Id header (optional)
     * @return ApiResponse<BonusPoints?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    public fun getBonusPointsWithHttpInfo(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<BonusPoints?> {
        // Returns the raw ApiResponse without throwing on error statuses; callers inspect
        // responseType themselves.
        val localVariableConfig = getBonusPointsRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, BonusPoints>(
            localVariableConfig
        )
    }
}
