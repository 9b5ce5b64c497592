/*
 * Fetches one delivery's audit record over HTTP GET and returns it as a DeliveryAuditInfo. The
 * single method builds a RequestConfig from a filled-in path, an empty query and a header map,
 * then passes it to the inherited request call. It maps the response type either to the decoded
 * body or to an exception.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.order.DeliveryAuditInfo

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException
import io.swagger.client.infrastructure.Success

import java.util.UUID

import okhttp3.OkHttpClient

/**
 * The base path defaults to "/", while the OkHttpClient has no default and must be supplied by the
 * caller; both go straight to ApiClient.
 */
class DeliveriesdeliveryIdauditInfoApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(
    basePath,
    okHttpClient
) {

    /**
     * Returns the audit info of a delivery.
     * @param deliveryId ID of the delivery.
     * @param xInstallationId Installation id of the app.
     * @param xLocale Locale of the user.
     * @param xOsName OS name where the app is running.
     * @param xOsVersion OS version.
     * @param xAppName App name.
     * @param xAppVersion App version.
     * @param xRequestId Id of this request.
     * @return DeliveryAuditInfo
     */
    @Suppress("UNCHECKED_CAST")
    fun getAuditInfo(deliveryId: kotlin.String, xInstallationId: UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : DeliveryAuditInfo {

        // The endpoint takes no query parameters, but RequestConfig still receives an empty map.
        val localVariableQuery = mapOf<kotlin.String, List<kotlin.String>>()

        val contentHeaders = mapOf<kotlin.String, kotlin.String>()
        val acceptsHeaders = mapOf("Accept" to "application/json")
        // The map is mutable so the content and Accept headers can be merged in afterwards; the
        // installation UUID is sent in its standard string form.
        val localVariableHeaders = mutableMapOf(
            "X-Installation-Id" to xInstallationId.toString(),
            "X-Locale" to xLocale.toString(),
            "X-Os-Name" to xOsName.toString(),
            "X-Os-Version" to xOsVersion.toString(),
            "X-App-Name" to xAppName.toString(),
            "X-App-Version" to xAppVersion.toString(),
            "X-Request-Id" to xRequestId.toString()
        )
        // A later putAll overwrites any earlier header with the same key, so Accept always ends up
        // as application/json.
        localVariableHeaders.putAll(contentHeaders)
        localVariableHeaders.putAll(acceptsHeaders)

        // deliveryId is inserted exactly as given, without encoding; for example, "abc" yields
        // "/deliveries/abc/audit-info".
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/deliveries/{deliveryId}/audit-info".replace("{deliveryId}", "$deliveryId"),
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        val localVarResponse = request<DeliveryAuditInfo>(
            localVariableConfig
        )

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as DeliveryAuditInfo
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            // The body becomes the exception message only when it is a String; otherwise the fixed
            // text is used.
            ResponseType.ClientError -> throw ClientException((localVarResponse as ClientError<*>).body as? String ?: "Client error")
            ResponseType.ServerError -> throw ServerException((localVarResponse as ServerError<*>).message ?: "Server error")
            else -> throw IllegalStateException("Undefined ResponseType.")
        }
    }
}
