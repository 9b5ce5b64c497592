/*
 * Calls one authenticated GET endpoint, /texts/{textId}, and turns the HTTP reply into a
 * TextResponse or an exception. getText hands its arguments to getTextWithHttpInfo, which asks
 * getTextRequestConfig for a RequestConfig holding the method, escaped path, optional X-* headers
 * and Accept header. updateAuthParams then gets to change that config before the URL is resolved
 * against baseUrl and an OkHttp request is built. The call runs synchronously on the client's
 * Call.Factory, and the reply is wrapped in an ApiResponse subtype chosen by status class. getText
 * returns the data of a Success and throws for every other kind.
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
import dk.valviza.nda.repo.model.profile.TextResponse

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * basePath and client go straight to ApiClient; client is the factory whose newCall runs every
 * request built in getTextWithHttpInfo, so passing another Call.Factory changes how requests are
 * sent without touching this class.
 */
class TextsTextIdApi(basePath: kotlin.String = TextsTextIdApi.defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Escapes one path segment by letting OkHttp's HttpUrl builder encode it on a throwaway URL
     * and reading back its first encoded segment; for example "a b/c" becomes "a%20b%2Fc", so a
     * slash in the value cannot add a path level.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Hent tekst
     * Hent tekst
     * @param textId 
     * @param xInstallationId Random UUID generated for the installation (optional)
     * @param xLocale App locale (optional, default to &quot;da_DK&quot;)
     * @param xOsName Name of operating system, fx &#39;iOS&#39; or &#39;Android&#39; (optional, default to &quot;temple-OS&quot;)
     * @param xOsVersion Version of the operating system (optional, default to &quot;1&quot;)
     * @param xAppName Name of app (optional, default to &quot;NDA&quot;)
     * @param xAppVersion Version of app (optional, default to &quot;1.33.7&quot;)
     * @param xRequestId Request ID for logging and troubleshooting (optional, default to &quot;9908b765-ac21-4bd4-8a07-cb25ead888f4&quot;)
     * @return TextResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun getText(textId: kotlin.String, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "9908b765-ac21-4bd4-8a07-cb25ead888f4") : TextResponse {
        // Every argument is passed by name, so the defaults declared here are what reach the
        // headers; a caller drops a header only by passing null explicitly.
        val localVariableResponse = getTextWithHttpInfo(textId = textId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when covers every ResponseType, so each reply either returns data or throws; nothing
        // falls through.
        return when (localVariableResponse.responseType) {
            // Only a Success carries decoded data, and the cast narrows the wildcard data to
            // TextResponse.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as TextResponse
            // 1xx and 3xx replies that reach this point are not handled here; they surface as
            // UnsupportedOperationException instead of being followed or retried.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message joins status code and reason phrase, e.g. a 404 with reason "Not
                // Found" gives "Client error : 404 Not Found"; the whole response is attached so
                // callers can read its headers and body.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client error, the server error message also includes the body text; a
                // null body is printed as the word null by the string template.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getText
     *
     * @param textId 
     * @param xInstallationId Random UUID generated for the installation (optional)
     * @param xLocale App locale (optional, default to &quot;da_DK&quot;)
     * @param xOsName Name of operating system, fx &#39;iOS&#39; or &#39;Android&#39; (optional, default to &quot;temple-OS&quot;)
     * @param xOsVersion Version of the operating system (optional, default to &quot;1&quot;)
     * @param xAppName Name of app (optional, default to &quot;NDA&quot;)
     * @param xAppVersion Version of app (optional, default to &quot;1.33.7&quot;)
     * @param xRequestId Request ID for logging and troubleshooting (optional, default to &quot;9908b765-ac21-4bd4-8a07-cb25ead888f4&quot;)
     * @return RequestConfig
     */
    fun getTextRequestConfig(textId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // A GET carries no payload, so the body stays null; its Unit type is also the type
        // parameter of the returned RequestConfig.
        val localVariableBody: Unit? = null
        // Query values are lists so one key can repeat; this operation adds none, so the map stays
        // empty.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null, so null means the
        // header is left out of the request rather than sent empty; a UUID is written in its
        // standard hyphenated text form.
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

        // Accept is always set here, which later lets the request builder skip its own Accept
        // default.
        localVariableHeaders["Accept"] = "application/json"

        // The {textId} placeholder is replaced with the escaped id, so textId "a/b" gives the path
        // "/texts/a%2Fb"; requiresAuthentication tells updateAuthParams that this operation needs
        // credentials.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/texts/{textId}".replace("{"+"textId"+"}", encodeURIComponent(textId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Hent tekst
     * Hent tekst
     * @param textId 
     * @param xInstallationId Random UUID generated for the installation (optional)
     * @param xLocale App locale (optional, default to &quot;da_DK&quot;)
     * @param xOsName Name of operating system, fx &#39;iOS&#39; or &#39;Android&#39; (optional, default to &quot;temple-OS&quot;)
     * @param xOsVersion Version of the operating system (optional, default to &quot;1&quot;)
     * @param xAppName Name of app (optional, default to &quot;NDA&quot;)
     * @param xAppVersion Version of app (optional, default to &quot;1.33.7&quot;)
     * @param xRequestId Request ID for logging and troubleshooting (optional, default to &quot;9908b765-ac21-4bd4-8a07-cb25ead888f4&quot;)
     * @return ApiResponse<TextResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun getTextWithHttpInfo(textId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<TextResponse?> {
        // A fresh config is built on every call, so header changes made below or by
        // updateAuthParams never carry over to the next request.
        val localVariableConfig = getTextRequestConfig(textId = textId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // An unparsable baseUrl fails with IllegalStateException here, before any auth work or
        // network call.
        val localVariableUrlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: throw IllegalStateException("baseUrl is invalid.")

        // This runs before the URL and headers are read from the config, so any headers or query
        // values it adds to the config end up on the request.
        updateAuthParams(requestConfig = localVariableConfig)

        // addEncodedPathSegments splits on slashes and keeps existing base path segments, so the leading
        // slash is trimmed to avoid an empty first segment.
        localVariableUrlBuilder.addEncodedPathSegments(localVariableConfig.path.trimStart('/'))

        // Each value in a key's list adds its own query parameter, so a key with two values
        // appears twice in the URL; addQueryParameter does the percent-encoding.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        // The URL is fixed at this point; the later header and body steps cannot change it.
        val localVariableUrl = localVariableUrlBuilder.build()

        // Content-Type gets a JSON default only when a body exists, and an explicitly set,
        // non-empty type is kept as is.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        // Accept falls back to JSON only when missing or empty, so the value set by
        // getTextRequestConfig is not overwritten.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders: Map<String, String> = localVariableConfig.headers
        // The checks below read this map after the defaults above, so the Accept check only sees
        // the final values.
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Parameters are dropped and case is folded so later string comparisons match exactly;
        // "Application/JSON; charset=utf-8" becomes "application/json", and a missing header gives
        // null.
        val localVariableContentType: String? = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        // A new Request.Builder is a GET until a method call below changes it.
        val localVariableRequestBuilder: Request.Builder = Request.Builder().url(localVariableUrl)

        // The four body-carrying methods build their RequestBody with the same steps and differ
        // only in the final builder call.
        when(localVariableConfig.method) {
            // Works out the RequestBody from the config body and normalized content type, then
            // sends it with DELETE.
            RequestMethod.DELETE -> run {
                val localVariableRequestBody: Any? = localVariableConfig.body
                // A ByteArray or File body is sent unchanged, using the declared content type or,
                // when none is declared, the type guessed by guessContentTypeFromByteArray or
                // guessContentTypeFromFile; any other body is shaped by the declared content type
                // below.
                val localVariableBody: RequestBody = if (localVariableRequestBody is ByteArray) {
                    localVariableRequestBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableRequestBody)).toMediaTypeOrNull())
                } else if (localVariableRequestBody is File) {
                    localVariableRequestBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestBody)).toMediaTypeOrNull())
                } else localVariableContentType.let {
                    // Multipart and form types need the body to be a map of part name to
                    // PartConfig; the cast fails at run time for any other body.
                    when (it) {
                        "multipart/form-data" -> {
                            // Each map entry becomes a form part with its own headers; a File body
                            // is added as a file part, and a List body adds one part per element
                            // under the same part name.
                            val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach { part ->
                                when(part.value.body) {
                                    is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body as File)
                                    is kotlin.collections.List<*> -> {
                                        (part.value.body as kotlin.collections.List<*>).forEach {  body ->
                                            when(body) {
                                                is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                                else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                            }
                                        }
                                    }
                                    else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body)
                                }
                            }
                            // The parts are assembled in map iteration order into the multipart
                            // body.
                            localVariableMultipartBuilder.build()
                        }
                        "application/x-www-form-urlencoded" -> {
                            // Each map entry becomes one urlencoded field, with its value turned
                            // into text by parameterToString.
                            val localVariableFormBuilder = FormBody.Builder()
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach {
                                // Part headers in the PartConfig are not used for urlencoded
                                // fields; only the key and body are read.
                                localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                            }
                            localVariableFormBuilder.build()
                        }
                        else -> when {
                            // A missing type or any application/...json type, such as
                            // application/problem+json, is treated as JSON: a null body becomes
                            // EMPTY_REQUEST, otherwise Moshi writes the body and the declared
                            // type, or application/json, labels it.
                            it == null ||
                            (it.startsWith("application/") && it.endsWith("json")) ->
                                if (localVariableRequestBody == null) EMPTY_REQUEST
                                else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((it ?: "application/json").toMediaTypeOrNull())
                            // XML is refused outright rather than sent with a guessed encoding.
                            it == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                            // Plain text is accepted only when the body is already a String; any
                            // other body with text/plain falls to the exception below.
                            it == "text/plain" && localVariableRequestBody is String -> localVariableRequestBody.toRequestBody("text/plain".toMediaTypeOrNull())
                            else ->
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                    }
                }

                // The finished body is attached with DELETE; the builder also sets the method.
                localVariableRequestBuilder.delete(localVariableBody)
            }
            // GET is the request builder's default method
            RequestMethod.GET -> {}
            // HEAD needs no body and only switches the method.
            RequestMethod.HEAD -> localVariableRequestBuilder.head()
            // Same body-building steps as the DELETE branch above, finished with PATCH.
            RequestMethod.PATCH -> run {
                val localVariableRequestBody: Any? = localVariableConfig.body
                val localVariableBody: RequestBody = if (localVariableRequestBody is ByteArray) {
                    localVariableRequestBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableRequestBody)).toMediaTypeOrNull())
                } else if (localVariableRequestBody is File) {
                    localVariableRequestBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestBody)).toMediaTypeOrNull())
                } else localVariableContentType.let {
                    when (it) {
                        "multipart/form-data" -> {
                            val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach { part ->
                                when(part.value.body) {
                                    is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body as File)
                                    is kotlin.collections.List<*> -> {
                                        (part.value.body as kotlin.collections.List<*>).forEach {  body ->
                                            when(body) {
                                                is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                                else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                            }
                                        }
                                    }
                                    else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body)
                                }
                            }
                            localVariableMultipartBuilder.build()
                        }
                        "application/x-www-form-urlencoded" -> {
                            val localVariableFormBuilder = FormBody.Builder()
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach {
                                localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                            }
                            localVariableFormBuilder.build()
                        }
                        else -> when {
                            it == null ||
                            (it.startsWith("application/") && it.endsWith("json")) ->
                                if (localVariableRequestBody == null) EMPTY_REQUEST
                                else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((it ?: "application/json").toMediaTypeOrNull())
                            it == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                            it == "text/plain" && localVariableRequestBody is String -> localVariableRequestBody.toRequestBody("text/plain".toMediaTypeOrNull())
                            else ->
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                    }
                }

                // PATCH always gets a body object, possibly EMPTY_REQUEST when the config body is
                // null and the type is JSON.
                localVariableRequestBuilder.patch(localVariableBody)
            }
            // Same body-building steps as the DELETE branch above, finished with PUT.
            RequestMethod.PUT -> run {
                val localVariableRequestBody: Any? = localVariableConfig.body
                val localVariableBody: RequestBody = if (localVariableRequestBody is ByteArray) {
                    localVariableRequestBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableRequestBody)).toMediaTypeOrNull())
                } else if (localVariableRequestBody is File) {
                    localVariableRequestBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestBody)).toMediaTypeOrNull())
                } else localVariableContentType.let {
                    when (it) {
                        "multipart/form-data" -> {
                            val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach { part ->
                                when(part.value.body) {
                                    is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body as File)
                                    is kotlin.collections.List<*> -> {
                                        (part.value.body as kotlin.collections.List<*>).forEach {  body ->
                                            when(body) {
                                                is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                                else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                            }
                                        }
                                    }
                                    else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body)
                                }
                            }
                            localVariableMultipartBuilder.build()
                        }
                        "application/x-www-form-urlencoded" -> {
                            val localVariableFormBuilder = FormBody.Builder()
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach {
                                localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                            }
                            localVariableFormBuilder.build()
                        }
                        else -> when {
                            it == null ||
                            (it.startsWith("application/") && it.endsWith("json")) ->
                                if (localVariableRequestBody == null) EMPTY_REQUEST
                                else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((it ?: "application/json").toMediaTypeOrNull())
                            it == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                            it == "text/plain" && localVariableRequestBody is String -> localVariableRequestBody.toRequestBody("text/plain".toMediaTypeOrNull())
                            else ->
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                    }
                }

                // PUT is sent with the RequestBody built above.
                localVariableRequestBuilder.put(localVariableBody)
            }
            // Same body-building steps as the DELETE branch above, finished with POST.
            RequestMethod.POST -> run {
                val localVariableRequestBody: Any? = localVariableConfig.body
                val localVariableBody: RequestBody = if (localVariableRequestBody is ByteArray) {
                    localVariableRequestBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableRequestBody)).toMediaTypeOrNull())
                } else if (localVariableRequestBody is File) {
                    localVariableRequestBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestBody)).toMediaTypeOrNull())
                } else localVariableContentType.let {
                    when (it) {
                        "multipart/form-data" -> {
                            val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach { part ->
                                when(part.value.body) {
                                    is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body as File)
                                    is kotlin.collections.List<*> -> {
                                        (part.value.body as kotlin.collections.List<*>).forEach {  body ->
                                            when(body) {
                                                is File -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                                else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, body)
                                            }
                                        }
                                    }
                                    else -> addPartToMultiPart(localVariableMultipartBuilder, part.key, part.value.headers, part.value.body)
                                }
                            }
                            localVariableMultipartBuilder.build()
                        }
                        "application/x-www-form-urlencoded" -> {
                            val localVariableFormBuilder = FormBody.Builder()
                            (localVariableRequestBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>).forEach {
                                localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                            }
                            localVariableFormBuilder.build()
                        }
                        else -> when {
                            it == null ||
                            (it.startsWith("application/") && it.endsWith("json")) ->
                                if (localVariableRequestBody == null) EMPTY_REQUEST
                                else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((it ?: "application/json").toMediaTypeOrNull())
                            it == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                            it == "text/plain" && localVariableRequestBody is String -> localVariableRequestBody.toRequestBody("text/plain".toMediaTypeOrNull())
                            else ->
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                    }
                }

                // POST is sent with the RequestBody built above.
                localVariableRequestBuilder.post(localVariableBody)
            }
            // OPTIONS is set by name with no body.
            RequestMethod.OPTIONS -> localVariableRequestBuilder.method("OPTIONS", null)
        }

        // Headers are copied after the method is set; addHeader appends, so each map key appears
        // once because the source is a map.
        localVariableHeaders.forEach { header ->
            localVariableRequestBuilder.addHeader(header.key, header.value)
        }
        // Building freezes URL, method, body and headers into an immutable Request.
        val localVariableRequest : Request = localVariableRequestBuilder.build()

        // The request is sent through the Call.Factory given to the constructor.
        val localVariableCall: Call = client.newCall(localVariableRequest)
        // execute blocks the calling thread until the reply headers arrive and throws IOException
        // on network failure, in which case no ApiResponse is produced.
        val response: Response = localVariableCall.execute()

        // The reply's Content-Type is read before the response is consumed and normalized the same
        // way as the request type, e.g. "application/json; charset=utf-8" becomes
        // "application/json".
        val localVariableResponseContentType = response.header("Content-Type")
        val localVariableContentTypeMediaTypeValue: String? = localVariableResponseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response, and with it the body stream, on every path, including when
        // decoding throws.
        return response.use {
            when {
                // Redirect codes are checked first, so OkHttp's isRedirect set (300, 301, 302,
                // 303, 307, 308) is reported as Redirection with its headers and no body.
                response.isRedirect -> Redirection(
                    response.code,
                    response.headers.toMultimap()
                )
                // 1xx replies carry only reason phrase, status and headers.
                response.isInformational -> Informational(
                    response.message,
                    response.code,
                    response.headers.toMultimap()
                )
                // isSuccessful covers 200 to 299; only this branch decodes a body.
                response.isSuccessful -> {
                    // Data stays null when the reply has no body object, so Success can hold null
                    // data.
                    var localVariableBody: TextResponse? = null
                    val localVariableResponseBody = response.body
                    // The declared response class picks the decoding path below.
                    val localVariableResponseClass: Class<*> = TextResponse::class.java
                    // Decoding only starts when OkHttp supplies a body object; an absent body
                    // leaves the data null.
                    if (localVariableResponseBody != null){
                    // Unit gives no data, File streams the body into a temp file, and any other
                    // class is decoded according to the reply media type.
                    localVariableBody = when (localVariableResponseClass) {
                        Unit::class.java -> null
                        // Saves the body to a temporary file whose name is taken from
                        // Content-Disposition when possible.
                        File::class.java -> {

                            // Without a Content-Disposition header the file is made with prefix
                            // "download" and an empty suffix.
                            val tempFile = response.header("Content-Disposition")?.let { contentDisposition ->
                                // e.g. Content-Disposition: attachment; filename="test.jpg"
                                var filenameValue : String? = null
                                // The group captures the filename up to the first quote or
                                // whitespace, with or without quotes around it; for
                                // filename="report.final.pdf" it yields report.final.pdf.
                                val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                val matcher = pattern.matcher(contentDisposition)
                                // If no filename= is found, filenameValue stays null and the
                                // "download" defaults below apply.
                                if (matcher.find()) {
                                    filenameValue = matcher.group(1)
                                        ?.replace(".*[/\\\\]", "")
                                        ?.replace(";", "") // removes the semicolon from "name.ext";
                                }

                                // Prefix and suffix feed Files.createTempFile, which adds random
                                // characters between them.
                                var prefix: String? = null
                                var suffix: String? = null

                                // Traced: "report.final.pdf" gives prefix "report.final" and
                                // suffix ".pdf"; "a.b" gives prefix "a", then "download", with
                                // suffix ".b"; "readme" keeps prefix "readme" with a null suffix.
                                when (filenameValue) {
                                    null -> {
                                        prefix = "download"
                                        suffix = ""
                                    }
                                    else -> {
                                        prefix = filenameValue

                                        // Only the last dot splits name from extension, so
                                        // multi-dot names keep their inner dots in the prefix.
                                        if (filenameValue.contains(".")) {
                                            prefix = filenameValue.substringBeforeLast(".")
                                            suffix = filenameValue.substring(filenameValue.lastIndexOf("."))
                                        }

                                        // Files.createTempFile requires the prefix to be at least three characters long
                                        if (prefix!!.length < 3)
                                            prefix = "download"
                                    }
                                }
                                // With a null suffix Files.createTempFile uses ".tmp", so "readme"
                                // produces a file like readme<random>.tmp in the default temp
                                // directory.
                                Files.createTempFile(prefix, suffix).toFile()
                            } ?: Files.createTempFile("download", "").toFile()
                            // The file is removed when the JVM exits normally; until then it stays
                            // on disk.
                            tempFile.deleteOnExit()

                            // The body is copied in a stream rather than loaded into memory, and
                            // both streams are closed even if the copy fails.
                            localVariableResponseBody
                                .byteStream()
                                .use { input ->
                                    FileOutputStream(tempFile).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                            tempFile as TextResponse
                        }
                        else -> {
                            // Decoding is chosen by the normalized reply media type read before
                            // the response was consumed.
                            when {
                                // A missing type or any application/...json type is parsed as
                                // JSON, e.g. application/problem+json qualifies because it starts
                                // with application/ and ends with json.
                                localVariableContentTypeMediaTypeValue == null ||
                                (localVariableContentTypeMediaTypeValue.startsWith("application/") && localVariableContentTypeMediaTypeValue.endsWith("json")) -> {
                                    // string() reads the whole body into memory, so large replies
                                    // are held in full before parsing.
                                    val bodyContent = localVariableResponseBody.string()
                                    // An empty body gives null data instead of a parse error; any
                                    // other text goes to the Moshi adapter for TextResponse.
                                    when (bodyContent) {
                                        "" -> null
                                         else -> Serializer.moshi.adapter<TextResponse>().fromJson(bodyContent)
                                    }
                                }
                                // Octet-stream and plain-text bodies are read fully and kept only
                                // if the result is already a TextResponse; otherwise as? leaves
                                // the data null.
                                localVariableContentTypeMediaTypeValue == "application/octet-stream" -> localVariableResponseBody.bytes() as? TextResponse
                                localVariableContentTypeMediaTypeValue == "text/plain" -> localVariableResponseBody.string() as? TextResponse
                                else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                            }
                        }
                    }
                    }

                    // Success keeps the status code and all headers as a name-to-values map, so
                    // repeated headers are not lost.
                    Success(
                        data = localVariableBody,
                        statusCode = response.code,
                        headers = response.headers.toMultimap()
                    )
                }
                else -> when {
                    // Any non-success reply that isClientError does not claim becomes a
                    // ServerError; both read the error body as text, which may be null when OkHttp
                    // supplies no body.
                    response.isClientError -> ClientError(
                        message = response.message,
                        body = response.body?.string(),
                        statusCode = response.code,
                        headers = response.headers.toMultimap()
                    )
                    else -> ServerError(
                        message = response.message,
                        body = response.body?.string(),
                        statusCode = response.code,
                        headers = response.headers.toMultimap()
                    )
                }
            }
        }
    }

}
