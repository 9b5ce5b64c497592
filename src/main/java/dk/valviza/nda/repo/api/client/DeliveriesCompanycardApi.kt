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
import dk.valviza.nda.repo.model.order.Delivery

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The base path defaults to the shared lazily resolved value and the client to the shared
 * ApiClient default.
 */
class DeliveriesCompanycardApi(basePath: String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access from the JVM system property, falling back to localhost;
            // later changes to the property do not affect the cached value.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single URL path segment
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").build().newBuilder().addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * View your company card
     *
     * @param xInstallationId (optional)
     * @param xLocale (optional, default to da_DK)
     * @param xOsName (optional, default to temple-OS)
     * @param xOsVersion (optional, default to 1)
     * @param xAppName (optional, default to NDA)
     * @param xAppVersion (optional, default to 1.33.7)
     * @param xRequestId (optional, default to 86b6aa28-ce26-46a7-ad17-6300ad6a426d)
     * @return Delivery
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getCompanyCard(xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "86b6aa28-ce26-46a7-ad17-6300ad6a426d") : Delivery {
        // Only the non-throwing variant talks to the server; this method turns its ApiResponse
        // into either the Delivery or an exception.
        val localVariableResponse = getCompanyCardWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            // Success is cast straight to Delivery, so a success response with no body would fail
            // here rather than return null, even though the WithHttpInfo variant is typed
            // Delivery?.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as Delivery
            // Informational and redirection responses are not followed or retried; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                // orEmpty keeps a missing message from printing as "null" in the exception text.
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // The server error message includes the response body, while client errors carry
                // only status and message; both keep the full response on the exception.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getCompanyCard
     *
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName (optional)
     * @param xOsVersion (optional)
     * @param xAppName (optional)
     * @param xAppVersion (optional)
     * @param xRequestId (optional)
     * @return RequestConfig
     */
    fun getCompanyCardRequestConfig(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<Unit> {
        // GET sends no body, so the config carries a null Unit body and an empty query map.
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so passing null omits the
        // header entirely instead of sending an empty value.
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

        // Accept is set after the optional headers and is always JSON; a caller cannot override it
        // through these parameters.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/deliveries/companycard",
            headers = localVariableHeaders,
            body = localVariableBody,
            query = localVariableQuery,
            requiresAuthentication = true,
        )
    }

    /**
     * View your company card
     *
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName (optional)
     * @param xOsVersion (optional)
     * @param xAppName (optional)
     * @param xAppVersion (optional)
     * @param xRequestId (optional)
     * @return ApiResponse<Delivery?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getCompanyCardWithHttpInfo(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<Delivery?> {
        // Arguments are passed through unchanged; defaults apply only in getCompanyCard, so nulls
        // here drop headers.
        val localVariableConfig = getCompanyCardRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, Delivery>(
            requestConfig = localVariableConfig,
        )
    }

}
