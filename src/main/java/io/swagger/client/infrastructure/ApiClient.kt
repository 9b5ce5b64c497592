/*
 * Turns a path, a query, a header map and an optional body into a synchronous OkHttp call, then
 * sorts the answer by its status. request is the entry point. It builds the URL and merges the
 * headers. For PATCH, PUT and POST it lets requestBody encode the body. It then executes the call
 * on client and hands a successful body to responseBody, which parses it in the form named by the
 * Accept header that was sent, not by the answer's Content-Type.
 */
package io.swagger.client.infrastructure

import java.io.File
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The base of the older clients: sends the request that a [RequestConfig] and a body describe
 * against [baseUrl] with [client], and maps the answer to an [ApiInfrastructureResponse] by its
 * status code. The headers that a call sets are sent as given; Content-Type and Accept default to
 * JSON.
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient) {
    companion object {
        protected const val ContentType = "Content-Type"
        protected const val Accept = "Accept"
        protected const val JsonMediaType = "application/json"
        protected const val FormDataMediaType = "multipart/form-data"
        protected const val XmlMediaType = "application/xml"

        /**
         * These sit under every call's headers, so Content-Type and Accept are always present when
         * request casts them to String.
         */
        @JvmStatic
        val defaultHeaders: Map<String, String> = mapOf(ContentType to JsonMediaType, Accept to JsonMediaType)
    }

    /**
     * Chooses the encoding by the content first, then by the lower-cased media type. A File is
     * streamed as it is. For multipart/form-data the content must be a Map<String, String>, and
     * each entry becomes a form field. For JSON it is written with a Moshi adapter for the static
     * type T.
     */
    protected inline fun <reified T> requestBody(content: T, mediaType: String = JsonMediaType): RequestBody =
        when {
            content is File -> content.asRequestBody(mediaType.toMediaTypeOrNull())
            mediaType == FormDataMediaType -> FormBody.Builder().apply {
                @Suppress("UNCHECKED_CAST")
                (content as Map<String, String>).forEach { (key, value) -> add(key, value) }
            }.build()
            mediaType == JsonMediaType ->
                Serializer.moshi.adapter(T::class.java).toJson(content).toRequestBody(mediaType.toMediaTypeOrNull())
            mediaType == XmlMediaType -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
        }

    /**
     * A missing body or a Unit result gives null without reading; an empty JSON body also gives
     * null.
     */
    protected inline fun <reified T : Any?> responseBody(body: ResponseBody?, mediaType: String = JsonMediaType): T? {
        if (body == null) return null
        if (T::class.java == Unit::class.java) return null
        return when (mediaType) {
            JsonMediaType -> body.string().takeIf { it.isNotEmpty() }?.let { Serializer.moshi.adapter(T::class.java).fromJson(it) }
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
        }
    }

    protected inline fun <reified T : Any?> request(requestConfig: RequestConfig, body: Any? = null): ApiInfrastructureResponse<T?> {
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Leading slashes are dropped so that "/offers/1" adds the segments offers and 1, with no
        // empty first segment.
        val urlBuilder = httpUrl.newBuilder()
            .addPathSegments(requestConfig.path.trimStart('/'))

        requestConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val url = urlBuilder.build()
        // The call's own headers win on the same key: "application/json; charset=utf-8" replaces
        // the default, and below it is cut at ';' and lower-cased to "application/json".
        val headers = defaultHeaders + requestConfig.headers

        val contentType = (headers[ContentType] as String).substringBefore(";").lowercase(Locale.US)
        val accept = (headers[Accept] as String).substringBefore(";").lowercase(Locale.US)

        val request: Request.Builder = when (requestConfig.method) {
            // GET, HEAD, OPTIONS and DELETE never reach requestBody, so body is ignored for them.
            RequestMethod.DELETE -> Request.Builder().url(url).delete()
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }

        headers.forEach { header -> request.addHeader(header.key, header.value) }

        val response = client.newCall(request.build()).execute()

        // use closes the response once it is mapped, so error bodies are read as text inside this
        // block.
        return response.use {
            when {
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                // 1xx is checked before isSuccessful. A 4xx becomes a ClientError with only the
                // body text, and any code left over becomes a ServerError.
                it.code in 100..199 -> Informational(it.message, it.code, it.headers.toMultimap())
                it.isSuccessful -> Success(responseBody<T>(it.body, accept), it.code, it.headers.toMultimap())
                it.code in 400..499 -> ClientError(it.body?.string(), it.code, it.headers.toMultimap())
                else -> ServerError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
            }
        }
    }
}
