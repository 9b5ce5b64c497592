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
import okhttp3.HttpUrl

/**
 * Handle delivery activations
 *
 *
 * @param basePath override base path of the service
 * @param client override client implementation of the service
 */
class DeliveriesDeliveryIdActivationsApi(basePath : kotlin.String = defaultBasePath, client : Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access from the JVM system property, falling back to localhost;
            // changing the property afterwards does not affect new clients that use the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes one value as a single path segment by letting OkHttp build a throwaway URL
     * and reading back its first encoded segment, so a "/" inside the value is escaped and cannot
     * add path levels.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Create an activation token for a delivery
     * @param deliveryId 
     * @param xInstallationId The ID of the app installation (optional)
     * @param xLocale The device locale (optional, default to da_DK)
     * @param xOsName The name of the device operating system (optional, default to temple-OS)
     * @param xOsVersion The version of the device operating system (optional, default to 1)
     * @param xAppName The name of the application (optional, default to NDA)
     * @param xAppVersion The version of the application (optional, default to 1.33.7)
     * @param xRequestId The request ID (optional, default to cddfb505-b951-4db6-869f-f0222ed897c2)
     * @return Delivery
     */
    @Suppress("UNCHECKED_CAST")
    fun createDeliveryActivation(deliveryId : kotlin.String, xInstallationId : java.util.UUID? = null, xLocale : kotlin.String? = "da_DK", xOsName : kotlin.String? = "temple-OS", xOsVersion : kotlin.String? = "1", xAppName : kotlin.String? = "NDA", xAppVersion : kotlin.String? = "1.33.7", xRequestId : kotlin.String? = "cddfb505-b951-4db6-869f-f0222ed897c2") : Delivery {
        val localVariableResponse = createDeliveryActivationWithHttpInfo(deliveryId = deliveryId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            // The unchecked cast is why the function suppresses UNCHECKED_CAST; a success with no
            // body yields null data, and casting null to the non-null Delivery then throws instead
            // of returning.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as Delivery
            // Only 2xx responses produce a value; every other response type ends in an exception,
            // so callers never see a partial result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The whole response rides on the exception, so callers can read the status code
                // and error body without a second request.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error message, the server error message also includes the
                // response body text.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createDeliveryActivation
     *
     * @param deliveryId 
     * @param xInstallationId The ID of the app installation
     * @param xLocale The device locale
     * @param xOsName The name of the device operating system
     * @param xOsVersion The version of the device operating system
     * @param xAppName The name of the application
     * @param xAppVersion The version of the application
     * @param xRequestId The request ID
     * @return RequestConfig
     */
    fun createDeliveryActivationRequestConfig(deliveryId : kotlin.String, xInstallationId : java.util.UUID?, xLocale : kotlin.String?, xOsName : kotlin.String?, xOsVersion : kotlin.String?, xAppName : kotlin.String?, xAppVersion : kotlin.String?, xRequestId : kotlin.String?) : RequestConfig<Unit> {
        // This POST sends no body; the typed null keeps RequestConfig<Unit> consistent with
        // request<Unit, ...>.
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String,kotlin.String> = mutableMapOf()
        // Each header is sent only when its argument is non-null; passing null omits it, so the
        // defaults on createDeliveryActivation apply only when the caller leaves an argument out.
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
        // Set after the optional headers so the response is always requested as JSON.
        localVariableHeaders["Accept"] = "application/json"

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/deliveries/{deliveryId}/activations".replace("{"+"deliveryId"+"}", encodeURIComponent(deliveryId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

        return localVariableConfig
    }

    /**
     * Create an activation token for a delivery
     * @param deliveryId 
     * @param xInstallationId The ID of the app installation
     * @param xLocale The device locale
     * @param xOsName The name of the device operating system
     * @param xOsVersion The version of the device operating system
     * @param xAppName The name of the application
     * @param xAppVersion The version of the application
     * @param xRequestId The request ID
     * @return ApiResponse<Delivery?>
     */
    fun createDeliveryActivationWithHttpInfo(deliveryId : kotlin.String, xInstallationId : java.util.UUID?, xLocale : kotlin.String?, xOsName : kotlin.String?, xOsVersion : kotlin.String?, xAppName : kotlin.String?, xAppVersion : kotlin.String?, xRequestId : kotlin.String?) : ApiResponse<Delivery?> {
        // Builds the config separately so the same request can be inspected or reused without
        // sending it.
        val localVariableConfig = createDeliveryActivationRequestConfig(deliveryId = deliveryId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Returns the raw typed response without checking the status; createDeliveryActivation
        // does the mapping to values and exceptions.
        return request<Unit, Delivery?>(
            localVariableConfig
        )
    }

}
