package dk.valviza.nda.repo.infrastructure

import com.squareup.moshi.adapter
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** The body of a request that has none, such as a POST or DELETE without content. */
val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()

/**
 * The base of the API clients: builds an OkHttp request from a [RequestConfig] against [baseUrl],
 * sends it with [client], and maps the answer to an [ApiResponse] by its status code. Bodies are
 * written and read as JSON with [Serializer.moshi].
 */
open class ApiClient(val baseUrl: String, val client: Call.Factory = defaultClient) {
    companion object {
        protected const val ContentType: String = "Content-Type"
        protected const val Accept: String = "Accept"
        protected const val JsonMediaType: String = "application/json"
        protected const val FormDataMediaType: String = "multipart/form-data"
        protected const val FormUrlEncMediaType: String = "application/x-www-form-urlencoded"
        protected const val XmlMediaType: String = "application/xml"
        protected const val OctetMediaType: String = "application/octet-stream"
        protected const val TextMediaType: String = "text/plain"

        @JvmStatic
        val defaultClient: OkHttpClient by lazy {
            OkHttpClient.Builder().build()
        }
    }

    /**
     * Guesses the Content-Type from the first bytes, or "application/octet-stream".
     */
    protected fun guessContentTypeFromByteArray(byteArray: ByteArray): String {
        val contentType = try {
            URLConnection.guessContentTypeFromStream(byteArray.inputStream())
        } catch (io: IOException) {
            null
        }
        return contentType ?: OctetMediaType
    }

    /**
     * Guesses the Content-Type from the file's name, or "application/octet-stream".
     */
    protected fun guessContentTypeFromFile(file: File): String {
        val contentType = URLConnection.guessContentTypeFromName(file.name)
        return contentType ?: OctetMediaType
    }

    /**
     * Adds a file as a part of a multipart body, named by [name] and by the file's own name.
     */
    protected fun addPartToMultiPart(requestBody: MultipartBody.Builder, name: String, headers: Map<String, String>, fileToUpload: File) {
        val partHeaders = headers.toMutableMap() +
            ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${fileToUpload.name}\"")
        val fileMediaType = guessContentTypeFromFile(fileToUpload).toMediaTypeOrNull()
        requestBody.addPart(partHeaders.toHeaders(), fileToUpload.asRequestBody(fileMediaType))
    }

    /**
     * Adds a value as a text part of a multipart body.
     */
    protected fun <T> addPartToMultiPart(requestBody: MultipartBody.Builder, name: String, headers: Map<String, String>, fileToUpload: T?) {
        val partHeaders = headers.toMutableMap() +
            ("Content-Disposition" to "form-data; name=\"$name\"")
        requestBody.addPart(partHeaders.toHeaders(), parameterToString(fileToUpload).toRequestBody(null))
    }

    /** The same as the calls above, for a builder being filled in place. */
    @JvmName("addFilePart")
    protected fun MultipartBody.Builder.addPartToMultiPart(name: String, headers: Map<String, String>, file: File) =
        addPartToMultiPart(this, name, headers, file)

    @JvmName("addValuePart")
    protected fun <T> MultipartBody.Builder.addPartToMultiPart(name: String, headers: Map<String, String>, obj: T?) =
        addPartToMultiPart(this, name, headers, obj)

    /**
     * Writes [content] in the form that [mediaType] names (JSON when none is given).
     */
    @Suppress("UNCHECKED_CAST")
    protected inline fun <reified T> requestBody(content: T, mediaType: String?): RequestBody =
        when {
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            content is ByteArray -> content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            mediaType == FormDataMediaType ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .apply {
                        (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            val body = part.body
                            if (body is File) addPartToMultiPart(name, part.headers, body)
                            else addPartToMultiPart(name, part.headers, body)
                        }
                    }.build()
            mediaType == FormUrlEncMediaType ->
                FormBody.Builder().apply {
                    (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
            mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                if (content == null) {
                    EMPTY_REQUEST
                } else {
                    Serializer.moshi.adapter(T::class.java).toJson(content)
                        .toRequestBody((mediaType ?: JsonMediaType).toMediaTypeOrNull())
                }
            mediaType == XmlMediaType -> throw UnsupportedOperationException("xml not currently supported.")
            mediaType == TextMediaType && content is String -> content.toRequestBody(TextMediaType.toMediaTypeOrNull())
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }

    /**
     * Reads the body of a successful answer as [T]: JSON through Moshi (an empty body gives
     * null), raw bytes or text. A Unit result reads nothing.
     */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T : Any?> responseBody(response: Response, mediaType: String? = JsonMediaType): T? {
        val body = response.body ?: return null
        if (T::class.java == Unit::class.java) {
            return null
        }
        return when {
            mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                body.string().takeIf { it.isNotEmpty() }?.let { Serializer.moshi.adapter<T>().fromJson(it) }
            mediaType == OctetMediaType -> body.bytes() as? T
            mediaType == TextMediaType -> body.string() as? T
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
    }

    /**
     * Authentication travels in the client's own interceptors (see the repositories' newClient),
     * so a config that requires it needs nothing added here.
     */
    protected fun <T> updateAuthParams(requestConfig: RequestConfig<T>) {
    }

    /**
     * Sends the request that [requestConfig] describes and maps the answer by its status code.
     * The headers are sent as given; Content-Type (when there is a body) and Accept default to
     * JSON.
     */
    protected inline fun <reified I, reified T : Any?> request(requestConfig: RequestConfig<I?>): ApiResponse<T?> {
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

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

        if (requestConfig.body != null && requestConfig.headers[ContentType].isNullOrEmpty()) {
            requestConfig.headers[ContentType] = JsonMediaType
        }
        if (requestConfig.headers[Accept].isNullOrEmpty()) {
            requestConfig.headers[Accept] = JsonMediaType
        }
        val headers = requestConfig.headers

        val contentType = headers[ContentType]?.substringBefore(";")?.lowercase(Locale.US)

        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody(requestConfig.body, contentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(requestConfig.body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(requestConfig.body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(requestConfig.body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        val response = client.newCall(request).execute()

        val accept = response.header(ContentType)?.substringBefore(";")?.lowercase(Locale.US)

        return response.use {
            when {
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                it.isInformational -> Informational(it.message, it.code, it.headers.toMultimap())
                it.isSuccessful -> Success(responseBody<T>(it, accept), it.code, it.headers.toMultimap())
                it.isClientError -> ClientError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                else -> ServerError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
            }
        }
    }

    /**
     * Turns a form or part value into text; a list or array becomes comma-separated.
     */
    protected fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Array<*> -> value.joinToString(",")
        is Iterable<*> -> value.joinToString(",")
        else -> value.toString()
    }
}
