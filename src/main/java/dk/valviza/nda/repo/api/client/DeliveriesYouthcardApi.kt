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

import okhttp3.Call

/**
 * Each instance can override the base path and HTTP client; the defaults come from the companion
 * and ApiClient.
 */
class DeliveriesYouthcardApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once from the system property dk.valviza.nda.repo.baseUrl on first
            // use; setting the property after that has no effect on defaultBasePath.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }
    /**
     * Dowload Youth Card delivery
     * 
     * Returns a delivery of type YouthCard
     * @param xInstallationId Installation ID (optional)
     * @param xLocale Locale (optional, default to da_DK)
     * @param xOsName Operating System Name (optional, default to temple-OS)
     * @param xOsVersion Operating System Version (optional, default to 1)
     * @param xAppName Application Name (optional, default to NDA)
     * @param xAppVersion Application Version (optional, default to 1.33.7)
     * @param xRequestId Client Request ID (optional, default to 86b6aa28-ce26-46a7-ad17-6300ad6a426d)
     * @return kotlin.collections.MutableList<Delivery>
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getYouthCards(xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "86b6aa28-ce26-46a7-ad17-6300ad6a426d") : kotlin.collections.MutableList<Delivery> {
        // The default argument values apply only through this method; the WithHttpInfo and
        // RequestConfig variants take every argument explicitly.
        val localVariableResponse = getYouthCardsWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            // The cast is unchecked at runtime because of generic erasure, so a body of another
            // shape fails only later, where an element is used as a Delivery.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as kotlin.collections.MutableList<Delivery>
            // Only Success returns; every other response type ends in an exception, so callers
            // never see a partial result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // A missing message becomes an empty string through orEmpty, so the text still
                // reads as "Client error : <code> ".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error branch, the server error text also includes the response
                // body, which can make it long.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getYouthCards
     *
     * @param xInstallationId Installation ID (optional)
     * @param xLocale Locale (optional, default to da_DK)
     * @param xOsName Operating System Name (optional, default to temple-OS)
     * @param xOsVersion Operating System Version (optional, default to 1)
     * @param xAppName Application Name (optional, default to NDA)
     * @param xAppVersion Application Version (optional, default to 1.33.7)
     * @param xRequestId Client Request ID (optional, default to 86b6aa28-ce26-46a7-ad17-6300ad6a426d)
     * @return RequestConfig
     */
    fun getYouthCardsRequestConfig(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // A GET here carries no body, hence the null body and the Unit request type.
        val localVariableBody = null
        val localVariableQuery: kotlin.collections.MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        // The headers map is passed in before it is filled; the header writes below still land in
        // this config because they mutate the same map object.
        val localVariableConfig = RequestConfig<Unit>(
            RequestMethod.GET,
            "/deliveries/youthcard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody,
        )

        // Each optional header is sent only when its argument is non-null, so passing null omits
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

        // Accept is set after the optional headers, so it always ends up as application/json for
        // this call.
        localVariableHeaders["Accept"] = "application/json"

        return localVariableConfig
    }

    /**
     * 
     * Returns a delivery of type YouthCard
     * @param xInstallationId Installation ID (optional)
     * @param xLocale Locale (optional, default to da_DK)
     * @param xOsName Operating System Name (optional, default to temple-OS)
     * @param xOsVersion Operating System Version (optional, default to 1)
     * @param xAppName Application Name (optional, default to NDA)
     * @param xAppVersion Application Version (optional, default to 1.33.7)
     * @param xRequestId Client Request ID (optional, default to 86b6aa28-ce26-46a7-ad17-6300ad6a426d)
     * @return ApiResponse<kotlin.collections.MutableList<Delivery>?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getYouthCardsWithHttpInfo(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<kotlin.collections.MutableList<Delivery>?> {
        // This variant returns the raw ApiResponse without throwing on error statuses, leaving the
        // caller to check responseType.
        val localVariableConfig = getYouthCardsRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, kotlin.collections.MutableList<Delivery>>(
            localVariableConfig
        )
    }
}
