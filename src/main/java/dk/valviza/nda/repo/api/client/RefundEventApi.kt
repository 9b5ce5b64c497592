/*
 * Defines a typed client for one authenticated POST to the refund event path, with no query
 * parameters, built on ApiClient and OkHttp. notifyDeliveryRefund fills in default header values
 * and calls notifyDeliveryRefundWithHttpInfo. That method gets a RequestConfig from
 * notifyDeliveryRefundRequestConfig, turns it into an OkHttp request and sorts the reply into an
 * ApiResponse subtype by status code. notifyDeliveryRefund then returns Unit on success and throws
 * for every other response type.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.Informational
import dk.valviza.nda.repo.infrastructure.Redirection
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.infrastructure.isClientError
import dk.valviza.nda.repo.infrastructure.isInformational
import dk.valviza.nda.repo.model.order.RefundEventRequest
import java.io.IOException
import java.util.Locale
import java.util.UUID
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The base path defaults to a system property and the client to ApiClient.defaultClient, but
 * notifyDeliveryRefundWithHttpInfo later casts the client to OkHttpClient.
 */
class RefundEventApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

/**
 * Notify refund event  
 * 
 * @param body  
 * @param xInstallationId NDA API call ID
 * @param xLocale Language code
 * @param xOsName Name of user&#39;s operating system
 * @param xOsVersion Version of user&#39;s operating system
 * @param xAppName Name of the app
 * @param xAppVersion Version of the app
 * @param xRequestId Request identifier to match up request with response
 * @return void
 */
    @Throws(IOException::class)
    @Suppress("UNCHECKED_CAST")
    fun notifyDeliveryRefund(body: RefundEventRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "87136fa6-1c9f-45f7-8089-6b4636b3c77c") {
         // Only this entry point supplies default header values; the two methods it delegates to
         // take every argument explicitly.
         val localVarResponse = notifyDeliveryRefundWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> {
                Unit
            }
            // Informational and redirect responses raise UnsupportedOperationException rather than
            // ClientException or ServerException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // The cast exposes statusCode and message; for example, a 404 with message "Not
                // Found" yields "Client error : 404 Not Found".
                localVarResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<Unit?>
                // Unlike the client error branch, the server error message also includes the
                // response body text.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation notifyDeliveryRefund
     * @param body  
     * @param xInstallationId NDA API call ID
     * @param xLocale Language code
     * @param xOsName Name of user&#39;s operating system
     * @param xOsVersion Version of user&#39;s operating system
     * @param xAppName Name of the app
     * @param xAppVersion Version of the app
     * @param xRequestId Request identifier to match up request with response
     * @return RequestConfig
     */
    fun notifyDeliveryRefundRequestConfig(body: RefundEventRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<RefundEventRequest> {
        val localVariableBody = body
        // No query parameters are added, so the query loop in notifyDeliveryRefundWithHttpInfo
        // adds nothing to the URL for this operation.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
        )
        // Each optional header is sent only when its argument is non-null; a null argument drops
        // the header rather than sending an empty value.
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

        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/refund/event",
            headers = localVariableHeaders,
            body = localVariableBody,
            query = localVariableQuery,
            requiresAuthentication = true,
        )
    }

    /**
     * Returns the classified response without throwing on HTTP error codes, so callers can inspect
     * status and headers themselves.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun notifyDeliveryRefundWithHttpInfo(body: RefundEventRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<Unit?> {
        val requestConfig = notifyDeliveryRefundRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // A base URL that OkHttp cannot parse, such as one without a scheme, fails here before any
        // request is built.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // This runs before the headers are read below, so any header it adds to requestConfig is
        // sent.
        updateAuthParams(requestConfig)

        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply {
                requestConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Default to JSON when no content type or accept header is given
        if (requestConfig.body != null && requestConfig.headers["Content-Type"].isNullOrEmpty()) {
            requestConfig.headers["Content-Type"] = "application/json"
        }
        // Accept defaults to JSON when the caller has not set it.
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            requestConfig.headers["Accept"] = "application/json"
        }
        val headers = requestConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        val contentType = when {
            // Parameters after ';' are dropped and the type is lowercased, e.g. "Application/JSON;
            // charset=UTF-8" becomes "application/json".
            headers["Content-Type"] != null -> headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            else -> null
        }

        // This operation always uses POST, so only that branch runs here; GET and OPTIONS send no
        // body.
        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody(requestConfig.body, contentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(requestConfig.body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(requestConfig.body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(requestConfig.body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.headers(Headers.Builder().apply {
            // All entries of the header map are copied into OkHttp headers, overriding any headers
            // set on the builder earlier.
            headers.forEach { (key, value) -> add(key, value) }
        }.build())

        // This cast throws ClassCastException if the client passed to the constructor is a
        // Call.Factory other than OkHttpClient.
        val client = client as OkHttpClient

        // execute blocks the calling thread, and network failures propagate as IOException, as
        // declared.
        val httpResponse = client.newCall(request.build()).execute()

        val responseContentType = httpResponse.header("Content-Type")

        // use closes the response once the body is read, so the body text must be taken inside
        // this block.
        val response: ApiResponse<Unit?> = httpResponse.use {
            val contentType = when {
                responseContentType == null -> null
                else -> responseContentType.substringBefore(";").lowercase(Locale.US)
            }

            when {
                // The checks run in this order, so redirect codes are classified before the
                // success test; any code none of the earlier checks match ends up as ServerError.
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                it.isInformational -> Informational(it.message, it.code, it.headers.toMultimap())
                it.isSuccessful -> Success<Unit?>(responseBody(it, contentType), it.code, it.headers.toMultimap())
                it.isClientError -> ClientError<Unit?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                else -> ServerError<Unit?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
            }
        }

        return response
    }

    /**
     * Percent-encodes a value as one path segment by adding it to a placeholder URL and reading
     * the encoded first segment back, e.g. "a b" becomes "a%20b".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
