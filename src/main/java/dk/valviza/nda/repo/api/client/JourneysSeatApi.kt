/*
 * Sends a POST to /journeys/seat that carries an AddSeatsRequest as JSON, and turns the HTTP
 * result into an AddSeatsResponse or an exception. setJourneySeats calls
 * setJourneySeatsWithHttpInfo. That method first gets a RequestConfig from
 * setJourneySeatsRequestConfig and lets the inherited updateAuthParams amend it, then builds the
 * URL, headers and body from that config. The call runs synchronously on the Call.Factory handed
 * to the ApiClient base. The response is sorted into a Redirection, Informational, Success,
 * ClientError or ServerError wrapper, which setJourneySeats either unwraps or turns into an
 * exception.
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
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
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
import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Both constructor arguments go straight to ApiClient, which holds the base URL and the call
 * factory that every request here uses.
 */
class JourneysSeatApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        /**
         * JvmStatic lets Java callers read the default base path as a static member on the class.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes a single URL path segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Set seats for the given journey legs.
     *
     * @param body 
     * @param xInstallationId - Device/Installation ID  (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId - Request ID  (optional, default to "8a8a1763-ed64-4463-af37-ceaded95a23e")
     * @return AddSeatsResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun setJourneySeats(body: AddSeatsRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "8a8a1763-ed64-4463-af37-ceaded95a23e") : AddSeatsResponse {
        // In Kotlin, the defaults only apply when an argument is omitted. Passing null explicitly
        // drops that header from the request instead of sending the default.
        val localVariableResponse = setJourneySeatsWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when covers every ResponseType, so it needs no else. An empty success body yields
        // null data, and the non-null cast on the Success branch then throws instead of returning.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as AddSeatsResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The whole response travels inside the exception, so callers can read the error
                // body that ClientError kept. orEmpty turns a null message into an empty string.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The body is put straight into the message, so a 503 with message "Service
                // Unavailable" and no body reads "Server error : 503 Service Unavailable null".
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation setJourneySeats
     *
     * @param body 
     * @param xInstallationId - Device/Installation ID
     * @param xLocale 
     * @param xOsName 
     * @param xOsVersion 
     * @param xAppName 
     * @param xAppVersion 
     * @param xRequestId - Request ID
     * @return RequestConfig
     */
    fun setJourneySeatsRequestConfig(body: AddSeatsRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<AddSeatsRequest> {
        // The map is mutable because setJourneySeatsWithHttpInfo later writes Content-Type and
        // Accept into this same map through the config.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its value is non-null. An empty string is still sent, so
        // xLocale = "" gives an empty X-Locale header.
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

        // The query map starts empty and stays mutable for the inherited auth step.
        // requiresAuthentication flags this operation for that step.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/seat",
            headers = localVariableHeaders,
            query = mutableMapOf(),
            requiresAuthentication = true,
            body = body
        )

        return localVariableConfig
    }

    /**
     * Set seats for the given journey legs and return the full response.
     *
     * @param body 
     * @param xInstallationId - Device/Installation ID
     * @param xLocale 
     * @param xOsName 
     * @param xOsVersion 
     * @param xAppName 
     * @param xAppVersion 
     * @param xRequestId - Request ID
     * @return ApiResponse<AddSeatsResponse?>
     * @throws IllegalStateException If the base URL is invalid or no Accept header is set
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    fun setJourneySeatsWithHttpInfo(body: AddSeatsRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<AddSeatsResponse?> {
        val localVariableConfig = setJourneySeatsRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)
        // An unparsable baseUrl fails here, before any auth work or network call.
        val localVariableHttpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // This runs before the path, query, headers and body are read from the config, so anything
        // it changes in the config is reflected in the request built below.
        updateAuthParams(localVariableConfig)

        val localVariableUrl = localVariableHttpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // A key can map to several values. Each value becomes its own repeated parameter,
                // encoded by addQueryParameter.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // default content-type and accept to application/json when not set
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Media type parameters are dropped and the rest is lowercased, so "Application/JSON;
        // charset=utf-8" becomes "application/json". Locale.US avoids locale-specific case rules.
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // This is a local function, so a body is only built for methods that carry one. GET, HEAD
        // and OPTIONS never call it.
        fun localVariableRequestBody(): RequestBody {
            val localVariableBody: Any? = localVariableConfig.body
            // The branches are tested in order. A ByteArray or File body wins over any declared
            // content type and only falls back to guessing when the header is absent.
            return when {
                localVariableBody is ByteArray -> localVariableBody.toRequestBody(
                    (localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull()
                )
                localVariableBody is File -> localVariableBody.asRequestBody(
                    (localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull()
                )
                // A multipart body must be a map from part name to PartConfig. A list-valued part
                // adds one part per element under the same name, each with that part's headers.
                localVariableContentType == "multipart/form-data" -> {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, partConfig) ->
                            when (val partBody = partConfig.body) {
                                is File -> addPartToMultiPart(name, partConfig.headers, partBody)
                                is List<*> -> partBody.forEach {
                                    if (it is File) {
                                        addPartToMultiPart(name, partConfig.headers, it)
                                    } else {
                                        addPartToMultiPart(name, partConfig.headers, it)
                                    }
                                }
                                else -> addPartToMultiPart(name, partConfig.headers, partBody)
                            }
                        }
                    }.build()
                }
                // Each form field's value is turned into text with the inherited parameterToString
                // before it is added.
                localVariableContentType == "application/x-www-form-urlencoded" -> {
                    FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, partConfig) ->
                            add(name, parameterToString(partConfig.body))
                        }
                    }.build()
                }
                // This branch matches a missing content type or any application/…json type such as
                // "application/problem+json". For this operation Content-Type was already set to
                // application/json above, so the AddSeatsRequest is serialized here with Moshi.
                localVariableContentType == null || (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) -> {
                    if (localVariableBody == null) {
                        EMPTY_REQUEST
                    } else {
                        Serializer.moshi.adapter(AddSeatsRequest::class.java)
                            .toJson(localVariableBody as AddSeatsRequest)
                            .toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    }
                }
                // XML and unmatched types throw before any request is sent. text/plain is accepted
                // only when the body is a String.
                localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                localVariableContentType == "text/plain" && localVariableBody is String ->
                    localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
        }

        // The method comes from the config, which is always POST for this operation. Only the
        // body-carrying methods invoke localVariableRequestBody.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableRequestBody())
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableRequestBody())
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableRequestBody())
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableRequestBody())
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // Header names in the map are unique, so addHeader adds each one exactly once,
            // including the Content-Type and Accept defaults.
            localVariableHeaders.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // execute blocks the calling thread. use closes the response afterwards, so every branch
        // reads whatever body it needs before leaving this block.
        return client.newCall(localVariableRequest).execute().use { localVariableResponse ->
            val localVariableResponseContentType = localVariableResponse.header("Content-Type")
                ?.substringBefore(";")
                ?.lowercase(Locale.US)

            val localVariableResponseBody = localVariableResponse.body
            val localVariableStatusCode = localVariableResponse.code

            // Redirects are checked first, then informational, then success (2xx). Everything that
            // is neither a client error nor one of those falls into ServerError.
            when {
                localVariableResponse.isRedirect -> Redirection<AddSeatsResponse?>(
                    localVariableStatusCode,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isInformational -> Informational<AddSeatsResponse?>(
                    localVariableResponse.message,
                    localVariableStatusCode,
                    localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isSuccessful -> Success<AddSeatsResponse?>(
                    when {
                        // A success with no body object gives null data.
                        localVariableResponseBody == null || AddSeatsResponse::class.java.equals(Unit::class.java) -> null
                        // This branch is only taken when the response type is File; it streams the
                        // body into a temporary file. The name comes from Content-Disposition: for
                        // example, `attachment; filename="seat-map.pdf"` yields "seat-map.pdf".
                        AddSeatsResponse::class.java.equals(File::class.java) -> {
                            val fileName = localVariableResponse.header("Content-Disposition")
                                ?.let { Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(it) }
                                ?.takeIf(Matcher::find)
                                ?.group(1)
                                ?.replace(".*[/\\\\]", "")
                                ?.replace(";", "")

                            val fileNamePrefix = if (fileName != null) {
                                // The name is split at the first dot. "seat-map.pdf" gives prefix
                                // "seat-map" and suffix ".pdf", while "ab.tar" gives "download"
                                // and ".tar" because "ab" is shorter than three characters.
                                val dotIndex = fileName.indexOf(".")
                                val (prefix, suffix) = if (dotIndex == -1) {
                                    Pair(fileName, null)
                                } else {
                                    Pair(fileName.substring(0, dotIndex), fileName.substring(dotIndex))
                                }
                                // temp file prefixes need at least three characters
                                Pair(if (prefix.length >= 3) prefix else "download", suffix)
                            } else {
                                // A name without a dot gives a null suffix, which
                                // Files.createTempFile replaces with ".tmp".
                                Pair("download", "")
                            }

                            val tmpFile = Files.createTempFile(fileNamePrefix.first, fileNamePrefix.second).toFile()
                            // The file is removed only when the JVM exits normally; until then the
                            // caller owns it.
                            tmpFile.deleteOnExit()

                            localVariableResponseBody.byteStream().use { input ->
                                tmpFile.outputStream().use { out ->
                                    input.copyTo(out)
                                }
                            }
                            tmpFile as AddSeatsResponse
                        }
                        // For non-JSON types, octet-stream yields bytes and text/plain yields a
                        // string, and the safe cast turns either into null when it doesn't match
                        // AddSeatsResponse. Any other type throws.
                        localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                            when (localVariableResponseContentType) {
                                "application/octet-stream" -> localVariableResponseBody.bytes() as? AddSeatsResponse
                                "text/plain" -> localVariableResponseBody.string() as? AddSeatsResponse
                                else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                            }
                        }
                        else -> {
                            // This path handles JSON and responses with no Content-Type. The whole
                            // body is read into memory, and an empty body gives null instead of a
                            // parse error.
                            val localVariableBody = localVariableResponseBody.string()
                            if (localVariableBody.isEmpty()) {
                                null
                            } else {
                                // The reified adapter<T>() builds its type from typeOf, which is
                                // why the method opts into ExperimentalStdlibApi.
                                Serializer.moshi.adapter<AddSeatsResponse>().fromJson(localVariableBody)
                            }
                        }
                    },
                    localVariableStatusCode,
                    localVariableResponse.headers.toMultimap()
                )
                // Error bodies are kept as raw text and never parsed into a model, so callers get
                // the server's message verbatim.
                localVariableResponse.isClientError -> ClientError<AddSeatsResponse?>(
                    localVariableResponse.message,
                    localVariableResponseBody?.string(),
                    localVariableStatusCode,
                    localVariableResponse.headers.toMultimap()
                )
                else -> ServerError<AddSeatsResponse?>(
                    localVariableResponse.message,
                    localVariableResponseBody?.string(),
                    localVariableStatusCode,
                    localVariableResponse.headers.toMultimap()
                )
            }
        }
    }
}
