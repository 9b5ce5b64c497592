/*
 * Fetches the list of payment methods with an authenticated GET to /payment/methods, built on
 * ApiClient. getPaymentMethods passes its header arguments to getPaymentMethodsWithHttpInfo. That
 * method builds a RequestConfig through getPaymentMethodsRequestConfig and hands it to the
 * inherited request method. getPaymentMethods then turns the returned ApiResponse into either the
 * list or an exception. The base path comes from a JVM system property that is read lazily, once.
 */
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
import dk.valviza.nda.repo.model.order.PaymentMethod
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The base path and call factory go straight to ApiClient. The defaults are the lazily read system
 * property and ApiClient's shared default client.
 */
class PaymentMethodsApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }

    }

    /**
     * Every header argument has a default. Omitting an argument sends its default, while passing
     * null explicitly leaves that header out of the request entirely.
     */
    fun getPaymentMethods(xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "dc7382e3-115b-4ff8-8dec-dda59ef8d94e") : kotlin.collections.List<PaymentMethod> {
        val localVarResponse = getPaymentMethodsWithHttpInfo(
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId
        )

        // Only Success yields a value, and every other response type becomes an exception. Callers
        // that want the status code without exceptions should call getPaymentMethodsWithHttpInfo
        // instead.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.collections.MutableList<PaymentMethod>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // The exception carries the status code and the whole response. A null response
                // message contributes nothing, so a 404 without a message reads "Client error :
                // 404 ".
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", statusCode = localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Unlike the client-error branch, this message also appends the response body.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", statusCode = localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    fun getPaymentMethodsRequestConfig(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // This map stays empty because the endpoint takes no query parameters, but RequestConfig
        // still expects a map.
        val localVariableQuery: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            if (xInstallationId != null) {
                put("X-Installation-Id", xInstallationId.toString())
            }
            if (xLocale != null) {
                put("X-Locale", xLocale.toString())
            }
            if (xOsName != null) {
                put("X-Os-Name", xOsName.toString())
            }
            if (xOsVersion != null) {
                put("X-Os-Version", xOsVersion.toString())
            }
            if (xAppName != null) {
                put("X-App-Name", xAppName.toString())
            }
            if (xAppVersion != null) {
                put("X-App-Version", xAppVersion.toString())
            }
            if (xRequestId != null) {
                put("X-Request-Id", xRequestId.toString())
            }
            // Accept is added unconditionally after the optional headers, so the request always
            // asks for JSON whatever the other arguments are.
            put("Accept", "application/json")
        }

        // A Unit type with a null body fits a GET without payload. The request is flagged as
        // requiring authentication.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/payment/methods",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = null,
        )

        return localVariableConfig
    }

    /**
     * Returns the ApiResponse without inspecting its type, so error statuses come back as values
     * rather than exceptions. The list inside the response is nullable.
     */
    fun getPaymentMethodsWithHttpInfo(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<kotlin.collections.List<PaymentMethod>?> {
        val localVariableConfig = getPaymentMethodsRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, kotlin.collections.List<PaymentMethod>>(
            localVariableConfig
        )
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
