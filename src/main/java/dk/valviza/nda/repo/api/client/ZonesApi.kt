/*
 * Fetches the list of zones from an HTTP service and turns the reply into typed data or an
 * exception. getZones calls getZonesWithHttpInfo, which takes the fixed GET /zones config from
 * getZonesRequestConfig, joins it to baseUrl, passes the config to updateAuthParams, builds an
 * OkHttp request and runs it synchronously. The raw response is sorted into Success,
 * Informational, Redirection, ClientError or ServerError, and getZones unwraps Success data or
 * throws for every other kind. buildRequestBody and readResponseData are generic body encoder and
 * decoder; since this request is a GET, only the decoder is reached.
 */
package dk.valviza.nda.repo.api.client

import com.squareup.moshi.adapter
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
import dk.valviza.nda.repo.infrastructure.isClientError
import dk.valviza.nda.repo.infrastructure.isInformational
import dk.valviza.nda.repo.model.location.Zone
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Both constructor arguments have defaults, so ZonesApi() targets the base URL from the companion
 * and the shared ApiClient.defaultClient.
 */
class ZonesApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    
/**
 * Maps each response kind to a result: 1xx and 3xx raise UnsupportedOperationException, 4xx raises
 * ClientException with status and message, and 5xx or anything else unmatched raises
 * ServerException that also carries the response body text.
 */
