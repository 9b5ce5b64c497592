/*
 * Wraps two HTTP calls on the traffic-info subscriptions endpoint: one creates a subscription and
 * one lists them. Each method turns seven caller-supplied identification values into request
 * headers and adds a JSON Accept header. It packs these with an empty query into a RequestConfig
 * and passes that, plus an optional body, to the inherited request function. It then turns the
 * response type into either typed data or an exception. The methods share no state beyond what the
 * ApiClient constructor receives, so they can be called in any order.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.ListTrafficInfoSubscriptionsResponse
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription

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

import java.util.UUID

import okhttp3.OkHttpClient

/**
 * Both constructor arguments go unchanged to ApiClient, whose request function performs every call
 * made here; basePath falls back to "/" when omitted.
 */
class TrafficInfoSubscriptionsApi(basePath: kotlin.String = "/", okHttpClient: OkHttpClient) : ApiClient(basePath, okHttpClient) {

    /**
     * Sends a POST to /traffic-info/subscriptions with the given request as JSON body.
     * @return TrafficInfoSubscription
     */
    fun createTrafficInfoSubscription(
        body: CreateTrafficInfoSubscriptionRequest,
        xInstallationId: UUID,
        xLocale: kotlin.String,
        xOsName: kotlin.String,
        xOsVersion: kotlin.String,
        xAppName: kotlin.String,
        xAppVersion: kotlin.String,
        xRequestId: kotlin.String
    ) : TrafficInfoSubscription {
        // The request object is handed over untyped; turning it into the wire body is left to the
        // inherited request function.
        var localVariableBody: kotlin.Any? = body
        var localVariableQuery: MultiValueMap = mapOf()
        val contentHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
        val acceptsHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf("Accept" to "application/json")
        // Every header value is required and non-null. The installation UUID is sent in its
        // standard 36-character hyphenated text form, while the String arguments pass through as
        // they are.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>(
                "X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
        // contentHeaders is empty, so this merge adds nothing. The Accept merge comes afterwards,
        // so it would overwrite any caller header with the same key.
        localVariableHeaders.putAll(contentHeaders)
        localVariableHeaders.putAll(acceptsHeaders)

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/traffic-info/subscriptions",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // The type argument tells the inherited request function what type to decode a successful
        // response into.
        val localVariableResponse = request<TrafficInfoSubscription>(
            localVariableConfig,
            localVariableBody
        )

        // Only a Success response returns a value. For 4xx and 5xx responses, the body becomes the
        // exception message if it is a String; otherwise the fixed fallback text is used.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TrafficInfoSubscription
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            // For example, a 4xx response whose body is not a String (such as null) throws
            // ClientException("Client error").
            ResponseType.ClientError -> throw ClientException((localVariableResponse as ClientError<*>).body as? kotlin.String ?: "Client error")
            ResponseType.ServerError -> throw ServerException((localVariableResponse as ServerError<*>).body as? kotlin.String ?: "Server error")
            else -> throw kotlin.IllegalStateException("Undefined ResponseType.")
        }
    }

    /**
     * Sends a GET to /traffic-info/subscriptions.
     * @return ListTrafficInfoSubscriptionsResponse
     */
    fun listTrafficInfoSubscriptions(
        xInstallationId: UUID,
        xLocale: kotlin.String,
        xOsName: kotlin.String,
        xOsVersion: kotlin.String,
        xAppName: kotlin.String,
        xAppVersion: kotlin.String,
        xRequestId: kotlin.String
    ) : ListTrafficInfoSubscriptionsResponse {
        // A GET carries no payload, so the body stays null while the headers match those of the
        // create call.
        var localVariableBody: kotlin.Any? = null
        var localVariableQuery: MultiValueMap = mapOf()
        val contentHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf()
        val acceptsHeaders: kotlin.collections.Map<kotlin.String, kotlin.String> = mapOf("Accept" to "application/json")
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>(
                "X-Installation-Id" to xInstallationId.toString(), "X-Locale" to xLocale.toString(), "X-Os-Name" to xOsName.toString(), "X-Os-Version" to xOsVersion.toString(), "X-App-Name" to xAppName.toString(), "X-App-Version" to xAppVersion.toString(), "X-Request-Id" to xRequestId.toString())
        localVariableHeaders.putAll(contentHeaders)
        localVariableHeaders.putAll(acceptsHeaders)

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/traffic-info/subscriptions",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // The response is decoded as the list wrapper type rather than as a single subscription.
        val localVariableResponse = request<ListTrafficInfoSubscriptionsResponse>(
            localVariableConfig,
            localVariableBody
        )

        // The response is mapped to a result or an exception exactly as in
        // createTrafficInfoSubscription, differing only in the type of the returned data.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ListTrafficInfoSubscriptionsResponse
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            ResponseType.ClientError -> throw ClientException((localVariableResponse as ClientError<*>).body as? kotlin.String ?: "Client error")
            ResponseType.ServerError -> throw ServerException((localVariableResponse as ServerError<*>).body as? kotlin.String ?: "Server error")
            else -> throw kotlin.IllegalStateException("Undefined ResponseType.")
        }
    }
}
