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
import okhttp3.Call
import okhttp3.HttpUrl
import java.util.UUID

/**
 * Each instance uses the base path and client given at construction; defaults are shared across
 * instances.
 */
class V2DeliveriesYouthcardApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access and cached; changing the system property afterwards does
            // not affect the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Returns a list of youthcard related deliveries.
     * @param xInstallationId A unique identifier for the client installation. (optional)
     * @param xLocale The client locale. (optional, default to "da_DK")
     * @param xOsName The client operating system. (optional, default to "temple-OS")
     * @param xOsVersion The version of the client operating system. (optional, default to "1")
     * @param xAppName The name of the client application. (optional, default to "NDA")
     * @param xAppVersion The version of the client application. (optional, default to "1.33.7")
     * @param xRequestId A unique identifier for the request. (optional, default to "86b6aa28-ce26-46a7-ad17-6300ad6a426d")
     * @return List<Delivery>
     */
    @Suppress("UNCHECKED_CAST")
    fun getYouthCardsV2(
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "86b6aa28-ce26-46a7-ad17-6300ad6a426d",
    ): List<dk.valviza.nda.repo.model.order.Delivery> {

        // Defaults are applied here; the lower-level methods take every argument explicitly and
        // pass nulls through unchanged.
        val localVariableResponse = getYouthCardsV2WithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only Success returns; every other response type ends in an exception, so callers never
        // see a null or partial list from this method.
        return when (localVariableResponse.responseType) {
            // Unchecked cast: the element type is not verified here, so a body that is not a list
            // of Delivery fails only when an element is read, not at this line.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as kotlin.collections.MutableList<dk.valviza.nda.repo.model.order.Delivery>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<List<dk.valviza.nda.repo.model.order.Delivery>>
                // The full response is attached to the exception so callers can inspect status and
                // details.
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<List<dk.valviza.nda.repo.model.order.Delivery>>
                // Server errors include the response body in the message, while client errors
                // carry only status and message.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getYouthCardsV2
     *
     * @param xInstallationId A unique identifier for the client installation. (optional)
     * @param xLocale The client locale. (optional, default to "da_DK")
     * @param xOsName The client operating system. (optional, default to "temple-OS")
     * @param xOsVersion The version of the client operating system. (optional, default to "1")
     * @param xAppName The name of the client application. (optional, default to "NDA")
     * @param xAppVersion The version of the client application. (optional, default to "1.33.7")
     * @param xRequestId A unique identifier for the request. (optional, default to "86b6aa28-ce26-46a7-ad17-6300ad6a426d")
     * @return Request config
     */
    fun getYouthCardsV2RequestConfig(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<Unit> {
        // No body is sent, matching the Unit request type.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each header is added only when its argument is non-null; passing null drops the header
        // rather than sending an empty value.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        // The default request id is a fixed value, so calls relying on the default all send the
        // same X-Request-Id.
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }

        // Set after the optional headers, so Accept is always application/json for this request.
        localVariableHeaders["Accept"] = "application/json"

        // Marked as requiring authentication; there are no query parameters and no body for this
        // GET.
        return RequestConfig(method = RequestMethod.GET, path = "/v2/deliveries/youthcard", headers = localVariableHeaders, query = localVariableQuery, requiresAuthentication = true, body = localVariableBody)
    }

    /**
     * @param xInstallationId A unique identifier for the client installation. (optional)
     * @param xLocale The client locale. (optional)
     * @param xOsName The client operating system. (optional)
     * @param xOsVersion The version of the client operating system. (optional)
     * @param xAppName The name of the client application. (optional)
     * @param xAppVersion The version of the client application. (optional)
     * @param xRequestId A unique identifier for the request. (optional)
     * @return ApiResponse<List<Delivery>?>
     */
    fun getYouthCardsV2WithHttpInfo(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<List<dk.valviza.nda.repo.model.order.Delivery>?> {
        // Building the config separately keeps the header rules in one place for both entry
        // points.
        val localVariableConfig = getYouthCardsV2RequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The response may carry a null list; null handling is left to the caller of this method.
        return request<Unit, List<dk.valviza.nda.repo.model.order.Delivery>>(localVariableConfig)
    }

    // Percent-encodes a single path segment by building a throwaway URL.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
