/*
 * Posts a credit-card payment event to "/payment/event/creditcard" through the request helper
 * inherited from ApiClient. Each call builds its own query, headers and config, so the class keeps
 * no per-call state. The response type then decides whether the call returns or throws.
 */
package dk.valviza.nda.repo.api.client

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.MultiValueMap
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException
import okhttp3.OkHttpClient

class PaymenteventcreditcardApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(basePath, okHttpClient) {

    /**
     * The string body is passed on unchanged, and each of the seven identity arguments becomes one
     * X- header, with the UUID turned into text by toString.
     */
    fun creditCardEvent(body: kotlin.String, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : Unit {
            val localVariableBody: kotlin.Any? = body
            
            val localVariableQuery: MultiValueMap = mapOf()
            val contentHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
            val acceptsHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
            val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf("X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
            // These maps are merged after the identity headers, so an entry with the same key
            // would replace that header; both maps are empty here, so nothing changes.
            localVariableHeaders.putAll(contentHeaders)
            localVariableHeaders.putAll(acceptsHeaders)
    
            val localVariableConfig = RequestConfig(
                RequestMethod.POST,
                "/payment/event/creditcard",
                query = localVariableQuery,
                headers = localVariableHeaders
            )

            val response = request<Unit?>(
                localVariableConfig, localVariableBody
            )

            return when (response.responseType) {
                // On success the function returns Unit, and the response body is never handed back
                // to the caller.
                ResponseType.Success -> Unit
                ResponseType.Informational -> TODO()
                ResponseType.Redirection -> TODO()
                // The error body becomes the exception message only when it is a String; any other
                // body gives the fixed text, so a non-string client error throws
                // ClientException("Client error").
                ResponseType.ClientError -> throw ClientException((response as ClientError<*>).body as? kotlin.String ?: "Client error")
                ResponseType.ServerError -> throw ServerException((response as ServerError<*>).body as? kotlin.String ?: "Server error")
                else -> throw kotlin.IllegalStateException("Undefined ResponseType.")
        }
    }


}
