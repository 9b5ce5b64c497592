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
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

class DeliveriesAuditinginfoDeliveryIdApi(basePath: kotlin.String = defaultBasePath,
                                                        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use, from the system property "dk.valviza.nda.repo.baseUrl"; setting
            // the property after that has no effect on later instances that use the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes the value as a single URL path segment.
    private fun encodeURIComponent(uriComponent:kotlin.String) : String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * Update audit info for delivery
    * Update the audit info for a given delivery.
    * @param deliveryId System generated unique id for a given delivery
    * @param body Delivery audit info that needs to be updated
    * @param xLocale The app&#39;s current locale setting (optional, default to "da_DK")
    * @param xOsName To identify the client platform. (optional, default to "temple-OS")
    * @param xOsVersion To identify the client platform&#39;s version. (optional, default to "1")
    * @param xAppName To identify the client application. (optional, default to "NDA")
    * @param xAppVersion To identify the client application&#39;s version. (optional, default to "1.33.7")
    * @param xRequestId Identifier for tracking requests across client/backend components. (optional, default to "bd19f7f7-86f3-4cfe-94da-42d3f4f05e1e")
    * @return kotlin.Unit
    */
    fun updateAuditInfo(deliveryId: kotlin.String, body: DeliveryAuditInfoRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "bd19f7f7-86f3-4cfe-94da-42d3f4f05e1e") : Unit {
        // Every argument is forwarded by name, so the default header values come only from this
        // method's signature, and the lower-level methods have no defaults of their own.
        val localVariableResponse = updateAuditInfoWithHttpInfo(deliveryId = deliveryId, body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only a Success response returns normally. Informational and redirection responses are
        // rejected outright, and client and server errors are raised as exceptions that carry the
        // status code and the full response.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This cast holds because a response of type ClientError is an instance of
                // ClientError; the cast for ServerError relies on the same pairing.
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error message, the server-error message also includes the
                // response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the API endpoint
    *
    * @param deliveryId System generated unique id for a given delivery
    * @param body Delivery audit info that needs to be updated
    * @param xLocale The app&#39;s current locale setting
    * @param xOsName To identify the client platform.
    * @param xOsVersion To identify the client platform&#39;s version.
    * @param xAppName To identify the client application.
    * @param xAppVersion To identify the client application&#39;s version.
    * @param xRequestId Identifier for tracking requests across client/backend components.
    * @return RequestConfig
    */
    fun updateAuditInfoRequestConfig(deliveryId: kotlin.String, body: DeliveryAuditInfoRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<DeliveryAuditInfoRequest> {
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // No query parameters are defined for this endpoint; the empty map is still passed because
        // RequestConfig takes one.
        val localVariableQuery: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableBody =
                body

        // A header is sent only when its value is non-null. Passing null leaves that header out,
        // while omitting the argument in updateAuditInfo sends the default value.
        if (xInstallationId != null)
            localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        if (xLocale != null)
            localVariableHeaders["X-Locale"] = xLocale.toString()
        if (xOsName != null)
            localVariableHeaders["X-Os-Name"] = xOsName.toString()
        if (xOsVersion != null)
            localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        if (xAppName != null)
            localVariableHeaders["X-App-Name"] = xAppName.toString()
        if (xAppVersion != null)
            localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        if (xRequestId != null)
            localVariableHeaders["X-Request-Id"] = xRequestId.toString()

        // Content-Type is set after the optional headers and always overrides any earlier value,
        // because the body is always sent as JSON.
        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
                method = RequestMethod.PUT,
                path = "/deliveries/auditinginfo/{deliveryId}".replace("{"+"deliveryId"+"}", encodeURIComponent(deliveryId.toString())),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
    * Sends the request and returns the full API response
    *
    * @param deliveryId System generated unique id for a given delivery
    * @param body Delivery audit info that needs to be updated
    * @param xLocale The app&#39;s current locale setting
    * @param xOsName To identify the client platform.
    * @param xOsVersion To identify the client platform&#39;s version.
    * @param xAppName To identify the client application.
    * @param xAppVersion To identify the client application&#39;s version.
    * @param xRequestId Identifier for tracking requests across client/backend components.
    * @return ApiResponse<
            Unit?
            >
    */
    fun updateAuditInfoWithHttpInfo(deliveryId: kotlin.String, body: DeliveryAuditInfoRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Unit?> {
        val localVariableConfig = updateAuditInfoRequestConfig(deliveryId = deliveryId, body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The response has no body to decode, so it is typed as Unit; callers that need the status
        // or headers should use this method rather than updateAuditInfo.
        return request<DeliveryAuditInfoRequest, Unit>(
                localVariableConfig
        )
    }

}
