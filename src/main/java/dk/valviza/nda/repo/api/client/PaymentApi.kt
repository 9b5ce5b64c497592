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
import dk.valviza.nda.repo.model.payment.ListPaymentMethodsResponse
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

@Suppress("UNCHECKED_CAST")
class PaymentApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * The component is run through OkHttp's path-segment encoder on a placeholder URL, and the
     * first encoded segment is taken back. The result is percent-encoded for use as one path
     * segment. For example, "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * List payment methods
     * Returns the available payment methods.
     * @param xAppVersion The version of the calling app.
     * @param xInstallationId The app installation ID.
     * @param xOsName The name of the operating system on the device that the call originates from.
     * @param xOsVersion The version of the operating system on the device that the call originates from.
     * @param acceptLanguage Indicates the client's preferred language. (optional, default to "en")
     * @param xDsbCorrelationId The correlation ID is used to identify a user interaction across multiple API requests. (optional)
     * @return ListPaymentMethodsResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun listPaymentMethods(
      xAppVersion: kotlin.String,
      xInstallationId: UUID,
      xOsName: kotlin.String,
      xOsVersion: kotlin.String,
    acceptLanguage: kotlin.String? = "en"
    ,
    xDsbCorrelationId: UUID? = null
    ): ListPaymentMethodsResponse {
      
        // This call sends the request and returns the wrapped response without throwing on HTTP
        // status. This method turns each status class into a return value or an exception.
        val localVariableResponse = listPaymentMethodsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        when (localVariableResponse.responseType) {
            // The body is cast without a null check. A Success whose data is null fails here with
            // a cast error, not with one of the declared exceptions.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ListPaymentMethodsResponse
            // Informational and redirection responses have no handling here, so they surface as
            // UnsupportedOperationException instead of being followed.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Only server errors put the response body into the message. Client errors carry
                // just the status code and message, though the full response still travels on the
                // exception.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation listPaymentMethods
     *
     * @param xAppVersion The version of the calling app.
     * @param xInstallationId The app installation ID.
     * @param xOsName The name of the operating system on the device that the call originates from.
     * @param xOsVersion The version of the operating system on the device that the call originates from.
     * @param acceptLanguage Indicates the client&#39;s preferred language. (optional, default to &quot;en&quot;)
     * @param xDsbCorrelationId The correlation ID is used to identify a user interaction across multiple API requests. (optional)
     * @return RequestConfig
     */
    fun listPaymentMethodsRequestConfig(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?): RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        // xOsName and xOsVersion go out twice: as query parameters here and as headers below.
        // Changing one place leaves the other unchanged.
        val localVariableQuery: kotlin.collections.Map<kotlin.String, List<kotlin.String>> = mapOf<kotlin.String, List<kotlin.String>>("xOsName" to listOf("$xOsName"), "xOsVersion" to listOf("$xOsVersion"))
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Accept-Language is sent only when acceptLanguage is not null. Passing null explicitly
        // overrides the "en" default of listPaymentMethods and omits the header.
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }

        localVariableHeaders["x-app-version"] = xAppVersion.toString()

        // The correlation id header is optional and is left out entirely when null. It is never
        // sent as an empty value.
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }

        localVariableHeaders["x-installation-id"] = xInstallationId.toString()

        localVariableHeaders["x-os-name"] = xOsName.toString()

        localVariableHeaders["x-os-version"] = xOsVersion.toString()

        // Accept is always set to JSON, whatever the caller passes, because the response is
        // decoded as ListPaymentMethodsResponse.
        localVariableHeaders["Accept"] = "application/json"

        // The request is a bodiless GET marked as needing authentication. Credentials are added by
        // the ApiClient request pipeline, not here.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/payment-methods",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * List payment methods
     * Returns the available payment methods.
     * @param xAppVersion The version of the calling app.
     * @param xInstallationId The app installation ID.
     * @param xOsName The name of the operating system on the device that the call originates from.
     * @param xOsVersion The version of the operating system on the device that the call originates from.
     * @param acceptLanguage Indicates the client&#39;s preferred language. (optional, default to &quot;en&quot;)
     * @param xDsbCorrelationId The correlation ID is used to identify a user interaction across multiple API requests. (optional)
     * @return ApiResponse<ListPaymentMethodsResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun listPaymentMethodsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?): ApiResponse<ListPaymentMethodsResponse?> {
        val localVariableConfig = listPaymentMethodsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The type arguments state that the request has no body and the response decodes to
        // ListPaymentMethodsResponse.
        return request<Unit, ListPaymentMethodsResponse>(
            localVariableConfig
        )
    }
}
