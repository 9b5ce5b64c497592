/*
 * Fetches one discount by id over HTTP GET and turns the reply into a Discount. getDiscount
 * delegates to getDiscountWithHttpInfo, which takes a RequestConfig from getDiscountRequestConfig
 * (path plus optional headers), resolves it against the base URL inherited from ApiClient, passes
 * it through updateAuthParams and then runs an OkHttp call synchronously. The reply is sorted into
 * Redirection, Informational, Success, ClientError or ServerError. getDiscount returns the data
 * only for Success and throws for every other kind. buildRequestBody picks a body encoding from
 * the content type, and encodeURIComponent percent-encodes path segments.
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
import dk.valviza.nda.repo.model.profile.Discount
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
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

/**
 * The base path and call factory go straight to ApiClient, so tests can pass their own
 * Call.Factory and URL instead of the shared default client.
 */
class DiscountsDiscountIdApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access, from the "dk.valviza.nda.repo.baseUrl" system property.
            // Setting the property after that has no effect on this value.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * Get a single discount
    * 
    * @param discountId 
    * @param xInstallationId Unique identifier for this app installation instance. (optional)
    * @param xLocale Locale identifying the requested language and country (optional, default to "da_DK")
    * @param xOsName OS on which the app is running, such as &#39;ios&#39; or &#39;android&#39;. (optional, default to "temple-OS")
    * @param xOsVersion OS version (optional, default to "1")
    * @param xAppName App name (optional, default to "NDA")
    * @param xAppVersion App version (optional, default to "1.33.7")
    * @param xRequestId Unique identifier request (UUID or echo ID) (optional, default to "9885edac-7383-4898-850b-5251b70f09a6")
    * @return Discount
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, ClientException::class, ServerException::class)
    fun getDiscount(discountId: kotlin.String, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "9885edac-7383-4898-850b-5251b70f09a6") : Discount {
        // Every header argument is passed through unchanged. A caller who passes null for one, for
        // example xLocale = null, sends the request without that header rather than with the
        // default value.
        val localVarResponse = getDiscountWithHttpInfo(discountId = discountId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Maps each response kind to the caller's outcome. Only Success yields a value.
        // Informational and Redirection surface as UnsupportedOperationException, and 4xx/5xx
        // become exceptions that carry the full response.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Discount
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // A null status message becomes an empty string, so the text reads e.g. "Client
                // error : 404 ". The response object is attached so callers can read the error
                // body and headers.
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Unlike the client-error case, the server's response body text is put into the
                // exception message itself.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation getDiscount
    *
    * @param discountId 
    * @param xInstallationId Unique identifier for this app installation instance. (optional)
    * @param xLocale Locale identifying the requested language and country (optional)
    * @param xOsName OS on which the app is running, such as &#39;ios&#39; or &#39;android&#39;. (optional)
    * @param xOsVersion OS version (optional)
    * @param xAppName App name (optional)
    * @param xAppVersion App version (optional)
    * @param xRequestId Unique identifier request (UUID or echo ID) (optional)
    * @return RequestConfig
    */
    fun getDiscountRequestConfig(discountId: kotlin.String, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // With no body, the Content-Type defaulting in getDiscountWithHttpInfo is skipped, and the
        // GET branch builds a bodyless request.
        val localVariableBody = null
        // Kept mutable because later steps write into these maps: updateAuthParams gets the whole
        // config, and getDiscountWithHttpInfo may add Content-Type or Accept.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null. The UUID is sent in
        // its standard string form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }


        // Setting Accept here means the later "Missing Accept header" check in
        // getDiscountWithHttpInfo always passes for this operation.
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication marks this operation as one needing credentials.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/discounts/{discountId}".replace("{"+"discountId"+"}", encodeURIComponent(discountId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Get a single discount
    * 
    * @param discountId 
    * @param xInstallationId Unique identifier for this app installation instance. (optional)
    * @param xLocale Locale identifying the requested language and country (optional)
    * @param xOsName OS on which the app is running, such as &#39;ios&#39; or &#39;android&#39;. (optional)
    * @param xOsVersion OS version (optional)
    * @param xAppName App name (optional)
    * @param xAppVersion App version (optional)
    * @param xRequestId Unique identifier request (UUID or echo ID) (optional)
    * @return ApiResponse<Discount?>
    */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(IllegalStateException::class, IOException::class)
    fun getDiscountWithHttpInfo(discountId: kotlin.String, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Discount?> {
        // The config comes first because every later step (URL, headers, method) reads from it.
        val localVariableConfig = getDiscountRequestConfig(discountId = discountId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)
        val localBaseUrl = baseUrl
        // An unparsable base URL fails here with IllegalStateException, before any network
        // traffic.
        val localVarUrl = (localBaseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")).newBuilder()
        // This runs after the config is built and before its headers and query are copied into the
        // request, so anything it adds to the config reaches the wire.
        updateAuthParams(localVariableConfig)
        // The leading slash is trimmed so the segments are appended to the base URL's path.
        // addEncodedPathSegments keeps the already-escaped %2F inside one segment rather than
        // splitting on it.
        localVarUrl.addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value in a list becomes its own repeated query parameter. This operation's query
        // map is empty, so none are added.
        localVariableConfig.query.forEach { query -> query.value.forEach { queryValue -> localVarUrl.addQueryParameter(query.key, queryValue) } }
        val localVarRequestUrl = localVarUrl.build()

        // Content-Type is defaulted to JSON only when there is a body. A caller-supplied value is
        // never overwritten.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"]  = "application/json"
            }
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Parameters are dropped and the type lowercased for matching, e.g. "Application/JSON;
        // charset=utf-8" becomes "application/json".
        val requestContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // GET, HEAD and OPTIONS are built without a body. DELETE, PATCH, PUT and POST get one from
        // buildRequestBody using the normalized content type.
        val localVarRequestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVarRequestUrl).delete(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.GET -> Request.Builder().url(localVarRequestUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVarRequestUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVarRequestUrl).patch(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.PUT -> Request.Builder().url(localVarRequestUrl).put(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.POST -> Request.Builder().url(localVarRequestUrl).post(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.OPTIONS -> Request.Builder().url(localVarRequestUrl).method("OPTIONS", null)
        }
        // addHeader appends rather than replaces, so each config entry becomes one header line.
        localVariableHeaders.forEach { header -> localVarRequestBuilder.addHeader(header.key, header.value) }

        val localVariableRequest = localVarRequestBuilder.build()
        // execute blocks the calling thread until the response arrives and throws IOException on
        // network failure.
        val localVarResponse = client.newCall(localVariableRequest).execute()

        // The response content type is normalized the same way as the request's, so
        // "application/json;charset=UTF-8" compares as "application/json".
        val contentType = localVarResponse.headers.get("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
        val localVarBody = localVarResponse.body

        // use closes the response when the block ends, so every body read (string, bytes,
        // byteStream) must happen inside it.
        return localVarResponse.use {
            // Branch order matters: redirects and informational codes are checked before success.
            // Any code that no earlier branch claims falls through to ServerError.
            when {
                localVarResponse.isRedirect -> Redirection(
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap()
                )
                localVarResponse.isInformational -> Informational(
                    message = localVarResponse.message,
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap()
                )
                localVarResponse.isSuccessful -> Success<Discount?>(
                    data = when {
                        // A missing body yields null data rather than an error.
                        localVarBody == null || Discount::class.java == Unit::class.java -> null
                        // Writes the body to a temporary file named after the Content-Disposition
                        // filename when one is present.
                        Discount::class.java == java.io.File::class.java -> {
                            val contentDisposition = localVarResponse.headers.get("Content-Disposition")
                            // The pattern captures the filename with optional surrounding quotes,
                            // stopping at a quote or whitespace. For filename="report.pdf" it
                            // captures report.pdf.
                            val matcher = if (contentDisposition != null) Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition) else null
                            val document = if (matcher != null && matcher.find()) matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "") else null
                            var prefix = "download"
                            var suffix: String? = ""

                            if (document != null) {
                                // The split is at the last dot, so "report.v2.pdf" gives name
                                // "report.v2" and suffix ".pdf". With no dot, suffix stays null
                                // and createTempFile uses its default suffix.
                                val index: Int = document.lastIndexOf(".")
                                var name = document
                                suffix = null

                                if (index != -1) {
                                    name = document.substring(0, index)
                                    suffix = document.substring(index)
                                }

                                // A temp file prefix must be at least three characters long
                                if (name.length >= 3) prefix = name
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The file is scheduled for removal at JVM exit, so callers who need
                            // it longer must copy it.
                            file.deleteOnExit()
                            val stream = localVarBody.byteStream()
                            // Both streams are closed by use even if copying fails partway.
                            stream.use { input ->
                                file.outputStream().use { output -> input.copyTo(output) }
                            }
                            file as Discount
                        }
                        contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) -> {
                            val bodyContent = localVarBody.string()
                            // An empty body gives null data instead of a Moshi parse error.
                            // Malformed JSON makes fromJson throw.
                            if (bodyContent.isEmpty()) null else Serializer.moshi.adapter<Discount>().fromJson(bodyContent)
                        }
                        contentType == "application/octet-stream" -> localVarBody.bytes() as? Discount
                        contentType == "text/plain" -> localVarBody.string() as? Discount
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    },
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap()
                )
                // The error body is read as text here, while the response is still open, so it
                // survives after use closes it.
                localVarResponse.isClientError -> ClientError(
                    message = localVarResponse.message,
                    body = localVarBody?.string(),
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap()
                )
                else -> ServerError(
                    message = localVarResponse.message,
                    body = localVarBody?.string(),
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap()
                )
            }
        }
    }

    /**
    * To write a request body to the output stream.
    *
    * @param content [Any?] The request body content.
    * @param mediaType [String?] The media type of the body.
    *
    * @return [RequestBody]
    */
    @Throws(IOException::class)
    private fun buildRequestBody(content: kotlin.Any?, mediaType: kotlin.String?): RequestBody {
        // Byte arrays and files are checked before the media type, so they are sent raw whatever
        // Content-Type says. The type is guessed from the content only when none was given.
        if (content is kotlin.ByteArray) {
            return content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
        }
        if (content is File) {
            return content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
        }
        // Multipart content must be a Map of part name to PartConfig. Files, each item of a list,
        // and other values each become their own part under the same name.
        if (mediaType == "multipart/form-data") {
            return MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                @Suppress("UNCHECKED_CAST")
                (content as Map<String, PartConfig<*>>).forEach { (name, partConfig) ->
                    if (partConfig.body is File) {
                        addPartToMultiPart(name, partConfig.headers, partConfig.body as File)
                    } else if (partConfig.body is List<*>) {
                        (partConfig.body as List<*>).forEach { item ->
                            if (item is File) {
                                addPartToMultiPart(name, partConfig.headers, item)
                            } else {
                                addPartToMultiPart(name, partConfig.headers, item)
                            }
                        }
                    } else {
                        addPartToMultiPart(name, partConfig.headers, partConfig.body)
                    }
                }
            }.build()
        }
        // Form encoding also expects a Map of PartConfig, and each body is turned into a single
        // string value by parameterToString.
        if (mediaType == "application/x-www-form-urlencoded") {
            return FormBody.Builder().apply {
                @Suppress("UNCHECKED_CAST")
                (content as Map<String, PartConfig<*>>).forEach { entries ->
                    add(entries.key, parameterToString(entries.value.body))
                }
            }.build()
        }
        // Null and JSON media types share the Moshi path. A null content becomes EMPTY_REQUEST
        // rather than the JSON text "null".
        if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
            return content?.let { Serializer.moshi.adapter<Any>(Unit::class.java).toJson(content).toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull()) } ?: EMPTY_REQUEST
        }
        if (mediaType == "application/xml") {
            throw UnsupportedOperationException("xml not currently supported.")
        }
        // text/plain is accepted only when the content is a String. Any other content with that
        // type falls through to the final UnsupportedOperationException.
        if (mediaType == "text/plain" && content is kotlin.String) {
            return content.toRequestBody(mediaType.toMediaTypeOrNull())
        }
        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
