/*
 * Pays an order with a saved credit card by sending a POST to /payment/creditcard/saved, with the
 * request body plus headers that identify the client installation, app and request. The inherited
 * ApiClient request call performs the HTTP exchange. The response is then either returned as an
 * array of Delivery objects or turned into a ClientException or ServerException.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.SavedCardPaymentRequest

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.MultiValueMap
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException
import io.swagger.client.infrastructure.Success

import okhttp3.OkHttpClient

/**
 * basePath and okHttpClient are passed straight to ApiClient, which does the actual sending.
 */
class PaymentcreditcardsavedApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(basePath, okHttpClient) {

    /**
     * Pay order with credit card
     * 
     * @param body The saved card payment request.
     * @param xInstallationId Uniquely identifies the installation.
     * @param xLocale Locale of the client.
     * @param xOsName the name of the operating system.
     * @param xOsVersion the version of the operating system.
     * @param xAppName the name of the application.
     * @param xAppVersion the version of the application.
     * @param xRequestId Identifies the request.
     * @return kotlin.Array<dk.valviza.nda.repo.model.order.Delivery>
     */
    fun createSavedCreditCardPayment(body: SavedCardPaymentRequest, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String): kotlin.Array<Delivery> {

        // The body is handed to ApiClient's request unchanged, and any serialization happens
        // there.
        val localVariableBody: kotlin.Any? = body
        // This endpoint takes no query parameters, so the map stays empty.
        val localVariableQuery: MultiValueMap = mapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Every header comes from a required non-null parameter, so all seven are always sent; the
        // UUID is sent in its standard string form.
        localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        localVariableHeaders["X-Locale"] = xLocale.toString()
        localVariableHeaders["X-Os-Name"] = xOsName.toString()
        localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        localVariableHeaders["X-App-Name"] = xAppName.toString()
        localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        // Asks the server to answer in JSON.
        localVariableHeaders["Accept"] = "application/json"

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/payment/creditcard/saved",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // The type argument tells request to read a successful body as an array of Delivery.
        val localVarResponse = request<kotlin.Array<Delivery>>(
            localVariableConfig,
            localVariableBody
        )

        return when (localVarResponse.responseType) {
            // If data is null or not an array of Delivery, this cast throws instead of returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Array<Delivery>
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The error body becomes the message only when it is a String; any other body
                // gives the fixed text "Client error".
                throw ClientException((localVarError.body as? kotlin.String) ?: "Client error")
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Same message rule as for client errors, with "Server error" as the fixed text.
                throw ServerException((localVarError.body as? kotlin.String) ?: "Server error")
            }
        }
    }

}
