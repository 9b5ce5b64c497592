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
import dk.valviza.nda.repo.model.profile.ContentResponse

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The client defaults to the shared ApiClient instance, so connection settings are shared unless a
 * separate Call.Factory is passed in.
 */
class BonusContentApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }


    /**
     * Encodes a single URI path component.
     *
     * @param uriComponent the uri component that is in need of encoding.
     * @return an encoded uri component.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String {
        // Building a throwaway URL lets OkHttp apply its own path-segment escaping; for example "a
        // b/c" comes back as "a%20b%2Fc", since the whole input is one segment.
        return HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    }

    /**
     * Get bonus content
     *
     * @param xInstallationId Installation id (optional, default to null)
     * @param xLocale Locale, e.g. "da_DK" (optional, default to "da_DK")
     * @param xOsName OS name (optional, default to "temple-OS")
     * @param xOsVersion OS version (optional, default to "1")
     * @param xAppName App name (optional, default to "NDA")
     * @param xAppVersion App version (optional, default to "1.33.7")
     * @param xRequestId Request ID (optional, default to "27b6a04e-086c-4b92-b54a-5b5d97e8c597")
     * @return ContentResponse
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getBonusContent(xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "27b6a04e-086c-4b92-b54a-5b5d97e8c597") : ContentResponse? {
        // Unlike the WithHttpInfo variant, this method turns every non-success response into an
        // exception, so callers only ever see the parsed body.
        val localVarResponse = getBonusContentWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // A Success whose body is null fails this cast with a NullPointerException-style
            // TypeCastException, so the nullable return type never actually yields null here.
            ResponseType.Success -> (localVarResponse as Success<*>).data as ContentResponse
            // Only Success returns; the other four categories all throw, Informational and
            // Redirection as UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Server errors include the response body in the message, while client errors
                // carry only status code and message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getBonusContent
     *
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale, e.g. "da_DK" (optional)
     * @param xOsName OS name (optional)
     * @param xOsVersion OS version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request ID (optional)
     * @return RequestConfig
     */
    fun getBonusContentRequestConfig(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // A GET carries no body, and the query map stays empty; both are still passed so the
        // shared request builder gets a complete config.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // Each header is added only when its argument is non-null; passing null omits the header
        // entirely rather than sending an empty value.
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

        // Set after the optional headers so Accept is always sent as JSON regardless of the
        // arguments.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bonus/content",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get bonus content
     *
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale, e.g. "da_DK" (optional)
     * @param xOsName OS name (optional)
     * @param xOsVersion OS version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request ID (optional)
     * @return ApiResponse<ContentResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ClientException::class, ServerException::class)
    fun getBonusContentWithHttpInfo(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<ContentResponse?> {
        // The defaults live only on getBonusContent; here every argument must be given, and null
        // means the header is left out.
        val localVariableConfig = getBonusContentRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, ContentResponse>(
            requestConfig = localVariableConfig
        )
    }

}
