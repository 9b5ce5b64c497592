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
import dk.valviza.nda.repo.model.order.YouthCardEventRequest
import java.io.IOException
import java.util.UUID
import okhttp3.Call

/**
 * The base path defaults to the system property below, falling back to localhost when it is unset.
 */
class YouthcardEventApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            // Read once on first use, so changing the system property after that has no effect on
            // later clients that use the default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * @param body Request body
     * @param xInstallationId Installation id. (optional)
     * @param xLocale Locale requested in the format &lt;language_code&gt;_&lt;country_code&gt;. (optional, default to "da_DK")
     * @param xOsName Name of the operating system. (optional, default to "temple-OS")
     * @param xOsVersion Version of the operating system. (optional, default to "1")
     * @param xAppName Name of the app. (optional, default to "NDA")
     * @param xAppVersion Version of the app. (optional, default to "1.33.7")
     * @param xRequestId Id used to track this specific request. (optional, default to "105b61d2-08c9-4b8a-95c6-f77f8995093e")
     * @throws IOException If fail to make API call
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun notifyYouthCardUpdate(
        body: YouthCardEventRequest,
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "105b61d2-08c9-4b8a-95c6-f77f8995093e"
    ): Unit {
        // Defaults apply only when this method is called; the request-config and with-http-info
        // variants take every header explicitly, so a null there means the header is not sent.
        val localVariableResponse = notifyYouthCardUpdateWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when is exhaustive over ResponseType, so a new response type must be handled here or
        // this stops compiling.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This cast holds only because the ClientError response type is paired with a
                // ClientError instance; the response object is kept in the exception for callers
                // that need more than the status.
                val localVarError = localVariableResponse as ClientError<Unit>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<Unit>
                // Unlike the client error message, the server error message includes the response
                // body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation notifyYouthCardUpdate
     *
     * @param body Request body
     * @param xInstallationId Installation id. (optional)
     * @param xLocale Locale requested in the format &lt;language_code&gt;_&lt;country_code&gt;. (optional)
     * @param xOsName Name of the operating system. (optional)
     * @param xOsVersion Version of the operating system. (optional)
     * @param xAppName Name of the app. (optional)
     * @param xAppVersion Version of the app. (optional)
     * @param xRequestId Id used to track this specific request. (optional)
     * @return RequestConfig
     */
    fun notifyYouthCardUpdateRequestConfig(body: YouthCardEventRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<YouthCardEventRequest> {
        // A header is added only when its argument is non-null, so passing null omits it entirely
        // rather than sending an empty value; Content-Type is always sent.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>()
            .apply{
                xInstallationId?.let {
                    put("X-Installation-Id", it.toString())
                }
                xLocale?.let {
                    put("X-Locale", it.toString())
                }
                xOsName?.let {
                    put("X-Os-Name", it.toString())
                }
                xOsVersion?.let {
                    put("X-Os-Version", it.toString())
                }
                xAppName?.let {
                    put("X-App-Name", it.toString())
                }
                xAppVersion?.let {
                    put("X-App-Version", it.toString())
                }
                xRequestId?.let {
                    put("X-Request-Id", it.toString())
                }
                put("Content-Type", "application/json")
            }

        // The endpoint requires authentication, so the base client is expected to attach
        // credentials before sending this POST.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/youthcard/event",
            query = mutableMapOf(),
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = body
        )

        return localVariableConfig
    }

    /**
     * @param body Request body
     * @param xInstallationId Installation id. (optional)
     * @param xLocale Locale requested in the format &lt;language_code&gt;_&lt;country_code&gt;. (optional)
     * @param xOsName Name of the operating system. (optional)
     * @param xOsVersion Version of the operating system. (optional)
     * @param xAppName Name of the app. (optional)
     * @param xAppVersion Version of the app. (optional)
     * @param xRequestId Id used to track this specific request. (optional)
     * @return ApiResponse<Unit?>
     * @throws IOException If fail to make API call
     */
    @Throws(IOException::class)
    fun notifyYouthCardUpdateWithHttpInfo(
        body: YouthCardEventRequest,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): ApiResponse<Unit?> {
        val localVariableConfig = notifyYouthCardUpdateRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Unit as the response type means any success body is not read into a value; the caller in
        // notifyYouthCardUpdate only checks the response type.
        return request<YouthCardEventRequest, Unit>(
            localVariableConfig
        )
    }

    /**
     * The result is cast to String, so a non-String return from the call throws
     * ClassCastException.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
