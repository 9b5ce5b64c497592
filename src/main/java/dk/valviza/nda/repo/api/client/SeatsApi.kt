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
import dk.valviza.nda.repo.model.offer.SeatSelectionResponse
import dk.valviza.nda.repo.model.offer.SeatsRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client for the seat selection operation that sends POST /seats through the inherited ApiClient,
 * using the base path and Call.Factory given to the constructor. getSeats delegates to
 * getSeatsWithHttpInfo, which builds its request from getSeatsRequestConfig and turns the HTTP
 * reply into an ApiResponse variant.
 */
@Suppress("UNCHECKED_CAST" , "DEPRECATION")
class SeatsApi(basePath: String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) :
    ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes one value as a single URL path segment by building a throwaway URL with
     * OkHttp and reading back its first encoded segment, so "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Fetches the seat selection for the given request.
     *
     * @param xAppVersion App version.
     * @param xInstallationId Installation id.
     * @param xOsName OS name.
     * @param xOsVersion OS version.
     * @param seatsRequest Request body.
     * @param acceptLanguage (default to "en")
     * @param xDsbCorrelationId Optional correlation id. (default to null)
     * @return SeatSelectionResponse
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getSeats(
        xAppVersion: kotlin.String,
        xInstallationId: java.util.UUID,
        xOsName: kotlin.String,
        xOsVersion: kotlin.String,
        seatsRequest: SeatsRequest,
        acceptLanguage: kotlin.String? = "en",
        xDsbCorrelationId: java.util.UUID? = null
    ): SeatSelectionResponse {
        // All arguments pass through unchanged, so the defaults of this method ("en" language, no
        // correlation id) are where the optional headers get their values.
        val localVarResponse = getSeatsWithHttpInfo(
            xAppVersion = xAppVersion,
            xInstallationId = xInstallationId,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            seatsRequest = seatsRequest,
            acceptLanguage = acceptLanguage,
            xDsbCorrelationId = xDsbCorrelationId
        )

        // Only a Success variant returns normally; every other variant is turned into an
        // exception, so callers who need redirects or raw status codes must call
        // getSeatsWithHttpInfo instead.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as SeatSelectionResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message joins the status code and the reason phrase, with a null phrase
                // shown as empty, for example "Client error : 404 Not Found"; the whole response
                // is attached for callers that need its headers or body.
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error branch, the message also appends the response body text
                // read in getSeatsWithHttpInfo.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation getSeats
     *
     * @param xAppVersion App version.
     * @param xInstallationId Installation id.
     * @param xOsName OS name.
     * @param xOsVersion OS version.
     * @param seatsRequest Request body.
     * @param acceptLanguage Optional accept-language header.
     * @param xDsbCorrelationId Optional correlation id.
     * @return RequestConfig
     */
    fun getSeatsRequestConfig(
        xAppVersion: kotlin.String,
        xInstallationId: java.util.UUID,
        xOsName: kotlin.String,
        xOsVersion: kotlin.String,
        seatsRequest: SeatsRequest,
        acceptLanguage: kotlin.String?,
        xDsbCorrelationId: java.util.UUID?
    ): RequestConfig<SeatsRequest> {
        // The request object is passed along as is and is only serialized later, inside
        // buildRequestBody.
        val localVariableBody = seatsRequest
        // This operation has no query parameters, so the query loop in getSeatsWithHttpInfo adds
        // nothing to the URL.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // Passing null omits the header entirely, whereas leaving the argument out of getSeats
        // sends "en".
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }

        localVariableHeaders["x-app-version"] = xAppVersion.toString()

        // The correlation id is sent only when one is supplied, in the standard string form of the
        // UUID.
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }

        localVariableHeaders["x-installation-id"] = xInstallationId.toString()

        localVariableHeaders["x-os-name"] = xOsName.toString()

        localVariableHeaders["x-os-version"] = xOsVersion.toString()

        // Because Content-Type and Accept are set here, the fallbacks in getSeatsWithHttpInfo
        // leave them untouched for this config; Accept also admits problem+json error bodies.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json, application/problem+json"

        // The requiresAuthentication flag travels with the config into updateAuthParams, which
        // runs before the URL and headers are read from it.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/seats",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Executes the getSeats operation and returns the raw response.
     *
     * @param xAppVersion App version.
     * @param xInstallationId Installation id.
     * @param xOsName OS name.
     * @param xOsVersion OS version.
     * @param seatsRequest Request body.
     * @param acceptLanguage Optional accept-language header.
     * @param xDsbCorrelationId Optional correlation id.
     * @return ApiResponse<SeatSelectionResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(IOException::class)
    fun getSeatsWithHttpInfo(
        xAppVersion: kotlin.String,
        xInstallationId: java.util.UUID,
        xOsName: kotlin.String,
        xOsVersion: kotlin.String,
        seatsRequest: SeatsRequest,
        acceptLanguage: kotlin.String?,
        xDsbCorrelationId: java.util.UUID?
    ): ApiResponse<SeatSelectionResponse?> {
        val localVariableConfig = getSeatsRequestConfig(
            xAppVersion = xAppVersion,
            xInstallationId = xInstallationId,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            seatsRequest = seatsRequest,
            acceptLanguage = acceptLanguage,
            xDsbCorrelationId = xDsbCorrelationId
        )

        // baseUrl comes from the ApiClient superclass; a value OkHttp cannot parse as an http or
        // https URL fails here with IllegalStateException before any request is sent.
        val urlBuilder = (baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")).newBuilder()

        // Runs before the path, query and headers are read from the config, so any changes it
        // makes to them end up in the request.
        updateAuthParams(localVariableConfig)

        urlBuilder.addPathSegments(localVariableConfig.path.trimStart('/'))
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val url = urlBuilder.build()
        // Fallback for configs that carry a body without a Content-Type.
        if(localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }

        if(localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val headers = localVariableConfig.headers
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are cut off and the type is lowercased, so "Application/JSON; charset=UTF-8"
        // becomes "application/json" before the branch tests in buildRequestBody.
        val contentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Branches are tested in order: byte arrays and files win whatever the content type is,
        // then the form types, then JSON, and only then XML and plain text.
        fun buildRequestBody(body: kotlin.Any?): RequestBody {
            return when {
                body is ByteArray -> body.toRequestBody((contentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> {
                    // For form content types the body must be a map from part name to PartConfig;
                    // any other body type fails this cast with ClassCastException.
                    val bodyData = body as Map<String, PartConfig<*>>
                    MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        bodyData.forEach { (name, part) ->
                            when (part.body) {
                                is File -> {
                                    addPartToMultiPart(name, part.headers, part.body)
                                }
                                is List<*> -> {
                                    // A list body adds one part per element, all under the same
                                    // name.
                                    part.body.forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(name, part.headers, item)
                                            else -> addPartToMultiPart(name, part.headers, item)
                                        }
                                    }
                                }
                                else -> {
                                    addPartToMultiPart(name, part.headers, part.body)
                                }
                            }
                        }
                    }.build() as RequestBody
                }

                contentType == "application/x-www-form-urlencoded" -> {
                    val bodyData = body as Map<String, PartConfig<*>>
                    FormBody.Builder().apply {
                        // Each value is turned into text with parameterToString before it is added
                        // as a URL-encoded field.
                        bodyData.forEach { (name, part) ->
                            val value = parameterToString(part.body)
                            add(name, value)
                        }
                    }.build()
                }

                // A missing content type or any application/...json type, such as
                // application/problem+json, is treated as JSON.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) {
                        EMPTY_REQUEST
                    } else {
                        // The adapter is fixed to SeatsRequest, so a JSON body of any other type
                        // fails the cast; for this operation it writes the request object as JSON
                        // with the original content type, or application/json if none was set.
                        Serializer.moshi.adapter(SeatsRequest::class.java)
                            .toJson(body as SeatsRequest)
                            .toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                    }
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                // Plain text is accepted only when the body is already a String; otherwise the
                // final branch throws.
                contentType == "text/plain" && body is String -> body.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
        }

        val requestBuilder = Request.Builder().url(url)
        // getSeatsRequestConfig always chooses POST, so for this operation the body is always
        // built; GET, HEAD and OPTIONS would send none.
        when (localVariableConfig.method) {
            RequestMethod.DELETE -> requestBuilder.delete(buildRequestBody(localVariableConfig.body))
            RequestMethod.GET -> requestBuilder.get()
            RequestMethod.HEAD -> requestBuilder.head()
            RequestMethod.PATCH -> requestBuilder.patch(buildRequestBody(localVariableConfig.body))
            RequestMethod.PUT -> requestBuilder.put(buildRequestBody(localVariableConfig.body))
            RequestMethod.POST -> requestBuilder.post(buildRequestBody(localVariableConfig.body))
            RequestMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
        }

        // Each header is added to a fresh Headers.Builder, which rejects names or values
        // containing characters OkHttp does not allow, such as line breaks; calling headers() then
        // replaces any headers set earlier on the request builder.
        val headersBuilder = Headers.Builder()
        headers.forEach { header -> headersBuilder.add(header.key, header.value) }
        requestBuilder.headers(headersBuilder.build())

        val localVarRequest = requestBuilder.build()
        // The call is created through whichever Call.Factory the constructor was given.
        val localVarCall = client.newCall(localVarRequest)
        // use closes the response, and with it the body stream, on every return path, so the body
        // has to be fully read inside this block.
        localVarCall.execute().use { response ->
            val responseContentType = response.header("Content-Type")
            val responseBody = response.body
            // Shadows the request content type with the response one, normalised the same way.
            val contentType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
            when {
                // Redirects are tested before success, and informational codes as well, so only
                // the remaining codes reach the isSuccessful test for 200 to 299.
                response.isRedirect -> return Redirection(
                    response.code,
                    response.headers.toMultimap()
                )
                response.isInformational -> return Informational(
                    response.message,
                    response.code,
                    response.headers.toMultimap()
                )
                // A success without a body yields null data, which getSeats then cannot return as
                // a non-null result.
                response.isSuccessful -> return Success(
                    data = if (responseBody == null || SeatSelectionResponse::class.java == Unit::class.java) {
                        null
                    } else if (SeatSelectionResponse::class.java == File::class.java) {
                        // Store the body in a temporary file named after the Content-Disposition header
                        val contentDisposition = response.header("Content-Disposition")
                        var filename: String? = null
                        if (contentDisposition != null) {
                            // Takes the file name after filename=, with or without quotes,
                            // stopping at a quote or whitespace; 'attachment;
                            // filename="report.pdf"' gives report.pdf.
                            val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                            val matcher = pattern.matcher(contentDisposition)
                            if (matcher.find()) {
                                filename = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                        }
                        val fileName = filename
                        // The prefix is the text before the first dot, with "download" used when
                        // no name was found or the prefix is shorter than three characters, so
                        // a.txt gives prefix download and suffix .txt.
                        val prefix = if (fileName == null) "download" else {
                            val index = fileName.indexOf(".")
                            if (index == -1) {
                                fileName
                            } else {
                                fileName.substring(0, index)
                            }
                        }.let { if (it.length < 3) "download" else it } // temp file prefixes need at least three characters
                        // No file name gives an empty suffix, while a name without a dot gives
                        // null, for which Files.createTempFile uses .tmp.
                        val suffix = if (fileName == null) "" else {
                            val index = fileName.indexOf(".")
                            if (index == -1) null
                            else fileName.substring(index)
                        }

                        val tempFile = Files.createTempFile(prefix, suffix).toFile()
                        // The temporary file is removed only when the JVM exits normally, so
                        // long-running processes keep every downloaded file until then.
                        tempFile.deleteOnExit()
                        responseBody.byteStream().use { input ->
                            FileOutputStream(tempFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        tempFile as SeatSelectionResponse
                    } else {
                        when {
                            // An empty JSON body yields null data instead of a parse error;
                            // otherwise Moshi decodes it through the reified adapter call that
                            // needs the ExperimentalStdlibApi opt-in on this method.
                            contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) -> {
                                val bodyContent = responseBody.string()
                                if (bodyContent.isEmpty())
                                    null
                                else
                                    Serializer.moshi.adapter<SeatSelectionResponse>().fromJson(bodyContent)}

                            // The safe cast gives null data unless the raw bytes are an instance
                            // of the result type; the text/plain branch treats the body string the
                            // same way.
                            contentType == "application/octet-stream" -> {responseBody.bytes() as? SeatSelectionResponse}

                            contentType == "text/plain" -> {responseBody.string() as? SeatSelectionResponse}

                            else -> {throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")}
                        }
                    },
                    statusCode = response.code,
                    headers = response.headers.toMultimap()
                )
                // Four-hundred range codes become ClientError and every remaining code becomes
                // ServerError; both read the body as text, and getSeats turns them into
                // ClientException or ServerException.
                response.isClientError -> return ClientError(
                    message = response.message,
                    body = responseBody?.string(),
                    statusCode = response.code,
                    headers = response.headers.toMultimap()
                )
                else -> return ServerError(
                    message = response.message,
                    body = responseBody?.string(),
                    statusCode = response.code,
                    headers = response.headers.toMultimap()
                )
            }
        }
    }

}
