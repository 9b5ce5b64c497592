/*
 * Defines a client for one endpoint: a PUT to /deliveries/customer/claim that sends its optional
 * arguments as X-* headers and has no body. claimDeliveriesByCustomer calls
 * claimDeliveriesByCustomerWithHttpInfo, which gets a RequestConfig from
 * claimDeliveriesByCustomerRequestConfig. It then resolves the inherited baseUrl, builds an OkHttp
 * request and runs it synchronously on the inherited client. The raw response becomes one of the
 * ApiResponse subtypes. The top-level method returns Unit only for Success and turns every other
 * outcome into an exception, so callers who need the status code or headers must call the
 * WithHttpInfo variant directly.
 */
package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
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
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.reflect.typeOf
import okhttp3.Call
import com.squareup.moshi.adapter
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody

/**
 * Both constructor arguments are passed to ApiClient, which holds baseUrl and client for the
 * request method below.
 */
class DeliveriesCustomerClaimApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }
    /**
     * Percent-encodes a string as one URL path segment by building a throwaway URL with that
     * string as its only segment and reading back its encoded form. For example, "a b" comes back
     * as "a%20b".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Claim deliveries by Customer
     * @param xInstallationId The UUID of the installation. (optional)
     * @param xLocale  (optional, default to "da_DK")
     * @param xOsName The name of the os.  (optional, default to "temple-OS")
     * @param xOsVersion The version of the os. (optional, default to "1")
     * @param xAppName The name of the app. (optional, default to "NDA")
     * @param xAppVersion The version of the app. (optional, default to "1.33.7")
     * @param xRequestId An identifier of the request. (optional, default to "8349dd2c-7997-4342-8f52-beabe5c49e62")
     * @return void
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    fun claimDeliveriesByCustomer(xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "8349dd2c-7997-4342-8f52-beabe5c49e62"): Unit {
        // The default header values written in this signature apply only here; the WithHttpInfo
        // and RequestConfig methods have no defaults, so a null passed to them drops that header.
        val localVariableResponse = claimDeliveriesByCustomerWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)
        // The when covers every ResponseType value, so each outcome either returns or throws.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This cast depends on responseType agreeing with the concrete subclass built in
                // claimDeliveriesByCustomerWithHttpInfo.
                val localVarError = localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<Unit?>
                // Unlike the client-error message, this message also carries the response body
                // text, which may be null.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation claimDeliveriesByCustomer
     *
     * @param xInstallationId The UUID of the installation. (optional)
     * @param xLocale  (optional)
     * @param xOsName The name of the os.  (optional)
     * @param xOsVersion The version of the os. (optional)
     * @param xAppName The name of the app. (optional)
     * @param xAppVersion The version of the app. (optional)
     * @param xRequestId An identifier of the request. (optional)
     * @return RequestConfig
     */
    fun claimDeliveriesByCustomerRequestConfig(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<Unit?> {
        // A null body makes the request builder below fall through to EMPTY_REQUEST, so the PUT is
        // sent with an empty payload.
        val localVariableBody: Unit? = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        // The map must be mutable because claimDeliveriesByCustomerWithHttpInfo adds Accept, and
        // Content-Type when a body is present, to this same map after the config is returned.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so null omits the header rather
        // than sending an empty value.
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

        // No query parameters are set, so the URL built later is the base URL plus the path
        // segments "deliveries", "customer" and "claim".
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/deliveries/customer/claim",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Claim deliveries by Customer
     * @param xInstallationId The UUID of the installation. (optional)
     * @param xLocale  (optional)
     * @param xOsName The name of the os.  (optional)
     * @param xOsVersion The version of the os. (optional)
     * @param xAppName The name of the app. (optional)
     * @param xAppVersion The version of the app. (optional)
     * @param xRequestId An identifier of the request. (optional)
     * @return ApiResponse<Unit?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun claimDeliveriesByCustomerWithHttpInfo(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<Unit?> {
        // The config is built fresh on each call, so the header defaults added below never leak
        // between requests.
        val localVariableConfig = claimDeliveriesByCustomerRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localBaseUrl = baseUrl
        var localBaseUrlHttpUrl: HttpUrl? = null
        try {
            // toHttpUrl throws IllegalArgumentException for a malformed URL or a scheme other than
            // http or https. The catch leaves the variable null so the next line can report the
            // problem as an IllegalStateException.
            localBaseUrlHttpUrl = localBaseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            // Invalid host or scheme
        }
        if (localBaseUrlHttpUrl == null) throw IllegalStateException("baseUrl is invalid.")

        // This runs before the path, query and headers are read below, so whatever it writes into
        // the config is included in the request.
        updateAuthParams(localVariableConfig)


        // create the URL with path segments and query parameters
        val urlBuilder = localBaseUrlHttpUrl.newBuilder()

        // adds the path segments to the builder and yields the query parameters
        localVariableConfig.path.trim('/').split('/').forEach { urlBuilder.addEncodedPathSegment(it) }
        // A key with several values becomes a repeated parameter, for example {"a": ["1", "2"]}
        // gives ?a=1&a=2. For this operation the map is empty and the loop does nothing.
        val queryIterator = localVariableConfig.query.entries.iterator()
        while (queryIterator.hasNext()) {
            val query = queryIterator.next() as Map.Entry<kotlin.String, List<kotlin.String>>
            for (value in query.value) {
                urlBuilder.addQueryParameter(query.key, value)
            }
        }
        val url = urlBuilder.build()
        // default the content type when a body is present
        if (localVariableConfig.body != null) {
            val contentTypeHeader = localVariableConfig.headers["Content-Type"]
            if (contentTypeHeader.isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        // try to set the accept header to a default value
        val acceptHeader = localVariableConfig.headers["Accept"]
        // Only a missing or empty Accept is replaced, so a caller-supplied value is kept.
        if (acceptHeader.isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The header is reduced to its lowercased main type, for example "Application/JSON;
        // charset=utf-8" becomes "application/json". Locale.US keeps the lowercasing independent
        // of the default locale.
        val mediaType = localVariableConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // set up the request builder with method and body
        val requestBuilder = Request.Builder()

        requestBuilder.url(url)

        val requestBodyContent = localVariableConfig.body

        // A local function, so the body is built only for methods that send one; GET, HEAD and
        // OPTIONS never call it.
        fun requestBody(): RequestBody = when {
            // For byte arrays and files, an explicit Content-Type wins and the content is only
            // inspected when none is set.
            requestBodyContent is ByteArray -> requestBodyContent.toRequestBody((mediaType ?: guessContentTypeFromByteArray(requestBodyContent)).toMediaTypeOrNull())
            requestBodyContent is File -> requestBodyContent.asRequestBody((mediaType ?: guessContentTypeFromFile(requestBodyContent)).toMediaTypeOrNull())
            // The multipart and form branches assume the body is a map from part name to
            // PartConfig; any other body type fails the cast at runtime.
            mediaType == "multipart/form-data" -> {
                val multipartBuilder = MultipartBody.Builder()
                multipartBuilder.setType(MultipartBody.FORM)
                (requestBodyContent as Map<kotlin.String, PartConfig<*>>).forEach { partItem ->
                    when (val body = partItem.value.body) {
                        is File -> addPartToMultiPart(multipartBuilder, partItem.key, partItem.value.headers, body)
                        is List<*> -> body.forEach { item ->
                            if (item is File) {
                                addPartToMultiPart(multipartBuilder, partItem.key, partItem.value.headers, item)
                            } else {
                                addPartToMultiPart(multipartBuilder, partItem.key, partItem.value.headers, item)
                            }
                        }
                        else -> addPartToMultiPart(multipartBuilder, partItem.key, partItem.value.headers, partItem.value.body)
                    }
                }
                multipartBuilder.build()
            }
            // The names and values lists are filled in step, so index i of one always pairs with
            // index i of the other when the FormBody is built.
            mediaType == "application/x-www-form-urlencoded" -> {
                val names = ArrayList<kotlin.String>()
                val values = ArrayList<kotlin.String>()
                (requestBodyContent as Map<kotlin.String, PartConfig<*>>).forEach { partItem ->
                    val value = parameterToString(partItem.value.body)
                    // form-encode the name and the value
                    names.add(partItem.key)
                    values.add(value)
                }
                FormBody.Builder().apply { names.forEachIndexed { index, name -> add(name, values[index]) } }.build()
            }
            // Any non-null media type that is not application/…json is accepted only as text/plain
            // with a String body; everything else throws before the request is sent.
            mediaType != null && !(mediaType.startsWith("application/") && mediaType.endsWith("json")) -> when {
                mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                mediaType == "text/plain" && requestBodyContent is String -> requestBodyContent.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            // This is the branch taken here: the body is null, it is neither ByteArray nor File,
            // and mediaType is null, so every earlier condition is false.
            requestBodyContent == null -> EMPTY_REQUEST
            else -> Serializer.moshi.adapter(Unit::class.java).toJson(requestBodyContent as Unit?).toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
        }

        // RequestMethod.GET needs no call because OkHttp's Request.Builder defaults to GET.
        when (localVariableConfig.method) {
            RequestMethod.DELETE -> requestBuilder.delete(requestBody())
            RequestMethod.GET -> {}
            RequestMethod.HEAD -> requestBuilder.head()
            RequestMethod.PATCH -> requestBuilder.patch(requestBody())
            RequestMethod.PUT -> requestBuilder.put(requestBody())
            RequestMethod.POST -> requestBuilder.post(requestBody())
            // OPTIONS is sent with a null body and never calls requestBody().
            RequestMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
        }

        // add the headers to request builder
        val headersBuilder = Headers.Builder()
        // The headers come from a map, so each name appears at most once in the request.
        localVariableConfig.headers.forEach { header ->
            headersBuilder.add(header.key, header.value)
        }

        // apply the collected headers and build the request
        val request = requestBuilder.headers(headersBuilder.build()).build()
        val httpClient = client
        // execute() blocks the calling thread until the response headers arrive and throws
        // IOException on network failure, so no ApiResponse is built in that case.
        val response = httpClient.newCall(request).execute()

        // Normalized the same way as the request media type, for example "application/json;
        // charset=utf-8" becomes "application/json".
        val responseMediaType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
        val responseBody = response.body

        // use closes the response on every path, including exceptions, which releases the
        // connection. The body therefore has to be read inside this block.
        return response.use {
            when {
                // Order matters: redirects and 1xx are checked before isSuccessful, and whatever
                // is not redirect, informational, successful or client error becomes ServerError.
                // For example, a 500 reaches the else branch.
                response.isRedirect -> Redirection(response.code,
                    response.headers.toMultimap())
                response.isInformational -> Informational(response.message,
                    response.code,
                    response.headers.toMultimap())
                response.isSuccessful -> {
                    // The expected type is Unit, so the comparison of Unit's class with itself
                    // holds and the Success carries null data whatever the body contains.
                    val body: Unit? = if (responseBody == null || Unit::class.java.equals(Unit::class.java)) {
                        null
                    } else if (Unit::class.java.equals(File::class.java)) {
                        val contentDisposition = response.header("Content-Disposition")
                        var fileName: kotlin.String? = null
                        if (contentDisposition != null) {
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                            if (matcher.find()) {
                                fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                        }
                        var prefix = "download"
                        var suffix: kotlin.String? = ""
                        if (fileName != null) {
                            var namePart: kotlin.String = fileName
                            var extension: kotlin.String? = null
                            val dotIndex = fileName.lastIndexOf(".")
                            if (dotIndex != -1) {
                                namePart = fileName.substring(0, dotIndex)
                                extension = fileName.substring(dotIndex)
                            }
                            // temp file prefixes need at least three characters
                            if (namePart.length >= 3) {
                                prefix = namePart
                            }
                            suffix = extension
                        }
                        val file = Files.createTempFile(prefix, suffix).toFile()
                        file.deleteOnExit()
                        responseBody.byteStream().use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                        file as Unit
                    } else if (responseMediaType == null || (responseMediaType.startsWith("application/") && responseMediaType.endsWith("json"))) {
                        val text = responseBody.string()
                        if (text.length != 0) Serializer.moshi.adapter<Unit>().fromJson(text) else null
                    } else if (responseMediaType == "application/octet-stream") {
                        responseBody.bytes() as? Unit
                    } else if (responseMediaType == "text/plain") {
                        responseBody.string() as? Unit
                    } else {
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }

                    // Headers are copied with toMultimap, so they stay readable after use has
                    // closed the response.
                    Success(
                                        data = body
                                        , statusCode = response.code
                                        , headers = response.headers.toMultimap()
                                        )
                }
                // The error body is read here, inside use, as a string, or null when OkHttp
                // supplied no body; ClientException and ServerException later take statusCode and
                // message from this object.
                response.isClientError -> ClientError(response.message,
                    responseBody?.string(),
                    response.code,
                    response.headers.toMultimap())
                else -> ServerError(response.message,
                    responseBody?.string(),
                    response.code,
                    response.headers.toMultimap())
            }
        }
    }

}
