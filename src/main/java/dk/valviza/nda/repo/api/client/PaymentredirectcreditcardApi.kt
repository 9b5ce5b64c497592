/*
 * Calls the credit-card payment redirect endpoint with a GET request carrying the payment status
 * as a query parameter, through the request machinery inherited from ApiClient. The response type
 * decides the result: success returns Unit, while client and server errors are turned into
 * exceptions.
 */
package dk.valviza.nda.repo.api.client

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException

import okhttp3.OkHttpClient

/**
 * The base path defaults to "/" and is passed, with the OkHttpClient, unchanged to ApiClient.
 */
class PaymentredirectcreditcardApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(basePath, okHttpClient) {

    /**
     * Handles redirect from the payment window, when a payment with credit card is done.
     * 
     * @param status Status of the payment. 
     * @return void
     */
    fun creditCardRedirect(status: kotlin.String): Unit {
        // Each query key maps to a list of values, so a status of "accepted" becomes {"status":
        // ["accepted"]}.
        val localVariableQuery: Map<kotlin.String, List<kotlin.String>> = mapOf(
                    "status" to listOf("$status")
                )
        val contentHeaders: Map<kotlin.String, kotlin.String> = mapOf()

        val acceptsHeaders: Map<kotlin.String, kotlin.String> = mapOf()

        // Content headers go in first and accept headers second, so on a duplicate key the accept
        // value would win; both maps are empty here, so no headers are sent.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        localVariableHeaders.putAll(contentHeaders)
        localVariableHeaders.putAll(acceptsHeaders)

        val localVariableConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/payment/redirect/creditcard",
                query = localVariableQuery,
                headers = localVariableHeaders
        )

        // The type is Unit? because no response body is read.
        val localVariableResponse = request<Unit?>(
                localVariableConfig
        )

        return when (localVariableResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The error body becomes the message only when it is a String; otherwise the fixed
                // text is used.
                throw ClientException(localVarError.body as? kotlin.String ?: "Client error")
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                throw ServerException(localVarError.body as? kotlin.String ?: "Server error")
            }
            else -> throw IllegalStateException("Undefined ResponseType.")
        }
    }

}
