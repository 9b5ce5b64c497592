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
import dk.valviza.nda.repo.model.order.PaymentError

import java.io.File
import java.util.Locale

import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class PaymentRejectedApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access. Changing the property afterwards does not affect new
            // instances that use the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    
    /**
    * Helper for encoding parameters in URLs.
    */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * 
     * 
     * @param body  
     * @param xInstallationId Per-installation identifier. Example: generate on installation and save locally for subsequent reuse. (optional)
     * @param xLocale OS Locale, in the form of [language code]_[country code]. Example: If the users primary language is Danish, and local is set to the US - da_US. (optional, default to &quot;da_DK&quot;)
     * @param xOsName User&#x27;s Operating System. Example: macOS, Android, iOS, Windows. (optional, default to &quot;temple-OS&quot;)
     * @param xOsVersion User&#x27;s Operating System version. Example: Darwin Kernel Version 22.3.0 etc (optional, default to &quot;1&quot;)
     * @param xAppName Apps Product name. Example: The name part of - NatTrain / NDA (optional, default to &quot;NDA&quot;)
     * @param xAppVersion Apps Product version. Example: The version part of - natTrain / 1.33.7 (optional, default to &quot;1.33.7&quot;)
     * @param xRequestId The client provided request id. Examles: are UUIDv4 or other UUID versions. (optional, default to &quot;81e3bb80-75fd-4eef-b055-36a2adce913f&quot;)
     * @return void
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun paymentRejected(body: PaymentError, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "81e3bb80-75fd-4eef-b055-36a2adce913f") {
        val localVariableResponse = paymentRejectedWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Only a 2xx response returns normally. 1xx and 3xx responses throw
        // UnsupportedOperationException, 4xx responses throw ClientException and 5xx responses
        // throw ServerException. Each exception carries the status code and the full response.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error message, this message includes the raw response body,
                // which may be empty or null.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation paymentRejected
     *
     * @param body  
     * @param xInstallationId Per-installation identifier. Example: generate on installation and save locally for subsequent reuse. (optional)
     * @param xLocale OS Locale, in the form of [language code]_[country code]. Example: If the users primary language is Danish, and local is set to the US - da_US. (optional)
     * @param xOsName User&#x27;s Operating System. Example: macOS, Android, iOS, Windows. (optional)
     * @param xOsVersion User&#x27;s Operating System version. Example: Darwin Kernel Version 22.3.0 etc (optional)
     * @param xAppName Apps Product name. Example: The name part of - NatTrain / NDA (optional)
     * @param xAppVersion Apps Product version. Example: The version part of - natTrain / 1.33.7 (optional)
     * @param xRequestId The client provided request id. Examles: are UUIDv4 or other UUID versions. (optional)
     * @return RequestConfig
     */
    fun paymentRejectedRequestConfig(body: PaymentError, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<PaymentError> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Null parameters add no header at all. Non-null defaults from paymentRejected, such as
        // X-Locale "da_DK", are always sent unless the caller passes null explicitly.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }

        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/rejected",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * 
     * 
     * @param body  
     * @param xInstallationId Per-installation identifier. Example: generate on installation and save locally for subsequent reuse. (optional)
     * @param xLocale OS Locale, in the form of [language code]_[country code]. Example: If the users primary language is Danish, and local is set to the US - da_US. (optional)
     * @param xOsName User&#x27;s Operating System. Example: macOS, Android, iOS, Windows. (optional)
     * @param xOsVersion User&#x27;s Operating System version. Example: Darwin Kernel Version 22.3.0 etc (optional)
     * @param xAppName Apps Product name. Example: The name part of - NatTrain / NDA (optional)
     * @param xAppVersion Apps Product version. Example: The version part of - natTrain / 1.33.7 (optional)
     * @param xRequestId The client provided request id. Examles: are UUIDv4 or other UUID versions. (optional)
     * @return ApiResponse<Unit?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun paymentRejectedWithHttpInfo(body: PaymentError, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<Unit?> {
        val localVariableConfig = paymentRejectedRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localBaseUrl = baseUrl.toHttpUrlOrNull()
        checkNotNull(localBaseUrl) { "baseUrl is invalid." }
        
        // Runs before the URL and headers are read, because auth parameters are added into
        // localVariableConfig's headers and query, which are used below.
        updateAuthParams(localVariableConfig)

        val localVariableUrl = localBaseUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { value ->
                        addQueryParameter(query.key, value)
                    }
                }
            }.build()
    
        // Default Content-Type to JSON if there is a body and none is set
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
             localVariableConfig.headers["Content-Type"] = "application/json"
        }
    
        // Default to JSON if Accept is missing
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
             localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders = localVariableConfig.headers

        // Cannot trigger after the default above, because Accept is always non-empty at this
        // point.
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Media type of the request body without parameters such as charset
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }
    
        val localVariableRequest: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE ->
                Request.Builder()
                    .url(localVariableUrl)
                    .delete(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.GET ->
                Request.Builder()
                    .url(localVariableUrl)
            RequestMethod.HEAD ->
                Request.Builder()
                    .url(localVariableUrl)
                    .head()
            RequestMethod.PATCH ->
                Request.Builder()
                    .url(localVariableUrl)
                    .patch(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.PUT ->
                Request.Builder()
                    .url(localVariableUrl)
                    .put(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.POST ->
                Request.Builder()
                    .url(localVariableUrl)
                    .post(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.OPTIONS ->
                Request.Builder()
                    .url(localVariableUrl)
                    .method("OPTIONS", null)
        }
    
        // Replaces any headers on the builder with the full map, so a header name appears at most
        // once per request.
        localVariableRequest.headers(localVariableHeaders.toHeaders())
    
        val localVariableCall: Call = client.newCall(localVariableRequest.build())
    
        // execute blocks the calling thread until the response arrives and throws IOException on
        // network failure. That exception is not one of the types declared on paymentRejected.
        val localVariableResponse = localVariableCall.execute()
        // Only the media type is compared, for example "Application/JSON; charset=utf-8" becomes
        // "application/json". Locale.US keeps lower-casing stable under locales such as Turkish.
        val localVarResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
        // use closes the response on every branch, including when a body read or JSON parse
        // throws, so the connection is released back to the client.
        return localVariableResponse.use {
            when {
                // isRedirect only covers 300, 301, 302, 303, 307 and 308, so other 3xx codes fall
                // through to the final else branch and are reported as ServerError.
                localVariableResponse.isRedirect ->
                    Redirection(
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                localVariableResponse.isInformational ->
                    Informational(
                        message = localVariableResponse.message,
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                localVariableResponse.isSuccessful -> {
                    val localVariableBody = when {
                        localVariableResponse.body == null -> null
                        // Unit::class.java always equals itself, so every successful response with
                        // a body yields null data here. The File, JSON, octet-stream and text
                        // branches below are never reached for this operation.
                        Unit::class.java == Unit::class.java -> null
                        Unit::class.java == File::class.java -> {
                            val contentDisposition = localVariableResponse.header("Content-Disposition")
                            var filename: String? = null
                            if (contentDisposition != null) {
                                // Captures the first run of characters after "filename=" up to a
                                // quote or whitespace, so a quoted name containing spaces is cut
                                // at the first space.
                                val pattern = java.util.regex.Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                val matcher = pattern.matcher(contentDisposition)
                                if (matcher.find()) {
                                    // String.replace takes a literal here, not a regex, so this
                                    // only removes the exact text ".*[/\\]" and does not strip
                                    // directory parts from the name.
                                    filename = matcher.group(1)?.replace(".*[/\\\\]", "")
                                    filename = filename?.replace(";", "")
                                }
                            }
                            var prefix = "download"
                            var suffix: String? = null
                            if (filename == null) {
                                // A null suffix would make createTempFile use ".tmp". The empty
                                // string keeps the temp file without any extension when no
                                // filename was sent.
                                suffix = ""
                            } else {
                                val pos = filename.lastIndexOf(".")
                                if (pos == -1) {
                                    prefix = filename
                                } else {
                                    prefix = filename.substring(0, pos)
                                    suffix = filename.substring(pos)
                                }
                                // Prefixes shorter than three characters fall back to "download"
                                if (prefix.length < 3)
                                    prefix = "download"
                            }
                            val tempFile = java.nio.file.Files.createTempFile(prefix, suffix).toFile()
                            // The temp file is removed only when the JVM exits. A long-running
                            // process keeps every downloaded file on disk until then.
                            tempFile.deleteOnExit()
                            localVariableResponse.body!!.byteStream().use { inputStream ->
                                tempFile.outputStream().use { tempFileOutputStream ->
                                    inputStream.copyTo(tempFileOutputStream)
                                }
                            }
                            tempFile as Unit?
                        }
                        localVarResponseContentType == null || (localVarResponseContentType.startsWith("application/") && localVarResponseContentType.endsWith("json")) -> {
                            val bodyContent = localVariableResponse.body!!.string()
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                Serializer.moshi.adapter<Unit>().fromJson(bodyContent)
                            }
                        }
                        localVarResponseContentType == "application/octet-stream" -> localVariableResponse.body!!.bytes() as? Unit
                        localVarResponseContentType == "text/plain" -> localVariableResponse.body!!.string() as? Unit
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    Success(
                        data = localVariableBody,
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                }
                else -> {
                    when {
                        // The body string is read here, inside use, because it cannot be read once
                        // the response is closed.
                        localVariableResponse.isClientError ->
                            ClientError(
                                message = localVariableResponse.message,
                                body = localVariableResponse.body?.string(),
                                statusCode = localVariableResponse.code,
                                headers = localVariableResponse.headers.toMultimap()
                            )
                        else ->
                            ServerError(
                                message = localVariableResponse.message,
                                body = localVariableResponse.body?.string(),
                                statusCode = localVariableResponse.code,
                                headers = localVariableResponse.headers.toMultimap()
                            )
                    }
                }
            }
        }
    }

}