@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun getZones() : MutableList<Zone> {
    val localVariableResponse = getZonesWithHttpInfo()

    
    // The when covers every ResponseType value without an else, so adding a new type makes this
    // stop compiling until a branch is added.
    return when (localVariableResponse.responseType) {
        ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Zone>
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            localVariableResponse as ClientError<MutableList<Zone>?>
            throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
        }
        ResponseType.ServerError -> {
            localVariableResponse as ServerError<MutableList<Zone>?>
            throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
        }
    }
}

    /**
    * To obtain Request-Config
    * @return RequestConfig
    */
    fun getZonesRequestConfig() : RequestConfig<Unit> {
        // With a null body no Content-Type is added later and no request body is ever built for
        // this call.
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is set on the config that updateAuthParams later receives.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/zones",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    @Throws(IOException::class)
fun getZonesWithHttpInfo() : ApiResponse<MutableList<Zone>?> {
        // A fresh config with its own mutable maps is made on every call, so the header edits
        // below touch only this request.
        val localVariableConfig = getZonesRequestConfig()

        val localVariableBaseUrl = baseUrl

        // toHttpUrlOrNull yields null for a malformed URL or a scheme other than http or https,
        // which stops the call here before any network work.
        val localVariableUrl0 = localVariableBaseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // Runs before the query and headers are read below, so any changes it makes to the config
        // end up in the request.
        updateAuthParams(localVariableConfig)
        val localVariableUrlBuilder = localVariableUrl0.newBuilder()
        // Slashes are trimmed before splitting, so "/zones" becomes the single segment "zones"
        // appended after any path already in the base URL; addPathSegment percent-encodes each
        // segment.
        localVariableConfig.path.trim('/').split('/').forEach { pathSegment -> localVariableUrlBuilder.addPathSegment(pathSegment) }

        // A key with several values becomes a repeated query parameter, one per value in list
        // order; the map is empty for this endpoint.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

            // A JSON Content-Type is only defaulted when there is a body, so bodiless requests
            // carry no Content-Type.
            if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        // check throws IllegalStateException; after the fallback just above it cannot fail.
        check(!localVariableConfig.headers["Accept"].isNullOrEmpty()) { "Missing Accept header. This is required." }

        // Drops parameters and lowercases with a fixed locale, so "Application/JSON;
        // charset=UTF-8" becomes "application/json" for the body encoder.
        val localVariableContentType = if (localVariableConfig.headers["Content-Type"] != null) localVariableConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US) else null

        // GET and HEAD send no body and OPTIONS passes null explicitly; only DELETE, PATCH, PUT
        // and POST call buildRequestBody.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().delete(buildRequestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.GET -> Request.Builder()
            RequestMethod.HEAD -> Request.Builder().head()
            RequestMethod.PATCH -> Request.Builder().patch(buildRequestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.PUT -> Request.Builder().put(buildRequestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.POST -> Request.Builder().post(buildRequestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.OPTIONS -> Request.Builder().method("OPTIONS", null)
        }.url(localVariableUrl)

        val localVariableHeaders = localVariableConfig.headers

        // toHeaders replaces the builder's headers wholesale with the config map.
        val localVariableRequest: Request = localVariableRequestBuilder
                .headers(localVariableHeaders.toHeaders())
                .build()

        // execute blocks the current thread until the response arrives, and network failures
        // surface as IOException.
        val localVariableCall: Call = client.newCall(localVariableRequest)

        // use closes the response even if decoding throws, so the body must be read inside this
        // block.
        return localVariableCall.execute().use { localVariableResponse ->
            val contentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

            // Branch order matters: a redirect is classified before the other tests, success means
            // a code in 200..299, and a code matched by none of the tests ends as ServerError.
            when {
                localVariableResponse.isRedirect -> Redirection<MutableList<Zone>?>(
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isInformational -> Informational<MutableList<Zone>?>(
                    localVariableResponse.message,
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isSuccessful -> Success<MutableList<Zone>?>(
                    readResponseData<MutableList<Zone>>(
                        localVariableResponse,
                        localVariableResponse.body,
                        contentType),
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                // The whole error body is read into a string so it survives closing the response.
                localVariableResponse.isClientError -> ClientError<MutableList<Zone>?>(
                    localVariableResponse.message,
                    localVariableResponse.body?.string(),
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
                else -> ServerError<MutableList<Zone>?>(
                    localVariableResponse.message,
                    localVariableResponse.body?.string(),
                    localVariableResponse.code,
                    localVariableResponse.headers.toMultimap()
                )
            }
        }
    }

    /**
     * File and ByteArray bodies are sent raw whatever the content type, guessing one when none is
     * given; otherwise the normalised content type picks form, multipart, plain text or JSON, and
     * JSON is produced by Moshi for the reified type T.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> buildRequestBody(body: T?, contentType: String?) : RequestBody = when(body) {
        is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
        is ByteArray -> body.toRequestBody((contentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
        else -> when (contentType) {
            "application/x-www-form-urlencoded" -> {
                // Keys and converted values go into two lists in the same iteration order, so the
                // index in the builder below pairs each key with its value.
                val bodies = mutableListOf<String>()
                val values = mutableListOf<String>()
                (body as Map<String, PartConfig<*>>).forEach {
                    bodies.add(it.key)
                    // parameterToString, inherited from ApiClient, turns each part's value into
                    // the form field text.
                    val paramString = parameterToString(it.value.body)
                    values.add(paramString)
                }
                FormBody.Builder()
                        .apply {
                            bodies.forEachIndexed { index, body ->
                                add(body, values[index])
                            }
                        }
                        .build()
            }
            "multipart/form-data" -> {
                // Each map entry becomes one or more form parts; a List value adds one part per
                // item, all under the same key.
                MultipartBody.Builder()
                        .apply {
                            setType(MultipartBody.FORM)
                            (body as Map<String, PartConfig<*>>).forEach { part ->
                                when(part.value.body) {
                                    is File -> addPartToMultiPart(this, part.key, part.value.headers, part.value.body as File)
                                    is List<*> -> (part.value.body as List<*>).forEach { item ->
                                        if (item is File) {
                                            addPartToMultiPart(this, part.key, part.value.headers, item)
                                        } else {
                                            addPartToMultiPart(this, part.key, part.value.headers, item)
                                        }
                                    }
                                    else -> addPartToMultiPart(this, part.key, part.value.headers, part.value.body)
                                }
                            }
                        }
                        .build()
            }
            "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            "text/plain" -> when (body) {
                is String -> body.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            else -> when {
                // && binds tighter than ||, so a missing content type or any application type
                // ending in json, such as application/vnd.api+json, is treated as JSON.
                contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") -> when (body) {
                    // A null JSON body still yields a request body, EMPTY_REQUEST, instead of
                    // failing.
                    null -> EMPTY_REQUEST
                    else -> Serializer.moshi.adapter(T::class.java).toJson(body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                }
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
        }
    }

    /**
     * Branches are tried in order: no body or a Unit target gives null, a File target is streamed
     * to a temp file, and otherwise the content type picks JSON, raw bytes or text, with anything
     * else rejected.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T: Any?> readResponseData(r: Response, body: ResponseBody?, contentType: String?) : T? = when {
        body == null || T::class.java == Unit::class.java ->
            null
        T::class.java == File::class.java -> {
            val contentDisposition: String? = r.header("Content-Disposition")
            val fileName = if (contentDisposition != null) {
                // Captures the characters after filename= up to a quote or whitespace, so
                // attachment; filename="zones.csv" yields zones.csv.
                Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(
                    contentDisposition)
                    .takeIf { matcher -> matcher.find() }
                    ?.group(1)
                    ?.replace(".*[/\\\\]", "")
                    ?.replace(";", "")
            } else {
                null
            }
            var prefix = "download"
            var suffix: String? = ""
            if (fileName != null) {
                // For zones.csv the dot is at index 5, giving base name zones, suffix .csv and
                // prefix zones; for ab.txt the base is too short, so the prefix stays download.
                val dotIndex = fileName.lastIndexOf(".")
                val baseName = if (dotIndex == -1) fileName else fileName.substring(0, dotIndex)
                suffix = if (dotIndex == -1) null else fileName.substring(dotIndex)
                // Files.createTempFile needs a prefix of at least three characters
                if (baseName.length >= 3) {
                    prefix = baseName
                }
            }
            // A null suffix, used when the name has no dot, makes createTempFile use its default
            // .tmp ending.
            val file = Files.createTempFile(prefix, suffix).toFile()
            // The file is only removed when the JVM exits normally, so callers that need it longer
            // must copy it.
            file.deleteOnExit()
            // Streams the body straight to disk instead of loading it into memory.
            body.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
            file as T
        }
        // An empty body becomes null instead of a parse error; adapter<T>() keeps generic
        // arguments such as MutableList<Zone>, and malformed JSON makes Moshi throw.
        contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") ->
            body.string().takeIf(String::isNotEmpty)?.let { Serializer.moshi.adapter<T>().fromJson(it) }
        // as? gives null instead of throwing when T is not ByteArray.
        contentType == "application/octet-stream" ->
            body.bytes() as? T
        // Likewise gives null when T is not String.
        contentType == "text/plain" ->
            body.string() as? T
        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
    }

    /**
     * Encodes one path segment by building a throwaway URL and reading the segment back, so "a
     * b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
