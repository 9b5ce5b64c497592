/*
 * Reads, replaces and deletes a single traffic-info subscription over HTTP. The subscription is
 * addressed by its id in the path, using the request machinery inherited from ApiClient. Each
 * method builds the same seven client-identification headers from its arguments and puts the id
 * into the path template. It then sends the call through request and turns the response type into
 * a return value or an exception. Only the GET asks for JSON and returns a
 * TrafficInfoSubscription; DELETE and PUT return Unit on success.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest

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
 * Both constructor arguments pass straight to ApiClient, which sends every call made here;
 * basePath defaults to "/".
 */
class TrafficInfoSubscriptionsSubscriptionIdApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(basePath, okHttpClient) {

    /**
     * Deletes the traffic info subscription with the given id.
     */
    fun deleteTrafficInfoSubscription(subscriptionId: kotlin.String, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : Unit {

        // DELETE carries no payload, so request receives null as the body.
        val localVariableBody: Any? = null

        // The endpoint takes no query parameters, so an empty map is passed.
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableForm: Map<String, String> = mutableMapOf()

        // The UUID is turned into its standard hyphenated text form; the other arguments are
        // already strings, so toString leaves them as they are.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
        localVariableHeaders.putAll(localVariableForm)

        // The literal "{subscriptionId}" is replaced by the id as given; for example, id "abc"
        // gives "/traffic-info/subscriptions/abc".
        val requestConfig = RequestConfig(
                RequestMethod.DELETE,
                "/traffic-info/subscriptions/{subscriptionId}".replace("{"+"subscriptionId"+"}", "$subscriptionId"),
                query = localVariableQuery,
                headers = localVariableHeaders
        )
        // The Unit type argument is used because no response data is read on success.
        val response = request<Unit>(
                requestConfig,
                localVariableBody
        )
        // The response type picks the outcome; on success the method simply returns Unit.
        return when (response.responseType) {
                ResponseType.Success -> Unit
                ResponseType.Informational -> TODO()
                ResponseType.Redirection -> TODO()
                // The error body is used as the message only when it is a String; a null or
                // non-String body falls back to "Client error".
                ResponseType.ClientError -> throw ClientException((response as ClientError<*>).body as? String ?: "Client error")
                // Server errors follow the same rule, with "Server error" as the fallback text.
                ResponseType.ServerError -> throw ServerException((response as ServerError<*>).body as? String ?: "Server error")
            }
    }

    /**
     * Fetches the traffic info subscription with the given id.
     */
    fun getTrafficInfoSubscription(subscriptionId: kotlin.String, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : TrafficInfoSubscription {

        val localVariableBody: Any? = null

        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableForm: Map<String, String> = mutableMapOf()

        // The header set is identical to the DELETE call, so every method identifies the client
        // the same way.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
        localVariableHeaders.putAll(localVariableForm)
        // Only this method asks for a JSON response, since it is the only one that reads data
        // back.
        localVariableHeaders.putAll(mapOf("Accept" to "application/json"))

        val requestConfig = RequestConfig(
                RequestMethod.GET,
                "/traffic-info/subscriptions/{subscriptionId}".replace("{"+"subscriptionId"+"}", "$subscriptionId"),
                query = localVariableQuery,
                headers = localVariableHeaders
        )
        // The type argument tells request which type the success data should have.
        val response = request<TrafficInfoSubscription>(
                requestConfig,
                localVariableBody
        )
        return when (response.responseType) {
                // The data is cast without a null check, so a success response that carries no
                // data makes this cast throw.
                ResponseType.Success -> (response as Success<*>).data as TrafficInfoSubscription
                ResponseType.Informational -> TODO()
                ResponseType.Redirection -> TODO()
                ResponseType.ClientError -> throw ClientException((response as ClientError<*>).body as? String ?: "Client error")
                ResponseType.ServerError -> throw ServerException((response as ServerError<*>).body as? String ?: "Server error")
            }
    }

    /**
     * Updates the traffic info subscription with the given id.
     */
    fun updateTrafficInfoSubscription(subscriptionId: kotlin.String, body: UpdateTrafficInfoSubscriptionRequest, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : Unit {

        // Only the update sends a payload; the request object is handed to request as the body.
        val localVariableBody: Any? = body

        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableForm: Map<String, String> = mutableMapOf()

        // No Accept header is added here, because success returns Unit and the response content is
        // not read.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
        localVariableHeaders.putAll(localVariableForm)

        val requestConfig = RequestConfig(
                RequestMethod.PUT,
                "/traffic-info/subscriptions/{subscriptionId}".replace("{"+"subscriptionId"+"}", "$subscriptionId"),
                query = localVariableQuery,
                headers = localVariableHeaders
        )
        val response = request<Unit>(
                requestConfig,
                localVariableBody
        )
        // As with DELETE, success yields Unit and error responses become ClientException or
        // ServerException.
        return when (response.responseType) {
                ResponseType.Success -> Unit
                ResponseType.Informational -> TODO()
                ResponseType.Redirection -> TODO()
                ResponseType.ClientError -> throw ClientException((response as ClientError<*>).body as? String ?: "Client error")
                ResponseType.ServerError -> throw ServerException((response as ServerError<*>).body as? String ?: "Server error")
            }
    }
}
