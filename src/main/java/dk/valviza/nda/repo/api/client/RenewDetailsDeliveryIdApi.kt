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
import dk.valviza.nda.repo.model.order.RenewDetails
import java.util.UUID
import okhttp3.Call

/**
 * @param basePath override the default base url for this API.
 * @param client override the default http client used to make requests for this API.
 */
class RenewDetailsDeliveryIdApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    companion object {
        /**
         * API Base path.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access; changing the system property afterwards does not affect
            // clients created later.
            System.getProperties().getProperty(
                "dk.valviza.nda.repo.baseUrl",
                "http://localhost"
            )
        }
    }

    /**
     * Encodes a value for use as a single URI path component.
     */
    private fun encodeURIComponent(uriComponent: String): String {
        // The scheme, port and host passed here are fixed placeholders; only the encoded form of
        // the given component is used.
        return HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    }

    /**
     * getRenewDeliveryDetails
     * Fetches the renew details for the given delivery.
     *
     * @param deliveryId  (path)
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId  (optional, default to cb20d5d1-7467-45c7-b140-8bf71819e859)
     * @return RenewDetails
     */
    @Suppress("UNCHECKED_CAST")
    fun getRenewDeliveryDetails(
        deliveryId: String,
        xInstallationId: UUID? = null,
        xLocale: String? = "da_DK",
        xOsName: String? = "temple-OS",
        xOsVersion: String? = "1",
        xAppName: String? = "NDA",
        xAppVersion: String? = "1.33.7",
        xRequestId: String? = "cb20d5d1-7467-45c7-b140-8bf71819e859",
    ): RenewDetails {
        // Defaults from this method's signature are applied here; the lower-level methods take
        // every argument explicitly and add no defaults of their own.
        val localVariableResponse =
            getRenewDeliveryDetailsWithHttpInfo(
                deliveryId = deliveryId,
                xInstallationId = xInstallationId,
                xLocale = xLocale,
                xOsName = xOsName,
                xOsVersion = xOsVersion,
                xAppName = xAppName,
                xAppVersion = xAppVersion,
                xRequestId = xRequestId,
            )

        // Every response type is matched, so a non-success result never falls through; it either
        // throws or returns the parsed body.
        return when (localVariableResponse.responseType) {
            // The unchecked cast assumes the response was parsed as RenewDetails; a Success whose
            // data is null would throw here rather than return null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as RenewDetails
            // Informational and redirection responses are rejected rather than followed or
            // retried.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The full response is attached so callers can inspect the status and body after
                // catching.
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVariableResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The message includes the response body, unlike the client error message, so
                // server failure details reach the exception text.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVariableResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation getRenewDeliveryDetails
     *
     * @param deliveryId  (path)
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun getRenewDeliveryDetailsRequestConfig(
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?,
    ): RequestConfig<Unit> {
        // GET carries no body, so the body stays null.
        val localVariableBody: Unit? = null
        // No query parameters are sent, but an empty map is passed so the request config always
        // has one.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is only added when its value is non-null; passing null omits the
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

        // Set after the optional headers so the response is always requested as JSON.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/renew/details/{deliveryId}".replace("{" + "deliveryId" + "}", encodeURIComponent(deliveryId.toString())),
            headers = localVariableHeaders,
            body = localVariableBody,
            query = localVariableQuery,
            requiresAuthentication = true
        )
    }

    /**
     * getRenewDeliveryDetails
     * Fetches the renew details for the given delivery.
     *
     * @param deliveryId  (path)
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<RenewDetails?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getRenewDeliveryDetailsWithHttpInfo(
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?,
    ): ApiResponse<RenewDetails?> {
        val localVariableConfig =
            getRenewDeliveryDetailsRequestConfig(
                deliveryId = deliveryId,
                xInstallationId = xInstallationId,
                xLocale = xLocale,
                xOsName = xOsName,
                xOsVersion = xOsVersion,
                xAppName = xAppName,
                xAppVersion = xAppVersion,
                xRequestId = xRequestId,
            )

        // Sends the request through the shared client; it returns an ApiResponse for every outcome
        // instead of throwing on error status codes.
        return request<Unit, RenewDetails>(
            localVariableConfig
        )
    }

}
