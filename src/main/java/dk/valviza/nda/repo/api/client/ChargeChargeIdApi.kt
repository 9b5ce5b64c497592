/*
 * Fetches one Charge over HTTP by its id and turns the reply into either a Charge value or an
 * exception. getCharge is the entry point. It calls getChargeWithHttpInfo, which first asks
 * getChargeRequestConfig for the method, the encoded path and the headers. It then resolves the
 * path against the ApiClient base URL, lets updateAuthParams see the config, runs an OkHttp
 * request synchronously and wraps the status and body in an ApiResponse subtype. getCharge unwraps
 * that result, returning the parsed Charge on success and throwing for every other outcome. Each
 * call builds its own config, header map and request, so calls share no mutable state through this
 * class.
 */
package dk.valviza.nda.repo.api.client

import com.squareup.moshi.adapter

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
import dk.valviza.nda.repo.model.order.Charge

import java.io.File
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both constructor arguments have defaults, so ChargeChargeIdApi() targets defaultBasePath with
 * ApiClient.defaultClient. Passing a different Call.Factory lets a caller supply another OkHttp
 * client (timeouts, interceptors) or a test double, because every request below goes through
 * client.newCall.
 */
class ChargeChargeIdApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(
    basePath,
    client
) {
    /**
     * Holds the fallback base URL used by every instance that is created without an explicit
     * basePath.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Get charge
     * 
     * @param chargeId Requested charge id
     * @param xInstallationId Client installation id (optional)
     * @param xOsName Client operating system name (optional)
     * @param xOsVersion Client operating system version (optional)
     * @param xAppName Client application name (optional)
     * @param xAppVersion Client application version (optional)
     * @param xDsbCorrelationId Request correlation id (optional)
     * @param acceptLanguage Client preferred language (optional, default to en)
     * @return Charge
     */
     fun `getCharge`(chargeId: kotlin.String, xInstallationId: java.util.UUID? = null, xOsName: kotlin.String? = null, xOsVersion: kotlin.String? = null, xAppName: kotlin.String? = null, xAppVersion: kotlin.String? = null, xDsbCorrelationId: java.util.UUID? = null, acceptLanguage: kotlin.String? = "en") : Charge {
        // All arguments are forwarded by name and unchanged, so the defaults declared on getCharge
        // (notably acceptLanguage = "en") are the ones that reach the request when a caller omits
        // them.
        val localVariableResponse = getChargeWithHttpInfo(chargeId = chargeId, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        // The when covers every ResponseType, so each outcome either returns a Charge or throws;
        // nothing falls through to a default value.
        when (localVariableResponse.responseType) {
            // data is nullable in ApiResponse<Charge?>. When a 2xx answer has no usable body (for
            // example a zero-length JSON body, which getChargeWithHttpInfo maps to null), this
            // cast to the non-null Charge throws instead of returning.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as Charge
            // Informational results carry only message, code and headers, with no Charge to
            // return, so they surface as UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // A Redirection only arrives when the Call.Factory hands a 3xx response back to the
            // caller, as an OkHttpClient does with redirect following turned off;
            // getChargeWithHttpInfo never follows the Location itself.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This statement smart-casts localVariableResponse to ClientError for the rest of
                // the block, which gives access to statusCode and message below.
                localVariableResponse as ClientError<*>
                // The message joins the status code and the response message, for example "Client
                // error : 404 Not Found"; orEmpty turns a null message into an empty string. The
                // whole ClientError, which also holds the body text, is passed along for callers
                // that need it.
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            // Reached for every status that getChargeWithHttpInfo did not classify as redirect,
            // informational, success or client error.
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // Unlike the client-error case, this message also embeds the raw body. A 500 with
                // body {"error":"x"} gives "Server error : 500 Internal Server Error
                // {"error":"x"}", and a null body prints as "null".
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getCharge
     *
     * @param chargeId Requested charge id
     * @param xInstallationId Client installation id (optional)
     * @param xOsName Client operating system name (optional)
     * @param xOsVersion Client operating system version (optional)
     * @param xAppName Client application name (optional)
     * @param xAppVersion Client application version (optional)
     * @param xDsbCorrelationId Request correlation id (optional)
     * @param acceptLanguage Client preferred language (optional, default to en)
     * @return RequestConfig
     */
    fun `getChargeRequestConfig`(chargeId: kotlin.String, xInstallationId: java.util.UUID? = null, xOsName: kotlin.String? = null, xOsVersion: kotlin.String? = null, xAppName: kotlin.String? = null, xAppVersion: kotlin.String? = null, xDsbCorrelationId: java.util.UUID? = null, acceptLanguage: kotlin.String? = "en"): RequestConfig<Unit> {
        // A GET for a charge sends no payload. The null body keeps Content-Type unset later and,
        // in the body-building branches, would select EMPTY_REQUEST.
        val localVariableBody: Unit? = null
        // This operation defines no query parameters, so the map stays empty.
        // getChargeWithHttpInfo still iterates it and adds one query parameter for each list
        // element.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // Keys in this map are case-sensitive, so "accept-language" and "Accept-Language" would be
        // two separate entries, and both would be sent as headers.
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null; passing null leaves
        // the header out entirely rather than sending an empty value. toString writes a UUID in
        // its standard 36-character hyphenated form.
        if (xInstallationId != null) {
            localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        }
        if (xOsName != null) {
            localVariableHeaders["x-os-name"] = xOsName.toString()
        }
        if (xOsVersion != null) {
            localVariableHeaders["x-os-version"] = xOsVersion.toString()
        }
        if (xAppName != null) {
            localVariableHeaders["x-app-name"] = xAppName.toString()
        }
        if (xAppVersion != null) {
            localVariableHeaders["x-app-version"] = xAppVersion.toString()
        }
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }
        // acceptLanguage defaults to "en", so accept-language is present on every call unless the
        // caller explicitly passes null. An empty string is still sent, as an empty header value.
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }

        // Accept is set unconditionally, since no argument maps to it. The response handling in
        // getChargeWithHttpInfo parses JSON, but it also accepts a few other content types.
        localVariableHeaders["Accept"] = "application/json"

        // The {chargeId} placeholder is replaced by the percent-encoded id. For example, "a b/c"
        // gives the path "/charge/a%20b%2Fc", so an id that contains "/" stays one path segment
        // instead of adding levels. requiresAuthentication = true is set on the config that
        // getChargeWithHttpInfo later passes to updateAuthParams.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/charge/{chargeId}".replace("{"+"chargeId"+"}", encodeURIComponent("$chargeId")),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    // Percent-encodes a single path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Get charge
     * 
     * @param chargeId Requested charge id
     * @param xInstallationId Client installation id (optional)
     * @param xOsName Client operating system name (optional)
     * @param xOsVersion Client operating system version (optional)
     * @param xAppName Client application name (optional)
     * @param xAppVersion Client application version (optional)
     * @param xDsbCorrelationId Request correlation id (optional)
     * @param acceptLanguage Client preferred language (optional, default to en)
     * @return ApiResponse<Charge?>
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun `getChargeWithHttpInfo`(chargeId: kotlin.String, xInstallationId: java.util.UUID? = null, xOsName: kotlin.String? = null, xOsVersion: kotlin.String? = null, xAppName: kotlin.String? = null, xAppVersion: kotlin.String? = null, xDsbCorrelationId: java.util.UUID? = null, acceptLanguage: kotlin.String? = "en"): ApiResponse<Charge?> {
        // The config is built first and then handed to updateAuthParams. For that reason, headers
        // and query values are read from localVariableConfig only after that call.
        val localVariableConfig = getChargeRequestConfig(chargeId = chargeId, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        // baseUrl is inherited from ApiClient and is parsed here on every call, so a changed base
        // URL takes effect on the next request.
        val localBaseUrl = baseUrl
        val localVariableHttpUrl = localBaseUrl.toHttpUrlOrNull()
        // toHttpUrlOrNull returns null for anything OkHttp cannot parse as an http or https URL,
        // such as "localhost:8080" with no scheme. checkNotNull then throws
        // IllegalStateException("baseUrl is invalid.") before any auth update or network work.
        checkNotNull(localVariableHttpUrl) { "baseUrl is invalid." }
        // Runs after the URL check and before the config's headers are copied into the OkHttp
        // request, so any header or query entry it puts into the config goes out with this call.
        updateAuthParams(requestConfig = localVariableConfig)

        val localVariableUrl = localVariableHttpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // addQueryParameter encodes both key and value. A list with several entries
                // repeats the key once per entry, so {"k": ["1","2"]} becomes "?k=1&k=2".
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Content-Type defaults to JSON only when there is a body and no non-empty Content-Type
        // was set. For this GET the body is null, so no Content-Type header is sent.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }

        // getChargeRequestConfig already sets Accept, so this default applies only if the header
        // was removed or emptied after that.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = localVariableConfig.headers

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw kotlin.IllegalStateException("Missing Accept header. This is required.")
        }

        // The request content type is reduced to a bare media type for the comparisons below.
        // "Application/JSON; charset=utf-8" becomes "application/json", and with no Content-Type
        // header the value stays null.
        val localVariableContentType = when {
            localVariableHeaders["Content-Type"] != null -> localVariableHeaders["Content-Type"]
            else -> null
        } ?.substringBefore(";")?.lowercase(Locale.US)

        // The builder depends on the configured method. GET, HEAD and OPTIONS get no body, while
        // DELETE, PATCH, PUT and POST derive one from config.body through the same ordered checks.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).apply {
                                        val localVariableBody: Any? = localVariableConfig.body
                                        // The checks run in order and the first match wins. A
                                        // ByteArray or File body is sent as-is, whatever the
                                        // content type. Next come the multipart and URL-encoded
                                        // forms, then the other non-JSON content types. A null
                                        // body becomes EMPTY_REQUEST, and only after all of these
                                        // does Moshi JSON serialization apply.
                                        val vvvbody = when {
                                            // When no Content-Type header was given,
                                            // guessContentTypeFromByteArray supplies the media
                                            // type. toMediaTypeOrNull turns a string it cannot
                                            // parse into a null media type instead of failing.
                                            localVariableBody is kotlin.ByteArray -> localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                                            localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                                            // The cast checks only that the body is a Map. Its key
                                            // and PartConfig value types are unchecked, so an
                                            // entry of the wrong type fails later, when it is
                                            // read.
                                            localVariableContentType == "multipart/form-data" -> {
                                                MultipartBody.Builder()
                                                    .setType(MultipartBody.FORM).apply {
                                                        @Suppress("UNCHECKED_CAST")
                                                        val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>
                                                        // Each map entry becomes one or more parts under the
                                                        // same field name. A List value adds one part per
                                                        // element, so {"files": [a, b]} yields two parts
                                                        // named "files". A File or any other value adds a
                                                        // single part through addPartToMultiPart.
                                                        partConfigs.forEach { (key, partConfig) ->
                                                            when (partConfig.body) {
                                                                is File -> addPartToMultiPart(key, partConfig.headers, partConfig.body as File)
                                                                is List<*> -> (partConfig.body as List<*>).forEach { body ->
                                                                    when(body) {
                                                                        is File -> addPartToMultiPart(key, partConfig.headers, body)
                                                                        else -> addPartToMultiPart(key, partConfig.headers, body)
                                                                    }
                                                                }
                                                                else -> addPartToMultiPart(key, partConfig.headers, partConfig.body)
                                                            }
                                                        }
                                                    }.build()
                                            }
                                            // Each form field value is turned into text by
                                            // parameterToString and added under the map key, one
                                            // field per entry.
                                            localVariableContentType == "application/x-www-form-urlencoded" -> {
                                                @Suppress("UNCHECKED_CAST")
                                                val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>

                                                FormBody.Builder().apply {
                                                    partConfigs.forEach {
                                                        add(it.key, parameterToString(it.value.body))
                                                    }
                                                }.build()
                                            }
                                            // Any non-null content type that is not
                                            // application/...json ends up here. XML is rejected,
                                            // text/plain is accepted only for a String body, and
                                            // anything else (for example "text/csv") throws
                                            // UnsupportedOperationException before a request is
                                            // sent.
                                            localVariableContentType != null && !(localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) -> when {
                                                localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                                localVariableContentType == "text/plain" && localVariableBody is kotlin.String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                                            }
                                            // A null body that gets past the earlier checks
                                            // becomes EMPTY_REQUEST instead of being serialized.
                                            localVariableBody == null -> EMPTY_REQUEST
                                            else -> Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                                        }
                                        delete(vvvbody)
                                    }
            // Request.Builder defaults to GET, so setting the URL is enough for this method.
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            // head() switches the method to HEAD and sends no body.
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // PATCH, PUT and POST below choose their body through the same ordered checks as
            // DELETE; only the final builder call differs.
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).apply {
                                        val localVariableBody: Any? = localVariableConfig.body
                                        val vvvbody = when {
                                            localVariableBody is kotlin.ByteArray -> localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                                            localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                                            localVariableContentType == "multipart/form-data" -> {
                                                MultipartBody.Builder()
                                                    .setType(MultipartBody.FORM).apply {
                                                        @Suppress("UNCHECKED_CAST")
                                                        val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>
                                                        partConfigs.forEach { (key, partConfig) ->
                                                            when (partConfig.body) {
                                                                is File -> addPartToMultiPart(key, partConfig.headers, partConfig.body as File)
                                                                is List<*> -> (partConfig.body as List<*>).forEach { body ->
                                                                    when(body) {
                                                                        is File -> addPartToMultiPart(key, partConfig.headers, body)
                                                                        else -> addPartToMultiPart(key, partConfig.headers, body)
                                                                    }
                                                                }
                                                                else -> addPartToMultiPart(key, partConfig.headers, partConfig.body)
                                                            }
                                                        }
                                                    }.build()
                                            }
                                            localVariableContentType == "application/x-www-form-urlencoded" -> {
                                                @Suppress("UNCHECKED_CAST")
                                                val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>

                                                FormBody.Builder().apply {
                                                    partConfigs.forEach {
                                                        add(it.key, parameterToString(it.value.body))
                                                    }
                                                }.build()
                                            }
                                            localVariableContentType != null && !(localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) -> when {
                                                localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                                localVariableContentType == "text/plain" && localVariableBody is kotlin.String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                                            }
                                            localVariableBody == null -> EMPTY_REQUEST
                                            else -> Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                                        }
                                        patch(vvvbody)
                                    }
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).apply {
                                        val localVariableBody: Any? = localVariableConfig.body
                                        val vvvbody = when {
                                            localVariableBody is kotlin.ByteArray -> localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                                            localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                                            localVariableContentType == "multipart/form-data" -> {
                                                MultipartBody.Builder()
                                                    .setType(MultipartBody.FORM).apply {
                                                        @Suppress("UNCHECKED_CAST")
                                                        val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>
                                                        partConfigs.forEach { (key, partConfig) ->
                                                            when (partConfig.body) {
                                                                is File -> addPartToMultiPart(key, partConfig.headers, partConfig.body as File)
                                                                is List<*> -> (partConfig.body as List<*>).forEach { body ->
                                                                    when(body) {
                                                                        is File -> addPartToMultiPart(key, partConfig.headers, body)
                                                                        else -> addPartToMultiPart(key, partConfig.headers, body)
                                                                    }
                                                                }
                                                                else -> addPartToMultiPart(key, partConfig.headers, partConfig.body)
                                                            }
                                                        }
                                                    }.build()
                                            }
                                            localVariableContentType == "application/x-www-form-urlencoded" -> {
                                                @Suppress("UNCHECKED_CAST")
                                                val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>

                                                FormBody.Builder().apply {
                                                    partConfigs.forEach {
                                                        add(it.key, parameterToString(it.value.body))
                                                    }
                                                }.build()
                                            }
                                            localVariableContentType != null && !(localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) -> when {
                                                localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                                localVariableContentType == "text/plain" && localVariableBody is kotlin.String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                                            }
                                            localVariableBody == null -> EMPTY_REQUEST
                                            else -> Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                                        }
                                        put(vvvbody)
                                    }
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).apply {
                                        val localVariableBody: Any? = localVariableConfig.body
                                        val vvvbody = when {
                                            localVariableBody is kotlin.ByteArray -> localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                                            localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                                            localVariableContentType == "multipart/form-data" -> {
                                                MultipartBody.Builder()
                                                    .setType(MultipartBody.FORM).apply {
                                                        @Suppress("UNCHECKED_CAST")
                                                        val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>
                                                        partConfigs.forEach { (key, partConfig) ->
                                                            when (partConfig.body) {
                                                                is File -> addPartToMultiPart(key, partConfig.headers, partConfig.body as File)
                                                                is List<*> -> (partConfig.body as List<*>).forEach { body ->
                                                                    when(body) {
                                                                        is File -> addPartToMultiPart(key, partConfig.headers, body)
                                                                        else -> addPartToMultiPart(key, partConfig.headers, body)
                                                                    }
                                                                }
                                                                else -> addPartToMultiPart(key, partConfig.headers, partConfig.body)
                                                            }
                                                        }
                                                    }.build()
                                            }
                                            localVariableContentType == "application/x-www-form-urlencoded" -> {
                                                @Suppress("UNCHECKED_CAST")
                                                val partConfigs = localVariableBody as Map<kotlin.String, PartConfig<*>>

                                                FormBody.Builder().apply {
                                                    partConfigs.forEach {
                                                        add(it.key, parameterToString(it.value.body))
                                                    }
                                                }.build()
                                            }
                                            localVariableContentType != null && !(localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) -> when {
                                                localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                                localVariableContentType == "text/plain" && localVariableBody is kotlin.String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                                            }
                                            localVariableBody == null -> EMPTY_REQUEST
                                            else -> Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                                        }
                                        post(vvvbody)
                                    }
            // OPTIONS is set through the generic method call with a null body, which OkHttp
            // accepts for this method.
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // headers(...) replaces the builder's header set with the config's map.
        // Headers.Builder.add rejects names or values that contain characters HTTP headers
        // disallow, for example a non-ASCII xOsName, by throwing IllegalArgumentException.
        val localVariableRequest = localVariableRequestBuilder.headers(
            Headers.Builder().apply {
                localVariableHeaders.forEach { header -> add(header.key, header.value) }
            }.build()
        ).build()

        // execute blocks the calling thread until the response arrives and throws IOException on
        // network failure. use closes the response afterwards, so every body read below must
        // happen inside this block.
        client.newCall(localVariableRequest).execute().use { response ->
            val localVariableResponseContentHeaders = response.header(
                "Content-Type"
            )
            // The response content type is normalized the same way as the request's: parameters
            // after ";" are dropped and the rest is lowercased, so "application/json;
            // charset=UTF-8" becomes "application/json".
            val localVariableResponseContentType = when {
                localVariableResponseContentHeaders != null -> localVariableResponseContentHeaders
                else -> null
            }?.substringBefore(";")?.lowercase(Locale.US)
            // Each branch below reads this body at most once, because an OkHttp response body is a
            // one-shot stream.
            val localVariableResponseBody = response.body

            // The checks run in order, so a status that matches several predicates takes the first
            // one. Redirects come before informational, then 2xx, then client errors, and every
            // remaining status is reported as ServerError.
            return when {
                // OkHttp's isRedirect is true for 300, 301, 302, 303, 307 and 308. The result
                // keeps only the code and headers, such as Location.
                response.isRedirect -> Redirection(
                    response.code,
                    response.headers.toMultimap()
                )
                // isInformational is an extension from the infrastructure package. The result
                // records message, code and headers but not the body.
                response.isInformational -> Informational(
                    response.message,
                    response.code,
                    response.headers.toMultimap()
                )
                // isSuccessful covers codes 200 through 299. The nested when decides how the body
                // becomes a Charge, or null.
                response.isSuccessful -> Success(
                    when {
                        // When OkHttp reports no body, the data is null rather than an exception
                        // being thrown here.
                        localVariableResponseBody == null -> null
                        Charge::class.java == Unit::class.java -> null
                        Charge::class.java == File::class.java -> {
                                val contentDisposition = response.header("Content-Disposition")
                                var filename: kotlin.String? = null

                                if (contentDisposition != null) {
                                    val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                    val matcher = pattern.matcher(contentDisposition)
                                    if (matcher.find()) {
                                        filename = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";","")
                                    }
                                }

                                var prefix = filename ?: "download"
                                var ext: kotlin.String? = ""

                                if (filename != null)  {
                                    val index = filename.lastIndexOf(".")
                                    if (index != -1) {
                                        prefix = filename.substring(0, index)
                                        ext = filename.substring(index)
                                    } else {
                                        ext = null
                                    }
                                    if (prefix.length < 3) {
                                        prefix = "download"
                                    }
                               }

                               java.nio.file.Files.createTempFile(prefix, ext).toFile().apply {
                                    deleteOnExit()
                                    localVariableResponseBody.byteStream().use { input -> this.outputStream().use { output -> input.copyTo(output) } }
                                } as Charge
                        }
                        // JSON is assumed when the response has no Content-Type or has any
                        // application/...json type, such as "application/problem+json". The whole
                        // body is first read into a String.
                        localVariableResponseContentType == null || (localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> localVariableResponseBody.string().let { content ->
                            if (content.isEmpty()) {
                                // A zero-length body gives null instead of a parse error.
                                // Whitespace-only content is not empty and goes on to Moshi.
                                null
                            } else {
                                // Malformed JSON makes fromJson throw, and the exception leaves
                                // getChargeWithHttpInfo unwrapped. The literal text null parses to
                                // null data.
                                Serializer.moshi.adapter<Charge>().fromJson(content)
                            }
                        }
                        // The whole binary body is read into memory. The as? cast gives null
                        // instead of throwing when the value is not a Charge.
                        localVariableResponseContentType == "application/octet-stream" -> localVariableResponseBody.bytes() as? Charge
                        // The same applies to text/plain: the string is kept only if it is a
                        // Charge, otherwise the data is null. Any other type, for example
                        // "text/html", throws UnsupportedOperationException even though the status
                        // was successful.
                        localVariableResponseContentType == "text/plain" -> localVariableResponseBody.string() as? Charge
                        else -> throw UnsupportedOperationException(
                            "responseBody currently only supports JSON body, text body and byte body."
                        )
                    },
                    response.code,
                    response.headers.toMultimap()
                )

                // isClientError is an extension from the infrastructure package. Both error
                // results read the full body as text (null when OkHttp has none), so callers can
                // still inspect the error payload after the response is closed.
                response.isClientError -> ClientError(
                    response.message,
                    localVariableResponseBody?.string(),
                    response.code,
                    response.headers.toMultimap()
                )
                else -> ServerError(
                    response.message,
                    localVariableResponseBody?.string(),
                    response.code,
                    response.headers.toMultimap()
                )
            }
        }
    }
}
