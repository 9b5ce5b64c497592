/*
 * Sends an authenticated POST to /customer/delete that carries only optional client-identity
 * headers, and turns the HTTP reply into a return or an exception. deleteCustomer calls
 * deleteCustomerWithHttpInfo, which gets a RequestConfig from deleteCustomerRequestConfig, lets
 * updateAuthParams adjust it, builds the URL and headers, and runs the call synchronously on the
 * shared Call.Factory. The reply becomes a Redirection, Informational, Success, ClientError or
 * ServerError value, and deleteCustomer decides from its responseType. requestBodyFor picks the
 * body encoding; this endpoint has no body, so it resolves to EMPTY_REQUEST.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.EMPTY_REQUEST
import dk.valviza.nda.repo.infrastructure.Informational
import dk.valviza.nda.repo.infrastructure.MultiValueMap
import dk.valviza.nda.repo.infrastructure.PartConfig
import dk.valviza.nda.repo.infrastructure.Redirection
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.Serializer
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.infrastructure.isInformational
import dk.valviza.nda.repo.infrastructure.isClientError
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Locale

/**
 * Both constructor arguments have defaults, so a bare CustomerDeleteApi() uses the system-property
 * base URL and ApiClient.defaultClient; pass your own Call.Factory to share or configure
 * connections.
 */
class CustomerDeleteApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }
    /**
     * Every non-null argument is sent as its matching X- header and a null argument leaves that
     * header out, so callers can override or suppress each default. It returns normally only for a
     * Success response; any other outcome throws.
     */
    fun deleteCustomer(xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "217f41ff-04aa-4e56-a2de-5ef6fc7f5d33") : kotlin.Unit {
        val localVarResponse = deleteCustomerWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)
        when (localVarResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This cast relies on a response whose responseType is ClientError also being a
                // ClientError instance.
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error message, this message also includes the response body;
                // both exceptions keep the full response for inspection.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }
    /**
     * Builds the request description without sending anything: no body, an empty query map, and
     * one header per non-null argument, in a mutable map that later steps add Accept to.
     */
    fun deleteCustomerRequestConfig(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<kotlin.Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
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
        // requiresAuthentication = true marks the request for the auth handling that
        // updateAuthParams applies before sending.
        val localVariableConfig = RequestConfig(RequestMethod.POST, "/customer/delete", query = localVariableQuery, headers = localVariableHeaders, requiresAuthentication = true, body = localVariableBody)
        return localVariableConfig
    }
    fun deleteCustomerWithHttpInfo(xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<kotlin.Unit?> {
        val localVariableConfig = deleteCustomerRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)
        // An unparsable baseUrl fails here with IllegalStateException, before any network work is
        // done.
        val baseUrl = this.baseUrl.toHttpUrlOrNull()
        if (baseUrl == null) {
            throw IllegalStateException("baseUrl is invalid.")
        }
        // This runs before the URL and headers are read, so any query or header entries it puts
        // into the config are part of the request.
        updateAuthParams(localVariableConfig)
        var urlBuilder = baseUrl.newBuilder().addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value of a multi-valued key becomes its own repeated query parameter; for this
        // endpoint the map is empty, so nothing is added.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder = urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = urlBuilder.build()
        // Content-Type gets a JSON default only when a body exists; with this endpoint's null body
        // none is sent.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }
        // The check below can only fail if a caller-supplied Accept is replaced by an empty value,
        // since an empty one is overwritten here.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVarAccept = localVariableConfig.headers["Accept"]
        if (localVarAccept.isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Parameters and case are dropped so the comparisons in requestBodyFor match:
        // "Application/JSON; charset=utf-8" becomes "application/json".
        val contentType = if (localVariableConfig.headers["Content-Type"] != null) {
            (localVariableConfig.headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }
        // Only the POST branch is reached for this endpoint; GET, HEAD and OPTIONS never send a
        // body.
        val localVariableRequest: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(requestBodyFor(localVariableConfig.body, contentType))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl).get()
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(requestBodyFor(localVariableConfig.body, contentType))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(requestBodyFor(localVariableConfig.body, contentType))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(requestBodyFor(localVariableConfig.body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }
        // Headers.Builder.add checks names and values, so a header value containing characters it
        // rejects fails here rather than at send time.
        val headers = Headers.Builder().apply {
            localVariableConfig.headers.forEach { header ->
                add(header.key, header.value)
                }
            }.build()
        // headers() replaces any headers the builder already holds with exactly the config's map.
        localVariableRequest.headers(headers)

        val localVariableClient = client
        // execute() blocks the calling thread until the reply arrives; network IOExceptions
        // propagate to the caller unchanged.
        val localVariableResponse = localVariableClient.newCall(localVariableRequest.build()).execute()

        // use closes the response after mapping, so error bodies must be read inside this block,
        // as they are below.
        return localVariableResponse.use {
            when {
                // Branch order decides overlaps: redirects are matched first, then informational,
                // then 2xx, then client errors, and every remaining code becomes a ServerError.
                localVariableResponse.isRedirect -> Redirection(
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isInformational -> Informational(
                    message = localVariableResponse.message,
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isSuccessful -> Success(
                    // a Unit response carries no data
                    data = null,
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                // The error body is read fully into a String; it is null when the reply has no
                // body.
                localVariableResponse.isClientError -> ClientError(
                    message = localVariableResponse.message,
                    body = localVariableResponse.body?.string(),
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                else -> ServerError(
                    message = localVariableResponse.message,
                    body = localVariableResponse.body?.string(),
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
            }
        }
    }

    /**
     * To write a request body
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestBodyFor(body: Any?, contentType: kotlin.String?) : RequestBody {
        // The body's own type wins over the content type: a ByteArray or File is always sent raw,
        // with a guessed type when none was given.
        return when {
            body is ByteArray -> body.toRequestBody((contentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
            body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
            // Each map entry is a named part; a List body adds one part per element under the same
            // name, and a File element is sent as a file part.
            contentType == "multipart/form-data" -> {
                MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        when {
                            part.body is File -> addPartToMultiPart(name, part.headers, part.body as File)
                            part.body is List<*> -> (part.body as List<*>).forEach { body ->
                                when {
                                    body is File -> addPartToMultiPart(name, part.headers, body)
                                    else -> {
                                        addPartToMultiPart(name, part.headers, body)
                                    }
                                }
                            }
                            else -> {
                                addPartToMultiPart(name, part.headers, part.body)
                            }
                        }
                    }
                }.build()
            }
            // Each entry becomes one name=value form field, its value turned into text by
            // parameterToString.
            contentType == "application/x-www-form-urlencoded" -> {
                FormBody.Builder().apply {
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
            }
            // && binds tighter than ||, so this matches a null content type or any
            // application/...json type such as "application/problem+json". With a null body, as
            // here, the result is EMPTY_REQUEST.
            contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") -> {
                if (body == null) {
                    EMPTY_REQUEST
                } else {
                    // A non-null body is serialized with Moshi and labelled application/json when
                    // no content type was given.
                    Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                }
            }
            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            // text/plain is accepted only for a String body; any other body type with text/plain
            // reaches the final exception.
            contentType == "text/plain" && body is kotlin.String -> body.toRequestBody(contentType.toMediaTypeOrNull())
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }
    }
    /**
     * Percent-encodes one string as a single path segment by building a throwaway URL and reading
     * its first encoded segment back; "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String) : kotlin.String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
