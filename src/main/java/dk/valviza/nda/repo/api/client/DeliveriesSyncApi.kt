/*
 * Sends a delivery sync request as an authenticated JSON POST to /deliveries/sync and turns the
 * HTTP reply into either a parsed SyncDeliveriesResponse or an exception. syncDeliveries calls
 * syncDeliveriesWithHttpInfo, which first gets the method, path, headers and body from
 * syncDeliveriesRequestConfig. It then builds an OkHttp request against the inherited baseUrl,
 * runs it synchronously through client and wraps the outcome in one of the ApiResponse subtypes.
 * syncDeliveries unwraps Success data or throws according to the response type.
 */
package dk.valviza.nda.repo.api.client

import com.squareup.moshi.adapter
import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.Informational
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
import dk.valviza.nda.repo.model.order.SyncDeliveriesRequest
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * Passes the base URL and call factory straight to ApiClient; when they are omitted, the defaults
 * are the lazily read defaultBasePath and ApiClient.defaultClient.
 */
class DeliveriesSyncApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Syncs deliveries.
     * 
     * @param xInstallationId (optional)
     * @param xLocale (optional, default to "da_DK")
     * @param xOsName (optional, default to "temple-OS")
     * @param xOsVersion (optional, default to "1")
     * @param xAppName (optional, default to "NDA")
     * @param xAppVersion (optional, default to "1.33.7")
     * @param xRequestId (optional, default to "b16c9c98-4158-417d-bf8f-ed1cc090f4dc")
     * @return SyncDeliveriesResponse
     */
    fun syncDeliveries(body: SyncDeliveriesRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "b16c9c98-4158-417d-bf8f-ed1cc090f4dc"): SyncDeliveriesResponse {
        // All HTTP work happens in syncDeliveriesWithHttpInfo; this method only turns its
        // ApiResponse into a return value or an exception.
        val localVariableResponse: ApiResponse<SyncDeliveriesResponse?> = syncDeliveriesWithHttpInfo(body, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)

        // The when has one branch per ResponseType value, so every response either returns data or
        // throws.
        when (localVariableResponse.responseType) {
           // If the body was empty or could not be read as this type, data is null and this cast
           // throws NullPointerException, so a normal return always carries a non-null object.
           ResponseType.Success -> return (localVariableResponse as Success<*>).data as SyncDeliveriesResponse
           // Informational and Redirection replies are not turned into data; the caller gets
           // UnsupportedOperationException instead.
           ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
           ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
           ResponseType.ClientError -> {
             val localVariableError = localVariableResponse as ClientError<*>
             // The client-error message carries the status code and reason phrase but not the
             // body, which stays available through the attached response.
             throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
           }
           ResponseType.ServerError -> {
             val localVariableError = localVariableResponse as ServerError<*>
             // Unlike the client-error case, the server-error message also includes the response
             // body text.
             throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
           }
        }
    }


    /**
     * To obtain the request config of the operation syncDeliveries
     *
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName (optional)
     * @param xOsVersion (optional)
     * @param xAppName (optional)
     * @param xAppVersion (optional)
     * @param xRequestId (optional)
     * @return RequestConfig
     */
     fun syncDeliveriesRequestConfig(body: SyncDeliveriesRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<SyncDeliveriesRequest> {
        // Builds a RequestConfig for this operation without sending anything, so callers can
        // inspect or change it before use.
        val localVariableBody = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null, so passing null omits
        // the header; for example, xLocale = null sends no X-Locale, while the default "da_DK"
        // from syncDeliveries sends it.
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

        // Content-Type and Accept are set after the optional headers and always end up as
        // application/json.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The path starts with a slash; syncDeliveriesWithHttpInfo trims it before joining it to
        // the base URL.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/deliveries/sync",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun syncDeliveriesWithHttpInfo(body: SyncDeliveriesRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<SyncDeliveriesResponse?> {
        // Request building happens in three steps: get the config, let updateAuthParams adjust it,
        // then build the URL and headers from the adjusted config.
        val localVariableConfig = syncDeliveriesRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // If baseUrl does not parse as an HTTP or HTTPS URL, error throws IllegalStateException
        // before any network call is made.
        val localVariableHttpUrl = baseUrl.toHttpUrlOrNull()
            ?: error("baseUrl is invalid.")

        // Called before the URL and headers are read from the config, so any changes it makes to
        // the config appear in the request.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableHttpUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value of a key becomes its own repeated query parameter; this operation's query map
        // is empty, so nothing is added here.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                localVariableUrlBuilder.addQueryParameter(key, value)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        // These defaults fill Content-Type and Accept only when missing or empty, so values
        // already in the config are kept.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty())
                localVariableConfig.headers["Content-Type"] = "application/json"
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            error("Missing Accept header. This is required.")
        }

        // Parameters are dropped and the value lowercased, so "Application/JSON; charset=utf-8"
        // becomes "application/json" before being handed to requestBody.
        val contentType = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // Only DELETE, PATCH, PUT and POST attach a body; GET, HEAD and OPTIONS send none. This
        // operation's config is always POST.
        val localVariableBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(requestBody(localVariableConfig.body, contentType))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(requestBody(localVariableConfig.body, contentType))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(requestBody(localVariableConfig.body, contentType))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(requestBody(localVariableConfig.body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // Headers.Builder.add throws IllegalArgumentException if a name or value holds characters
        // OkHttp rejects, such as a line break passed in through one of the optional header
        // arguments.
        val localVariableHeadersBuilder = Headers.Builder()
        localVariableHeaders.forEach { header ->
            localVariableHeadersBuilder.add(header.key, header.value)
        }
        localVariableBuilder.headers(localVariableHeadersBuilder.build())

        val localVariableRequest : Request = localVariableBuilder.build()
        val localVariableCall : Call = client.newCall(localVariableRequest)
        // execute blocks the calling thread until the reply arrives, and network failures surface
        // as IOException from here.
        val localVariableResponse : Response = localVariableCall.execute()

        // The media type is taken without parameters and in lowercase, so the branch checks below
        // compare plain values such as "application/json".
        val localVariableContentType = localVariableResponse.headers["Content-Type"]

        val localVariableContentTypeMediaType =
            localVariableContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once the matching branch has read the body, so every body read
        // must happen inside this block.
        return localVariableResponse.use {
            val localVariableBody = localVariableResponse.body

            when {
                // Checked first, so a redirect status never reaches the success or error branches.
                localVariableResponse.isRedirect -> Redirection(
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                localVariableResponse.isInformational -> Informational(
                    message = localVariableResponse.message,
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                // isSuccessful covers status codes 200 to 299; the inner when picks how to read
                // the body.
                localVariableResponse.isSuccessful -> Success(
                    data =
                        when {
                            // A missing body yields null data, which syncDeliveries cannot return.
                            localVariableBody == null || SyncDeliveriesResponse::class.java == Unit::class.java -> null
                            // Streams the body to a temporary file named after the
                            // Content-Disposition filename when one is present.
                            SyncDeliveriesResponse::class.java == File::class.java -> {
                                val contentDisposition = localVariableResponse.headers["Content-Disposition"]

                                val fileName = if (contentDisposition != null) {
                                    // Takes the filename value with optional surrounding quotes;
                                    // for "attachment; filename=\"report.csv\"" the group is
                                    // report.csv.
                                    val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                    if (matcher.find()) {
                                        matcher.group(1)
                                            ?.replace(".*[/\\\\]", "")
                                            ?.replace(";", "")
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }

                                var prefix: String
                                var suffix: String? = ""
                                if (fileName == null) {
                                    prefix = "download"
                                } else {
                                    // The last dot splits name and extension: "report.csv" gives
                                    // prefix "report" and suffix ".csv"; a name with no dot gets a
                                    // null suffix, for which Files.createTempFile uses ".tmp".
                                    val dotIndex = fileName.lastIndexOf(".")
                                    if (dotIndex == -1) {
                                        prefix = fileName
                                        suffix = null
                                    } else {
                                        prefix = fileName.substring(0, dotIndex)
                                        suffix = fileName.substring(dotIndex)
                                    }
                                    // createTempFile needs a prefix of at least three characters
                                    if (prefix.length < 3) {
                                        // A short name such as "ab.txt" keeps its ".txt" suffix
                                        // but uses "download" as the prefix.
                                        prefix = "download"
                                    }
                                }

                                val tempFile = Files.createTempFile(prefix, suffix).toFile()
                                // The file is removed only when the JVM exits normally, so it
                                // remains on disk while the process runs.
                                tempFile.deleteOnExit()
                                localVariableBody.byteStream().use { input ->
                                    tempFile.outputStream().use { output ->
                                        input.copyTo(output)
                                    }
                                }

                                tempFile as SyncDeliveriesResponse
                            }

                            // A missing Content-Type is treated as JSON, and any
                            // application/...json type matches, for example
                            // "application/problem+json"; an empty body string gives null rather
                            // than a parse attempt.
                            localVariableContentTypeMediaType == null || (localVariableContentTypeMediaType.startsWith("application/") && localVariableContentTypeMediaType.endsWith("json")) ->
                                localVariableBody.string()
                                    .takeIf { it.isNotEmpty() }
                                    ?.let { responseBody ->
                                        Serializer.moshi.adapter<SyncDeliveriesResponse>().fromJson(responseBody)
                                    }

                            localVariableContentTypeMediaType == "application/octet-stream" -> {
                                // The safe cast yields null unless the target type is a byte
                                // array, so raw bytes never fail with a cast exception here.
                                localVariableBody.bytes() as? SyncDeliveriesResponse
                            }

                            // Any other media type, such as "text/html", falls to the else branch
                            // and throws even though the status was successful.
                            localVariableContentTypeMediaType == "text/plain" -> localVariableBody.string() as? SyncDeliveriesResponse
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        },
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                // The error body is read fully as text here, while the response is still open;
                // every status not matched above ends up in ServerError.
                localVariableResponse.isClientError -> ClientError(
                    message = localVariableResponse.message,
                    body = localVariableBody?.string(),
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
                else -> ServerError(
                    message = localVariableResponse.message,
                    body = localVariableBody?.string(),
                    statusCode = localVariableResponse.code,
                    headers = localVariableResponse.headers.toMultimap()
                )
            }
        }
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
