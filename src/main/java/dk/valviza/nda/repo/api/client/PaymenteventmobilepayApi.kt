/*
 * Sends a MobilePay payment callback to the server as a POST to /payment/event/mobilepay through
 * the inherited ApiClient request handling. The one method builds headers from the caller's
 * installation, locale, OS and app details, packs them with the path into a RequestConfig, calls
 * request, and turns the response type into a normal return or an exception.
 */
package dk.valviza.nda.repo.api.client

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.MultiValueMap
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException

import okhttp3.OkHttpClient

/**
 * API for MobilePay payment events
 *
 * @param basePath override base path
 * @param client override of the Http client
 */
class PaymenteventmobilepayApi(basePath: kotlin.String = "/", client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * MobilePay event callback
     * @param body Payment related callback from MobilePay
     */
    fun mobilePayEvent(body: kotlin.String, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) {
        val localVariableBody: kotlin.Any? = body
        val localVariableQuery: MultiValueMap = mapOf()
        val localVariableContentHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
        val localVariableAcceptsHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // The UUID is sent in its standard hyphenated text form; the other values are already
        // strings, so toString returns them as they are.
        localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        localVariableHeaders["X-Locale"] = xLocale.toString()
        localVariableHeaders["X-Os-Name"] = xOsName.toString()
        localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        localVariableHeaders["X-App-Name"] = xAppName.toString()
        localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        // Both merged maps are empty, so these calls leave the seven custom headers unchanged; an
        // entry later added to them would overwrite a custom header with the same name.
        localVariableHeaders.putAll(localVariableContentHeaders)
        localVariableHeaders.putAll(localVariableAcceptsHeaders)

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/event/mobilepay",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // The response is read as Unit, so only its response type is used below.
        val localVariableApiResponse = request<Unit>(
            localVariableConfig, localVariableBody
        )

        when {
            // Success ends the call with no value for the caller.
            localVariableApiResponse.responseType == ResponseType.Success -> return
            localVariableApiResponse.responseType == ResponseType.Informational -> TODO()
            localVariableApiResponse.responseType == ResponseType.Redirection -> TODO()
            localVariableApiResponse.responseType == ResponseType.ClientError -> {
                val localVarError = localVariableApiResponse as ClientError<*>
                // The error body becomes the exception message only when it is a String; any other
                // body, or none, gives the fixed text.
                throw ClientException((localVarError.body as? kotlin.String) ?: "Client error")
            }
            localVariableApiResponse.responseType == ResponseType.ServerError -> {
                val localVarError = localVariableApiResponse as ServerError<*>
                throw ServerException((localVarError.body as? kotlin.String) ?: "Server error")
            }
            else -> throw IllegalStateException("Undefined ResponseType.")
        }
    }
}
