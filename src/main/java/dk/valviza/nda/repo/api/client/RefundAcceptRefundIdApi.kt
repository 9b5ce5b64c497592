/*
 * Accepts a refund for a delivery over HTTP by sending a PUT to /refund/accept/{refundId}, with
 * the delivery id as a query parameter and a set of optional client headers, and decodes the reply
 * into a Delivery. refundDelivery calls refundDeliveryWithHttpInfo. That method first asks
 * refundDeliveryRequestConfig for a RequestConfig holding the method, path, query, headers and a
 * null body. It then joins that config onto the base URL, turns it into an OkHttp request and runs
 * it synchronously on the client. The raw reply is sorted into Success, Redirection,
 * Informational, ClientError or ServerError, and refundDelivery turns every case except Success
 * into an exception. The inherited baseUrl and client are the only instance state these methods
 * read.
 */
package dk.valviza.nda.repo.api.client


import okhttp3.HttpUrl

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.EMPTY_REQUEST
import dk.valviza.nda.repo.infrastructure.Informational
import dk.valviza.nda.repo.infrastructure.PartConfig
import dk.valviza.nda.repo.infrastructure.Redirection
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.Serializer
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.infrastructure.isClientError
import dk.valviza.nda.repo.infrastructure.isInformational
import dk.valviza.nda.repo.model.order.Delivery

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.reflect.typeOf

import okhttp3.Call
import com.squareup.moshi.adapter
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Both constructor arguments go straight to ApiClient. When omitted, the base URL comes from the
 * lazily read system property below and the call factory is ApiClient.defaultClient.
 */
class RefundAcceptRefundIdApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    /**
     * Holds the default base URL at class level, so every instance built without an explicit
     * basePath sees the same resolved value.
     */
    companion object {
        /**
         * The default base url where the HTTP request will be sent, by default this points to
         * http://localhost but can be configured by setting the dk.valviza.nda.repo.baseUrl value.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * To be invoked when refund is desired.
     * @param refundId refundId
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "4b503c81-64a2-4b82-a974-9fb784dd10fd")
     * @return Delivery
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun refundDelivery(
        refundId: String,
        deliveryId: String,
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "4b503c81-64a2-4b82-a974-9fb784dd10fd"
    ): Delivery {
        // Arguments pass through unchanged, so a header default applies only when the caller omits
        // that argument; passing null explicitly drops the header from the request entirely.
        val localVariableResponse =
            refundDeliveryWithHttpInfo(refundId, deliveryId, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)

        // All five ResponseType cases are covered, so the when needs no else; only a successful
        // reply returns a value, and every other outcome leaves by an exception.
        return when (localVariableResponse.responseType) {
            // data is whatever refundDeliveryWithHttpInfo decoded from the body, typically the
            // Delivery produced by Moshi from a JSON reply, cast directly to the return type.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as Delivery
            // Any reply classified as Informational reaches the caller as this exception rather
            // than as data.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // Likewise, a reply that OkHttp reports as a redirect and that reaches this code ends
            // as an UnsupportedOperationException.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The ClientException carries the status code and the whole ClientError, so callers
            // can still read the error body from it. The message holds only the status and reason
            // phrase, e.g. a 404 with reason "Not Found" gives "Client error : 404 Not Found".
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<kotlin.Any?>
                throw ClientException(
                    "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
            // Unlike the client-error message, this one also appends the raw response body text;
            // when the body was absent, string interpolation prints it as "null".
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<kotlin.Any?>
                throw ServerException(
                    "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
        }
    }

    /**
     * To obtain information required for handling the operation refundDelivery
     *
     * To be invoked when refund is desired.
     *
     * @param refundId refundId
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "4b503c81-64a2-4b82-a974-9fb784dd10fd")
     * @return RequestConfig
     */
    fun refundDeliveryRequestConfig(
        refundId: String,
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): RequestConfig<Unit> {
        // The operation sends no payload: the config is RequestConfig<Unit> with a null body.
        // Later, in refundDeliveryWithHttpInfo, this means no Content-Type is added and an empty
        // PUT body is sent.
        val localVariableBody: Unit? = null
        // Query values are lists so that one name may repeat; for this operation deliveryId is the
        // only entry, with exactly one value.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // deliveryId travels in the query, not the path. addQueryParameter encodes it later, so a
        // value such as "d 1&x" arrives intact as deliveryId=d%201%26x.
        localVariableQuery["deliveryId"] = listOf(deliveryId.toString())
        // Keys are the exact header names sent on the wire. Each optional value is stored only
        // when non-null, so a null argument omits the header instead of sending an empty value.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The UUID is rendered with toString, giving the standard hyphenated 36-character form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        // The default here is a constant, so calls that omit this argument all send the same
        // X-Request-Id value.
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // Accept is always set to JSON at this point, which is what the Accept checks in
        // refundDeliveryWithHttpInfo find. None of the optional headers above uses this name, so
        // no caller value is overwritten.
        localVariableHeaders["Accept"] = "application/json"

        // refundId is percent-encoded as a single segment before substitution, so a slash inside
        // it cannot create extra segments when the path is later split on '/'. For example, "r
        // 1/x" becomes /refund/accept/r%201%2Fx. An empty refundId leaves /refund/accept/, whose
        // trailing slash is trimmed later, so the request then targets /refund/accept.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/refund/accept/{refundId}".replace("{refundId}", encodeURIComponent(refundId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * To be invoked when refund is desired.
     *
     * @param refundId refundId
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "4b503c81-64a2-4b82-a974-9fb784dd10fd")
     * @return ApiResponse<Delivery?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun refundDeliveryWithHttpInfo(
        refundId: String,
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): ApiResponse<Delivery?> {
        // A fresh config is built on every call. Its headers map is mutable, and the Content-Type
        // and Accept defaults below write into that same map before the request is assembled.
        val localVariableConfig =
            refundDeliveryRequestConfig(
                refundId,
                deliveryId,
                xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)
        val localVariableBaseUrl = baseUrl
        // An invalid base URL fails here, before any network call: toHttpUrl throws
        // IllegalArgumentException for a missing or unsupported scheme, and that is rethrown as
        // IllegalStateException with a short message.
        val localVariableHttpUrl = try {
            localVariableBaseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")
        // Runs after the config is built but before its query and headers are read, so anything it
        // adds to the config is included in the request.
        updateAuthParams(localVariableConfig)
        // newBuilder keeps the base URL's own path, so the operation path is appended to it; a
        // base path of /api yields /api/refund/accept/<id>.
        val localVariableUrlBuilder = localVariableHttpUrl.newBuilder()

        // path segments are appended, then the query params are added
        localVariableConfig.path.trim('/').split('/').forEach { localVariableUrlBuilder.addEncodedPathSegment(it) }
        // Each query name is added once per value, in list order, so a two-value list produces the
        // name twice. addQueryParameter encodes values itself, while the path segments were added
        // already encoded.
        val localVariableQueryIterator =
            localVariableConfig.query.entries.iterator()
        while (localVariableQueryIterator.hasNext()) {
            val localVariableEntry = localVariableQueryIterator.next() as Map.Entry<String, List<String>>
            for (value in localVariableEntry.value) {
                localVariableUrlBuilder.addQueryParameter(localVariableEntry.key, value)
            }
        }
        val localVariableUrl = localVariableUrlBuilder.build()

        // Only a non-null body gets a default JSON Content-Type. For this operation the body is
        // null, so no Content-Type is added and the content type computed below stays null.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Fills Accept only when it is missing or empty; the config already carries
        // application/json, so for this operation this changes nothing unless the header was
        // cleared in between.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Reduces the header to its lowercased type/subtype and drops parameters, so
        // "Application/JSON; charset=utf-8" compares as "application/json" in the checks below.
        val localVariableRequestContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Each HTTP method gets its own request builder. DELETE, PATCH, PUT and POST share the
        // same body-selection chain, while GET, HEAD and OPTIONS send no body.
        // refundDeliveryRequestConfig always asks for PUT, so that is the branch this operation
        // takes.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                // The body is chosen first by its runtime type and then by the declared content
                // type. Raw bytes and files win regardless of Content-Type; then come multipart,
                // url-encoded form, other non-JSON types, no body, and finally JSON.
                val body: Any? = localVariableConfig.body
                val bodyHandler: RequestBody
                if (body is ByteArray) {
                    // With no declared Content-Type, the media type is guessed from the bytes by
                    // the inherited helper. toMediaTypeOrNull yields null for an unparsable
                    // string, which leaves the body untyped instead of throwing.
                    bodyHandler = body.toRequestBody((localVariableRequestContentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                } else if (body is File) {
                    // asRequestBody reads the file when the request is written, not now, so the
                    // file must still exist and be readable when the call executes.
                    bodyHandler = body.asRequestBody((localVariableRequestContentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                } else if (localVariableRequestContentType == "multipart/form-data") {
                    val multipartBuilder = MultipartBody.Builder()
                    multipartBuilder.setType(MultipartBody.FORM)
                    // Multipart bodies must be a map from field name to PartConfig; any other
                    // object fails this cast with ClassCastException.
                    val bodyMap = body as Map<String, PartConfig<*>>

                    bodyMap.forEach { (key, value) ->
                        when {
                            // A single File value becomes one file part under the map key,
                            // carrying that entry's part headers.
                            value.body is File -> {
                                addPartToMultiPart(multipartBuilder, key, value.headers, value.body as File)
                            }
                            // A list value produces one part per element, all under the same field
                            // name. The File check selects the File overload of
                            // addPartToMultiPart, and every other element goes to the generic
                            // overload.
                            value.body is List<*> -> {
                                (value.body as List<*>).forEach {
                                    if (it is File) addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                    else addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                }
                            }
                            else -> addPartToMultiPart(multipartBuilder, key, value.headers, value.body)
                        }
                    }

                    // MultipartBody.Builder.build throws IllegalStateException when no part was
                    // added, so an empty map fails here.
                    bodyHandler = multipartBuilder.build()
                } else if (localVariableRequestContentType == "application/x-www-form-urlencoded") {
                    // Names and values are collected in two lists filled in step, so index i of
                    // one always pairs with index i of the other when the form is assembled.
                    val formData: MutableList<String> = ArrayList()
                    val formValues: MutableList<String> = ArrayList()
                    for ((key, value) in body as Map<String, PartConfig<*>>) {
                        // parameterToString turns each part body into text; part headers play no
                        // role in a url-encoded form.
                        val value = parameterToString(value.body)
                        formData.add(key)
                        formValues.add(value)
                    }
                    // FormBody.Builder percent-encodes names and values, and fields keep the map's
                    // iteration order.
                    bodyHandler = FormBody.Builder().apply { formData.forEachIndexed { index, name -> add(name, formValues[index]) } }.build()
                } else if (localVariableRequestContentType != null && !(localVariableRequestContentType.startsWith("application/") && localVariableRequestContentType.endsWith("json"))) {
                    // Reached only for a declared type that is not application/…json.
                    // "application/vnd.api+json" counts as JSON and skips this branch, while
                    // "application/xml" is rejected here.
                    if (localVariableRequestContentType == "application/xml") {
                        throw UnsupportedOperationException("xml not currently supported.")
                    }
                    // The only non-JSON type accepted is text/plain with a String body; any other
                    // pairing, such as text/plain with a map, throws.
                    if (localVariableRequestContentType != "text/plain" || body !is String) {
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    // OkHttp encodes the string as UTF-8 and adds charset=utf-8 to the media type,
                    // because the type given has no charset.
                    bodyHandler = body.toRequestBody("text/plain".toMediaTypeOrNull())
                } else if (body == null) {
                    // With no body at all, the shared EMPTY_REQUEST is sent instead of null,
                    // keeping the chain uniform for methods whose builders demand a body.
                    bodyHandler = EMPTY_REQUEST
                } else {
                    // Serialises through a Moshi adapter for Unit, matching this operation's
                    // RequestConfig<Unit> type. When no Content-Type was declared, the body is
                    // labelled application/json.
                    bodyHandler = Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit?).toRequestBody((localVariableRequestContentType ?: "application/json").toMediaTypeOrNull())
                }

                // DELETE goes out with whichever body the chain above selected, including the
                // empty one.
                localVariableBuilder.method("DELETE", bodyHandler)
                localVariableBuilder
            }
            // GET ignores the config body entirely; a fresh Request.Builder already defaults to
            // GET.
            RequestMethod.GET -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                localVariableBuilder
            }
            RequestMethod.HEAD -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)

                // head() switches the method to HEAD without a body, so any config body is
                // ignored.
                localVariableBuilder.head()
                localVariableBuilder
            }
            // PATCH repeats the DELETE selection chain unchanged; edits to one chain must be
            // mirrored in the others to keep the methods consistent.
            RequestMethod.PATCH -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                val body: Any? = localVariableConfig.body
                val bodyHandler: RequestBody
                if (body is ByteArray) {
                    bodyHandler = body.toRequestBody((localVariableRequestContentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                } else if (body is File) {
                    bodyHandler = body.asRequestBody((localVariableRequestContentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                } else if (localVariableRequestContentType == "multipart/form-data") {
                    val multipartBuilder = MultipartBody.Builder()
                    multipartBuilder.setType(MultipartBody.FORM)
                    val bodyMap = body as Map<String, PartConfig<*>>

                    bodyMap.forEach { (key, value) ->
                        when {
                            value.body is File -> {
                                addPartToMultiPart(multipartBuilder, key, value.headers, value.body as File)
                            }
                            value.body is List<*> -> {
                                (value.body as List<*>).forEach {
                                    if (it is File) addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                    else addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                }
                            }
                            else -> addPartToMultiPart(multipartBuilder, key, value.headers, value.body)
                        }
                    }

                    bodyHandler = multipartBuilder.build()
                } else if (localVariableRequestContentType == "application/x-www-form-urlencoded") {
                    val formData: MutableList<String> = ArrayList()
                    val formValues: MutableList<String> = ArrayList()
                    for ((key, value) in body as Map<String, PartConfig<*>>) {
                        val value = parameterToString(value.body)
                        formData.add(key)
                        formValues.add(value)
                    }
                    bodyHandler = FormBody.Builder().apply { formData.forEachIndexed { index, name -> add(name, formValues[index]) } }.build()
                } else if (localVariableRequestContentType != null && !(localVariableRequestContentType.startsWith("application/") && localVariableRequestContentType.endsWith("json"))) {
                    if (localVariableRequestContentType == "application/xml") {
                        throw UnsupportedOperationException("xml not currently supported.")
                    }
                    if (localVariableRequestContentType != "text/plain" || body !is String) {
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    bodyHandler = body.toRequestBody("text/plain".toMediaTypeOrNull())
                } else if (body == null) {
                    bodyHandler = EMPTY_REQUEST
                } else {
                    bodyHandler = Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit?).toRequestBody((localVariableRequestContentType ?: "application/json").toMediaTypeOrNull())
                }

                // patch takes a non-null body, which the chain guarantees by falling back to the
                // empty request body.
                localVariableBuilder.patch(bodyHandler)
                localVariableBuilder
            }
            // The branch refundDelivery always takes. Trace: the body is null and the content type
            // is null, so the ByteArray, File, multipart and form tests fail, and the non-JSON
            // test needs a non-null type. That leaves body == null, which selects EMPTY_REQUEST,
            // so a PUT with an empty body is sent.
            RequestMethod.PUT -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                val body: Any? = localVariableConfig.body
                val bodyHandler: RequestBody
                if (body is ByteArray) {
                    bodyHandler = body.toRequestBody((localVariableRequestContentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                } else if (body is File) {
                    bodyHandler = body.asRequestBody((localVariableRequestContentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                } else if (localVariableRequestContentType == "multipart/form-data") {
                    val multipartBuilder = MultipartBody.Builder()
                    multipartBuilder.setType(MultipartBody.FORM)
                    val bodyMap = body as Map<String, PartConfig<*>>

                    bodyMap.forEach { (key, value) ->
                        when {
                            value.body is File -> {
                                addPartToMultiPart(multipartBuilder, key, value.headers, value.body as File)
                            }
                            value.body is List<*> -> {
                                (value.body as List<*>).forEach {
                                    if (it is File) addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                    else addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                }
                            }
                            else -> addPartToMultiPart(multipartBuilder, key, value.headers, value.body)
                        }
                    }

                    bodyHandler = multipartBuilder.build()
                } else if (localVariableRequestContentType == "application/x-www-form-urlencoded") {
                    val formData: MutableList<String> = ArrayList()
                    val formValues: MutableList<String> = ArrayList()
                    for ((key, value) in body as Map<String, PartConfig<*>>) {
                        val value = parameterToString(value.body)
                        formData.add(key)
                        formValues.add(value)
                    }
                    bodyHandler = FormBody.Builder().apply { formData.forEachIndexed { index, name -> add(name, formValues[index]) } }.build()
                } else if (localVariableRequestContentType != null && !(localVariableRequestContentType.startsWith("application/") && localVariableRequestContentType.endsWith("json"))) {
                    if (localVariableRequestContentType == "application/xml") {
                        throw UnsupportedOperationException("xml not currently supported.")
                    }
                    if (localVariableRequestContentType != "text/plain" || body !is String) {
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    bodyHandler = body.toRequestBody("text/plain".toMediaTypeOrNull())
                } else if (body == null) {
                    bodyHandler = EMPTY_REQUEST
                } else {
                    bodyHandler = Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit?).toRequestBody((localVariableRequestContentType ?: "application/json").toMediaTypeOrNull())
                }

                // put requires a body, which is why EMPTY_REQUEST rather than null reaches this
                // call.
                localVariableBuilder.put(bodyHandler)
                localVariableBuilder
            }
            // POST uses the same chain again and sends its result with post.
            RequestMethod.POST -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                val body: Any? = localVariableConfig.body
                val bodyHandler: RequestBody
                if (body is ByteArray) {
                    bodyHandler = body.toRequestBody((localVariableRequestContentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                } else if (body is File) {
                    bodyHandler = body.asRequestBody((localVariableRequestContentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                } else if (localVariableRequestContentType == "multipart/form-data") {
                    val multipartBuilder = MultipartBody.Builder()
                    multipartBuilder.setType(MultipartBody.FORM)
                    val bodyMap = body as Map<String, PartConfig<*>>

                    bodyMap.forEach { (key, value) ->
                        when {
                            value.body is File -> {
                                addPartToMultiPart(multipartBuilder, key, value.headers, value.body as File)
                            }
                            value.body is List<*> -> {
                                (value.body as List<*>).forEach {
                                    if (it is File) addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                    else addPartToMultiPart(multipartBuilder, key, value.headers, it)
                                }
                            }
                            else -> addPartToMultiPart(multipartBuilder, key, value.headers, value.body)
                        }
                    }

                    bodyHandler = multipartBuilder.build()
                } else if (localVariableRequestContentType == "application/x-www-form-urlencoded") {
                    val formData: MutableList<String> = ArrayList()
                    val formValues: MutableList<String> = ArrayList()
                    for ((key, value) in body as Map<String, PartConfig<*>>) {
                        val value = parameterToString(value.body)
                        formData.add(key)
                        formValues.add(value)
                    }
                    bodyHandler = FormBody.Builder().apply { formData.forEachIndexed { index, name -> add(name, formValues[index]) } }.build()
                } else if (localVariableRequestContentType != null && !(localVariableRequestContentType.startsWith("application/") && localVariableRequestContentType.endsWith("json"))) {
                    if (localVariableRequestContentType == "application/xml") {
                        throw UnsupportedOperationException("xml not currently supported.")
                    }
                    if (localVariableRequestContentType != "text/plain" || body !is String) {
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    bodyHandler = body.toRequestBody("text/plain".toMediaTypeOrNull())
                } else if (body == null) {
                    bodyHandler = EMPTY_REQUEST
                } else {
                    bodyHandler = Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit?).toRequestBody((localVariableRequestContentType ?: "application/json").toMediaTypeOrNull())
                }

                localVariableBuilder.post(bodyHandler)
                localVariableBuilder
            }
            RequestMethod.OPTIONS -> {
                val localVariableBuilder = Request.Builder()
                localVariableBuilder.url(localVariableUrl)
                // OPTIONS is sent through method with a null body, which OkHttp accepts for this
                // verb.
                localVariableBuilder.method("OPTIONS", null)
                localVariableBuilder
            }
        }

        // Headers.Builder.add validates names and values and throws IllegalArgumentException on
        // characters outside printable ASCII or tab. A non-ASCII locale or app name therefore
        // fails here, before anything is sent.
        val localVariableHeadersBuilder = Headers.Builder()
        for ((key, value) in localVariableHeaders) {
            localVariableHeadersBuilder.add(key, value)
        }
        // headers replaces whatever the builder already held, so this map alone is the complete
        // set of request headers.
        val localVariableRequest = localVariableRequestBuilder.headers(localVariableHeadersBuilder.build()).build()

        val localVariableClient = client
        // execute blocks the calling thread until the reply headers arrive, and throws IOException
        // on network failure or cancellation; that exception propagates out of this method
        // unwrapped.
        val localVariableResponse: Response = localVariableClient.newCall(localVariableRequest).execute()
        // The response Content-Type is captured once here and parsed into a media type inside the
        // use block.
        val localVarableXClient = localVariableResponse.header("Content-Type")
        // The response body can be consumed only once; each branch below reads it at most one
        // time, via string, bytes or byteStream.
        val localVariableResponseBody = localVariableResponse.body

        // use closes the response, and with it the body, when the block ends, including when
        // decoding throws partway through.
        return localVariableResponse.use {
            val localVariableMediaType = localVarableXClient?.substringBefore(";")?.lowercase(Locale.US)
            when {
                // Order matters: redirect is tested first, then informational, then success.
                // OkHttp's isSuccessful covers status codes 200 to 299 only.
                localVariableResponse.isRedirect -> Redirection(
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isInformational -> Informational(
                    localVariableResponse.message,
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isSuccessful -> {
                    // Delivery is neither Unit nor File, so for this operation null is produced up
                    // front only when the response has no body.
                    val ret: Delivery? =
                    if (localVariableResponseBody == null || Delivery::class.java == Unit::class.java) {
                        null
                    } else when {
                        Delivery::class.java == File::class.java -> {
                            val contentDispositionHeader = localVariableResponse.header("Content-Disposition")
                            // Pulls the file name from Content-Disposition; for example,
                            // attachment; filename="report.pdf" yields report.pdf. Quotes are
                            // optional, and the match stops at whitespace or a quote.
                            val filename = contentDispositionHeader?.let {
                                // Get filename from the Content-Disposition header.
                                Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(it)
                            }?.let {
                                if (it.find())
                                    it.group(1)
                                        ?.replace(".*[/\\\\]", "")
                                        ?.replace(";", "")
                                else
                                    null
                            }

                            val fileName = filename
                            var prefix: String? = null
                            var suffix: String? = null
                            // Splits the name at its last dot. "ab.txt" gives prefix "ab" and
                            // suffix ".txt", and the prefix is then replaced by "download" because
                            // it is too short. "report" gives prefix "report" and a null suffix,
                            // for which createTempFile uses ".tmp".
                            if (fileName == null) {
                                prefix = "download"
                                suffix = ""
                            } else {
                                val pos = fileName.lastIndexOf(".")
                                if (pos == -1) {
                                    prefix = fileName
                                    suffix = null
                                } else {
                                    prefix = fileName.substring(0, pos)
                                    suffix = fileName.substring(pos)
                                }
                                // Files.createTempFile requires the prefix to be at least three characters long
                                if (prefix.length < 3)
                                    prefix = "download"
                            }
                            // The file is created in the default temporary directory and scheduled
                            // for deletion when the JVM exits, so callers needing it longer must
                            // copy it.
                            val tempFile = Files.createTempFile(prefix, suffix).toFile()
                            tempFile.deleteOnExit()
                            // Copies the whole body into the file and closes both streams, even on
                            // failure.
                            localVariableResponseBody.byteStream().use { inputStream ->
                                FileOutputStream(tempFile).use { inputStream.copyTo(it) }
                            }

                            tempFile as Delivery
                        }
                        // A missing Content-Type counts as JSON, so a reply without that header is
                        // still parsed. Any application/…json type, such as
                        // application/problem+json, also lands here.
                        localVariableMediaType == null || (localVariableMediaType.startsWith("application/") && localVariableMediaType.endsWith("json")) -> {
                            val text: String = localVariableResponseBody.string()
                            // An empty body yields Success with null data instead of a parse
                            // error.
                            if (text.isNotEmpty()) {
                                // Moshi throws JsonDataException for JSON that does not fit
                                // Delivery and an IOException subtype for malformed text; either
                                // escapes this method.
                                Serializer.moshi.adapter<Delivery>().fromJson(text)
                            } else { null }
                        }
                        // The safe cast keeps the bytes only if they are a Delivery and yields
                        // null otherwise, so such a reply becomes Success with null data.
                        localVariableMediaType == "application/octet-stream" ->
                            localVariableResponseBody.bytes() as? Delivery
                        // Same rule for text: the string survives only if it is a Delivery,
                        // otherwise the data is null.
                        localVariableMediaType == "text/plain" ->
                            localVariableResponseBody.string() as? Delivery
                        else ->
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // Success keeps the decoded value, the status code and every response header
                    // as a name-to-values multimap.
                    Success(
                        ret,
                        localVariableResponse.code,
                        localVariableResponse.headers.toMultimap()
                    )
                }
                else -> when {
                    // Error bodies are read as plain text without decoding. A status that is
                    // neither redirect, informational, successful nor a client error becomes a
                    // ServerError.
                    localVariableResponse.isClientError -> ClientError(
                        localVariableResponse.message,
                        localVariableResponseBody?.string(),
                        localVariableResponse.code,
                        localVariableResponse.headers.toMultimap()
                    )
                    else -> ServerError(
                        localVariableResponse.message,
                        localVariableResponseBody?.string(),
                        localVariableResponse.code,
                        localVariableResponse.headers.toMultimap()
                    )
                }
            }
        }
    }
}
