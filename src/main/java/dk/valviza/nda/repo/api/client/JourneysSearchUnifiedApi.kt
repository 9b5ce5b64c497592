/*
 * Sends a unified journey search as an authenticated JSON POST and turns the HTTP reply into a
 * typed result or an exception. searchJourney calls searchJourneyWithHttpInfo, which first asks
 * searchJourneyRequestConfig for a RequestConfig holding the method, path, optional X- headers and
 * body. It then lets the inherited ApiClient update auth parameters on that config before building
 * the OkHttp URL and request. The reply is sorted by status into Redirection, Informational,
 * Success, ClientError or ServerError wrappers. searchJourney unwraps only Success and throws for
 * every other kind.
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
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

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

/**
 * Both constructor arguments go straight to ApiClient; the Call.Factory passed here is what
 * executes every request, so any configured OkHttp client or other factory can be supplied.
 */
class JourneysSearchUnifiedApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes one path segment by building a throwaway URL with a placeholder host and
     * reading back its first encoded segment, e.g. "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Unified journey search
     * 
     * @param xInstallationId Unique identifier for the client installation.
     * @param xLocale Locale for localized responses (e.g., da_DK, en_US).
     * @param xOsName Operating system name (e.g., iOS, Android, Windows).
     * @param xOsVersion Operating system version (e.g., 17.0, 12).
     * @param xAppName Name of the application.
     * @param xAppVersion Version of the application.
     * @param xRequestId Unique identifier for the request (UUID v4).
     * @return JourneysResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun searchJourney(body: JourneySearchRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "2efb2c7b-3f0e-4103-ae87-8c7e84a16dd2") : JourneysResult {
        // Default arguments exist only on this method; the lower-level methods take every header
        // explicitly, and a null there drops that header instead of falling back to a default.
        val localVarResponse = searchJourneyWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when is used as an expression, so it must cover every ResponseType; each kind other
        // than Success ends in an exception.
        return when (localVarResponse.responseType) {
            // An empty or missing 2xx body produces null data, and the cast to the non-null
            // JourneysResult then throws rather than returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as JourneysResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message is built from status code and reason phrase, e.g. "Client error :
                // 404 Not Found"; the full response is kept on the exception for callers that need
                // headers or body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client branch, the response body text is appended to the message as
                // well.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation searchJourney
     *
     * @param xInstallationId Unique identifier for the client installation.
     * @param xLocale Locale for localized responses (e.g., da_DK, en_US).
     * @param xOsName Operating system name (e.g., iOS, Android, Windows).
     * @param xOsVersion Operating system version (e.g., 17.0, 12).
     * @param xAppName Name of the application.
     * @param xAppVersion Version of the application.
     * @param xRequestId Unique identifier for the request (UUID v4).
     * @return RequestConfig
     */
    fun searchJourneyRequestConfig(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<JourneySearchRequest> {
        val localVariableBody = body
        // This operation has no query parameters, so the map stays empty and the URL built later
        // gets no query string.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // Mutable because searchJourneyWithHttpInfo later adds default headers into this same map.
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
            // Each X- header is added only when its value is non-null; a UUID is written in its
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

        // Both headers are always set here, so the later JSON fallbacks find them present and
        // requestBodyOf takes its JSON serialization branch.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The leading slash in the path is trimmed when it is appended to the base URL's segments.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/unified",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Unified journey search
     * 
     * @param xInstallationId Unique identifier for the client installation.
     * @param xLocale Locale for localized responses (e.g., da_DK, en_US).
     * @param xOsName Operating system name (e.g., iOS, Android, Windows).
     * @param xOsVersion Operating system version (e.g., 17.0, 12).
     * @param xAppName Name of the application.
     * @param xAppVersion Version of the application.
     * @param xRequestId Unique identifier for the request (UUID v4).
     * @return ApiResponse<JourneysResult?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    @OptIn(ExperimentalStdlibApi::class)
    fun searchJourneyWithHttpInfo(body: JourneySearchRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<JourneysResult?> {
        // A fresh config is built on each call, so the auth update and header defaults applied
        // below never carry over between calls.
        val localVariableConfig = searchJourneyRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localVariableBaseUrl = baseUrl
         // An unparseable baseUrl fails with IllegalStateException before any network activity.
         val localVariableRequest = (localVariableBaseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")).run {
            // Called before the URL and headers are read from the config, so anything it changes
            // there is included in the request.
            updateAuthParams(localVariableConfig)
            val localVariableBuilder = newBuilder()
                .addPathSegments(localVariableConfig.path.trimStart('/'))
            // A key with several values yields one parameter per value, e.g. ids=[a, b] gives
            // ?ids=a&ids=b.
            localVariableConfig.query.forEach { query ->
                query.value.forEach {
                    localVariableBuilder.addQueryParameter(query.key, it)
                }
            }
            localVariableBuilder.build()
        }.let { url ->
            if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }

            if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
                localVariableConfig.headers["Accept"] = "application/json"
            }

            val headers = localVariableConfig.headers

            // check throws IllegalStateException; after the fallback above this can only fail if
            // the Accept value is empty.
            check(!headers["Accept"].isNullOrEmpty()) { "Missing Accept header. This is required." }

            // Parameters are dropped and case normalized, e.g. "Application/JSON; charset=utf-8"
            // becomes "application/json".
            val contentTypeMediaType = headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

            // Builds the request body from the body's type and the requested content type
            fun requestBodyOf(content: Any?, mediaType: String?): RequestBody = when {
                // ByteArray and File content are tested before the media type, so they are sent
                // as-is whatever the content type; a type is guessed from the content only when
                // none was given.
                content is ByteArray -> content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                // Multipart expects a map of part name to PartConfig; a list body adds one part
                // per element under the same name.
                mediaType == "multipart/form-data" -> MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        when (part.body) {
                            is File -> addPartToMultiPart(name, part.headers, part.body as File)
                            is List<*> -> (part.body as List<*>).forEach {
                                if (it is File) {
                                    addPartToMultiPart(name, part.headers, it)
                                } else {
                                    addPartToMultiPart(name, part.headers, it)
                                }
                            }
                            else -> addPartToMultiPart(name, part.headers, part.body)
                        }
                    }
                }.build()
                // Each part body is turned into text with parameterToString and sent as a
                // name=value pair.
                mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // Any type that is not application/...json lands here, so
                // "application/problem+json" still goes to JSON while "application/xml" is
                // rejected and "text/plain" is accepted only for a String.
                mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json")) -> when {
                    mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    mediaType == "text/plain" && content is String -> content.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                // Null content becomes an empty body because POST, PUT and PATCH need a non-null
                // RequestBody; any other content is serialized with Moshi as a
                // JourneySearchRequest, and a different type fails at that cast.
                content == null -> EMPTY_REQUEST
                else -> Serializer.moshi.adapter(JourneySearchRequest::class.java).toJson(content as JourneySearchRequest)
                    .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
            }

            val localVariableBuilder = Request.Builder()
                .url(url)
 

            var processedBody = localVariableConfig.body
            // searchJourneyRequestConfig only produces POST; GET, HEAD and OPTIONS are built
            // without a body.
            when(localVariableConfig.method) {
                RequestMethod.DELETE -> localVariableBuilder.delete(requestBodyOf(processedBody, contentTypeMediaType))
                RequestMethod.GET -> localVariableBuilder.get()
                RequestMethod.HEAD -> localVariableBuilder.head()
                RequestMethod.PATCH -> localVariableBuilder.patch(requestBodyOf(processedBody, contentTypeMediaType))
                RequestMethod.PUT -> localVariableBuilder.put(requestBodyOf(processedBody, contentTypeMediaType))
                RequestMethod.POST -> localVariableBuilder.post(requestBodyOf(processedBody, contentTypeMediaType))
                RequestMethod.OPTIONS -> localVariableBuilder.method("OPTIONS", null)
            }
            // addHeader appends rather than replaces, so every header from the config, including
            // any added by the auth update, goes on the request.
            headers.forEach { header -> localVariableBuilder.addHeader(header.key, header.value) }

            localVariableBuilder.build()
        }

        // execute blocks the calling thread; network failures surface as IOException from OkHttp,
        // not as ClientException or ServerException.
        val localVarResponse = client.newCall(localVariableRequest).execute()

        // use closes the response after this block, so the body is fully read here and the
        // returned wrappers hold strings or parsed objects, never the open stream.
        return localVarResponse.use {
            val localVarResponseContentType = localVarResponse.header("Content-Type")
            val responseContentType = when {
                // Normalized the same way as the request type, e.g. "application/json;
                // charset=utf-8" becomes "application/json".
                localVarResponseContentType != null -> localVarResponseContentType.substringBefore(";").lowercase(Locale.US)
                else -> null
            }
            val localVarContent = localVarResponse.body

            when {
                // The checks run in order: redirect, informational, successful, client error; any
                // status that matches none of them becomes a ServerError.
                localVarResponse.isRedirect -> Redirection(
                  localVarResponse.code,
                  localVarResponse.headers.toMultimap()
                )
                localVarResponse.isInformational -> Informational(
                  localVarResponse.message,
                  localVarResponse.code,
                  localVarResponse.headers.toMultimap()
                )
                localVarResponse.isSuccessful -> Success(
                    when {
                        JourneysResult::class.java.equals(Unit::class.java) -> null
                        // A 2xx reply with no body object yields null data.
                        localVarContent == null -> null
                        // The download branch names a temp file from Content-Disposition and
                        // streams the body into it.
                        JourneysResult::class.java.equals(File::class.java) -> {
                            val contentDisposition = localVarResponse.header("Content-Disposition")
                            var fileName: String? = null
                            val matcher = contentDisposition?.let {
                                // Captures the name without surrounding quotes or whitespace, e.g.
                                // filename="report.pdf" yields report.pdf.
                                Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(
                                    it
                                )
                            }
                            if (matcher?.find() == true) {
                                fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                            val tempFile: File
                            var fileExtension: String? = ""
                            if (fileName != null) {
                                fileExtension = null
                                // The split is at the first dot, e.g. "report.tar.gz" gives prefix
                                // "report" and suffix ".tar.gz"; a name with no dot keeps a null
                                // suffix, which Files.createTempFile turns into ".tmp".
                                val i = fileName.indexOf(".")
                                if (i != -1) {
                                    fileExtension = fileName.substring(i)
                                    fileName = fileName.substring(0, i)
                                }
                            }
                            // E.g. "a.pdf" becomes prefix "download" with suffix ".pdf"; with no
                            // filename in the header the prefix is "download" and the suffix stays
                            // "".
                            if ((fileName?.length ?: 0) < 3) fileName = "download" // temp file name must be at least 3 character long
                            tempFile = Files.createTempFile(fileName, fileExtension).toFile()
                            // The file is removed when the JVM exits normally, so a caller that
                            // wants to keep it must copy it elsewhere.
                            tempFile.deleteOnExit()
                            val contentStream = localVarContent.byteStream()
                            contentStream.use { input -> FileOutputStream(tempFile).use { stream -> input.copyTo(stream) } }
                            tempFile as JourneysResult
                        }
                        // For non-JSON types the safe cast yields null data instead of throwing
                        // when the raw bytes or text are not a JourneysResult; other non-JSON
                        // types are rejected.
                        responseContentType != null && (!responseContentType.startsWith("application/") || !responseContentType.endsWith("json")) -> when (responseContentType) {
                            "application/octet-stream" -> localVarContent.bytes() as? JourneysResult
                            "text/plain" -> localVarContent.string() as? JourneysResult
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        }
                        else -> {
                            // This branch also handles a missing Content-Type header; an empty
                            // body gives null, and malformed JSON throws from Moshi.
                            val bodyContent = localVarContent.string()
                            when (bodyContent.isEmpty()) {
                                true -> null
                                else -> Serializer.moshi.adapter<JourneysResult>().fromJson(bodyContent)
                            }
                        }
                    },
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
                // Error bodies are read into a string while the response is still open, so they
                // remain available after it is closed.
                localVarResponse.isClientError -> ClientError(
                  localVarResponse.message,
                  localVarContent?.string(),
                  localVarResponse.code,
                  localVarResponse.headers.toMultimap()
                )
                else -> ServerError(
                  localVarResponse.message,
                  localVarContent?.string(),
                  localVarResponse.code,
                  localVarResponse.headers.toMultimap()
                )
            }
        }
    }

}
