/*
 * Sends one authenticated POST that creates a travel time guarantee commuter record. It serializes
 * a TravelTimeGuaranteeCreateRequest to JSON and treats any successful reply as carrying no body.
 * Control runs one way: createTravelTimeGuaranteeCommuter calls the WithHttpInfo method, which
 * gets method, path, optional X- headers and body from the RequestConfig method. WithHttpInfo then
 * turns that config into an OkHttp request, executes it synchronously and wraps the outcome in an
 * ApiResponse subtype, which the top-level method turns into a plain return or an exception. The
 * base URL and Call.Factory live in the ApiClient superclass, built from this class's two
 * constructor arguments.
 */
package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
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
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeCreateRequest
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Both constructor arguments have defaults, so a no-argument instance uses the system-property
 * base path and ApiClient.defaultClient; passing another Call.Factory makes every call from this
 * instance go through that factory's newCall.
 */
class TravelTimeGuaranteeCommuterCreateApi(

    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
      HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    /**
     * Opret travel time guarantee kunde
     * Opret travel time guarantee kunde
     * @param body  
     * @param xInstallationId Unique ID of the installation 
     * @param xLocale Locale string, i.e. da_DK 
     * @param xOsName Name of operation system 
     * @param xOsVersion Version of operation system 
     * @param xAppName Name of the calling app 
     * @param xAppVersion Version of the calling app 
     * @param xRequestId Request ID 
     * @return void
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun createTravelTimeGuaranteeCommuter(body: TravelTimeGuaranteeCreateRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "6739f242-00ca-49e2-9bf2-23080835fea0") {
        // The defaults on this public method fill every X- header unless the caller passes null
        // explicitly, and a null argument leaves that header out of the request entirely.
        val localVarResponse = createTravelTimeGuaranteeCommuterWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Success returns with nothing, informational and redirect responses are rejected rather
        // than followed, and error responses become exceptions carrying the status code and the
        // whole ApiResponse.
        when (localVarResponse.responseType) {
        ResponseType.Success -> return
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            // The cast relies on responseType matching the concrete class WithHttpInfo built;
            // orEmpty turns a missing reason phrase into an empty string, so a 404 yields "Client
            // error : 404 Not Found" or "Client error : 404 ".
            localVarResponse as ClientError<*>
            throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
        }
        ResponseType.ServerError -> {
            localVarResponse as ServerError<*>
            // Unlike the client-error branch, this message also appends the response body text, so
            // a 500 with body {"e":1} yields "Server error : 500 Internal Server Error {"e":1}"; a
            // null body appears as the text null.
            throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
        }
        }
    }

    /**
     * To obtain the request config of the operation createTravelTimeGuaranteeCommuter
     *
     * @param body  
     * @param xInstallationId Unique ID of the installation 
     * @param xLocale Locale string, i.e. da_DK 
     * @param xOsName Name of operation system 
     * @param xOsVersion Version of operation system 
     * @param xAppName Name of the calling app 
     * @param xAppVersion Version of the calling app 
     * @param xRequestId Request ID 
     * @return RequestConfig
     */
    fun createTravelTimeGuaranteeCommuterRequestConfig(body: TravelTimeGuaranteeCreateRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<TravelTimeGuaranteeCreateRequest> {
        // No query parameters are defined for this operation, but the empty map is still passed so
        // the shared URL-building loop in WithHttpInfo has something to iterate.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is written only when its argument is non-null, so passing null for xLocale
        // sends no X-Locale header rather than an empty one; the UUID is sent in its standard
        // hyphenated toString form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }


        // Set unconditionally after the optional headers, so the body is always declared as JSON
        // and WithHttpInfo takes its JSON encoding branch.
        localVariableHeaders["Content-Type"] = "application/json"

        // The headers map handed over is the same mutable map WithHttpInfo later adds Accept to;
        // requiresAuthentication flags the config for the updateAuthParams step.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/travel-time-guarantee/commuter/create",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
     * Opret travel time guarantee kunde
     * Opret travel time guarantee kunde
     * @param body  
     * @param xInstallationId Unique ID of the installation 
     * @param xLocale Locale string, i.e. da_DK 
     * @param xOsName Name of operation system 
     * @param xOsVersion Version of operation system 
     * @param xAppName Name of the calling app 
     * @param xAppVersion Version of the calling app 
     * @param xRequestId Request ID 
     * @return ApiResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun createTravelTimeGuaranteeCommuterWithHttpInfo(body: TravelTimeGuaranteeCreateRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): ApiResponse<Unit?> {
        // A fresh config is built on each call, so headers added to it further down stay with this
        // one request.
        val localVariableConfig = createTravelTimeGuaranteeCommuterRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val baseHttpUrl: HttpUrl = try {
            baseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        // Runs after the config exists and before its path, query and headers are read, so
        // whatever it writes into the config goes out with the request.
        updateAuthParams(localVariableConfig)

        val urlBuilder: HttpUrl.Builder = baseHttpUrl.newBuilder()
        // appends the path segments and iterates the query parameters
        localVariableConfig.path.trim('/').split('/').forEach { urlBuilder.addEncodedPathSegment(it) }
        // Each list value becomes its own occurrence of the key, so an entry ids=[1,2] would give
        // ?ids=1&ids=2; addQueryParameter percent-encodes keys and values itself.
        val queryIterator = localVariableConfig.query.entries.iterator()
        while (queryIterator.hasNext()) {
            val query = queryIterator.next() as Map.Entry<String, List<String>>
            query.value.forEach { queryValue -> urlBuilder.addQueryParameter(query.key, queryValue) }
        }
        val localVariableUrl: HttpUrl = urlBuilder.build()

        // Fills Content-Type only when a body exists and none is set; here RequestConfig already
        // set application/json, so that value is kept.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Accept defaults to application/json when the config left it unset, telling the server to
        // answer in JSON.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders: MutableMap<String, String> = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after a semicolon are dropped and the text is lower-cased with a fixed
        // locale, so "Application/JSON; charset=utf-8" becomes "application/json", the form the
        // body branches compare against.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val localVariableBody: Any? = localVariableConfig.body

        val localVariableRequestBuilder = Request.Builder()
        localVariableRequestBuilder.url(localVariableUrl)

        // The branch follows the config's method, and this operation's config always says POST.
        // The DELETE, PATCH, PUT and POST branches choose an encoder with the same ordered checks:
        // byte array, File, multipart, url-encoded form, JSON, then plain text.
        when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val part: RequestBody = when {
                    // Byte arrays and files are sent unchanged; an explicit Content-Type wins, and
                    // the guess helpers run only when there is none.
                    localVariableBody is ByteArray -> localVariableBody.toRequestBody((contentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                    localVariableBody is File -> localVariableBody.asRequestBody((contentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val multipartBuilder = MultipartBody.Builder()
                        multipartBuilder.setType(MultipartBody.FORM)
                        // Multipart and form bodies must be a Map from field name to PartConfig; a
                        // List part adds one part per item under the same name, so two files under
                        // "docs" become two "docs" parts.
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val partBody = partConfig.body
                            if (partBody is File) {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partBody)
                            } else if (partBody is List<*>) {
                                for (item in partBody) {
                                    if (item is File) {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    } else {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    }
                                }
                            } else {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partConfig.body)
                            }
                        }
                        multipartBuilder.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        // percent-encoded form field names and values
                        val encodedNames = ArrayList<String>()
                        val encodedValues = ArrayList<String>()
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            // Each part body is turned into text by parameterToString; names and
                            // values go into parallel lists and are re-paired by index, so the
                            // i-th name is always sent with the i-th value, in the map's iteration
                            // order.
                            val value = parameterToString(partConfig.body)
                            encodedNames.add(key)
                            encodedValues.add(value)
                        }
                        FormBody.Builder().apply { encodedNames.forEachIndexed { index, name -> add(name, encodedValues[index]) } }.build()
                    }
                    // Because && binds tighter than ||, this matches a missing content type or any
                    // application/...json type such as application/vnd.api+json; a null body sends
                    // an empty request body, otherwise Moshi serializes the value as a
                    // TravelTimeGuaranteeCreateRequest.
                    contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(TravelTimeGuaranteeCreateRequest::class.java).toJson(localVariableBody as TravelTimeGuaranteeCreateRequest?).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // text/plain is used only for String bodies; a text/plain type with any other
                    // body falls through to the exception below.
                    contentType == "text/plain" && localVariableBody is String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                localVariableRequestBuilder.delete(part)
            }
            // Request.Builder starts out as GET, so nothing is set and no body is attached.
            RequestMethod.GET -> {
            }
            // HEAD requests carry no body, so the encoder checks are skipped.
            RequestMethod.HEAD -> localVariableRequestBuilder.head()
            RequestMethod.PATCH -> {
                // Same body selection as the DELETE branch; the result is sent with PATCH.
                val part: RequestBody = when {
                    localVariableBody is ByteArray -> localVariableBody.toRequestBody((contentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                    localVariableBody is File -> localVariableBody.asRequestBody((contentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val multipartBuilder = MultipartBody.Builder()
                        multipartBuilder.setType(MultipartBody.FORM)
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val partBody = partConfig.body
                            if (partBody is File) {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partBody)
                            } else if (partBody is List<*>) {
                                for (item in partBody) {
                                    if (item is File) {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    } else {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    }
                                }
                            } else {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partConfig.body)
                            }
                        }
                        multipartBuilder.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        // percent-encoded form field names and values
                        val encodedNames = ArrayList<String>()
                        val encodedValues = ArrayList<String>()
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val value = parameterToString(partConfig.body)
                            encodedNames.add(key)
                            encodedValues.add(value)
                        }
                        FormBody.Builder().apply { encodedNames.forEachIndexed { index, name -> add(name, encodedValues[index]) } }.build()
                    }
                    contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(TravelTimeGuaranteeCreateRequest::class.java).toJson(localVariableBody as TravelTimeGuaranteeCreateRequest?).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    contentType == "text/plain" && localVariableBody is String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                localVariableRequestBuilder.patch(part)
            }
            RequestMethod.PUT -> {
                // Same body selection as the DELETE branch; the result is sent with PUT.
                val part: RequestBody = when {
                    localVariableBody is ByteArray -> localVariableBody.toRequestBody((contentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                    localVariableBody is File -> localVariableBody.asRequestBody((contentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val multipartBuilder = MultipartBody.Builder()
                        multipartBuilder.setType(MultipartBody.FORM)
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val partBody = partConfig.body
                            if (partBody is File) {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partBody)
                            } else if (partBody is List<*>) {
                                for (item in partBody) {
                                    if (item is File) {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    } else {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    }
                                }
                            } else {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partConfig.body)
                            }
                        }
                        multipartBuilder.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        // percent-encoded form field names and values
                        val encodedNames = ArrayList<String>()
                        val encodedValues = ArrayList<String>()
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val value = parameterToString(partConfig.body)
                            encodedNames.add(key)
                            encodedValues.add(value)
                        }
                        FormBody.Builder().apply { encodedNames.forEachIndexed { index, name -> add(name, encodedValues[index]) } }.build()
                    }
                    contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(TravelTimeGuaranteeCreateRequest::class.java).toJson(localVariableBody as TravelTimeGuaranteeCreateRequest?).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    contentType == "text/plain" && localVariableBody is String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                localVariableRequestBuilder.put(part)
            }
            RequestMethod.POST -> {
                // The branch this operation takes: the body is a TravelTimeGuaranteeCreateRequest
                // and the Content-Type is application/json, so the checks reach the JSON case.
                val part: RequestBody = when {
                    localVariableBody is ByteArray -> localVariableBody.toRequestBody((contentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaTypeOrNull())
                    localVariableBody is File -> localVariableBody.asRequestBody((contentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val multipartBuilder = MultipartBody.Builder()
                        multipartBuilder.setType(MultipartBody.FORM)
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val partBody = partConfig.body
                            if (partBody is File) {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partBody)
                            } else if (partBody is List<*>) {
                                for (item in partBody) {
                                    if (item is File) {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    } else {
                                        addPartToMultiPart(multipartBuilder, key, partConfig.headers, item)
                                    }
                                }
                            } else {
                                addPartToMultiPart(multipartBuilder, key, partConfig.headers, partConfig.body)
                            }
                        }
                        multipartBuilder.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        // percent-encoded form field names and values
                        val encodedNames = ArrayList<String>()
                        val encodedValues = ArrayList<String>()
                        for ((key, partConfig) in localVariableBody as Map<String, PartConfig<*>>) {
                            val value = parameterToString(partConfig.body)
                            encodedNames.add(key)
                            encodedValues.add(value)
                        }
                        FormBody.Builder().apply { encodedNames.forEachIndexed { index, name -> add(name, encodedValues[index]) } }.build()
                    }
                    // For this operation the request body is the Moshi JSON of the request object,
                    // sent with media type application/json.
                    contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(TravelTimeGuaranteeCreateRequest::class.java).toJson(localVariableBody as TravelTimeGuaranteeCreateRequest?).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    contentType == "text/plain" && localVariableBody is String -> localVariableBody.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                localVariableRequestBuilder.post(part)
            }
            // OkHttp allows a null body for OPTIONS, so none is built.
            RequestMethod.OPTIONS -> localVariableRequestBuilder.method("OPTIONS", null)
        }

        // Headers are copied from the config map only after all defaults are in it;
        // Headers.Builder.add throws IllegalArgumentException for characters OkHttp disallows,
        // such as a newline inside an X-App-Name value, and headers() replaces any headers already
        // on the builder.
        val headersBuilder = Headers.Builder()
        localVariableHeaders.forEach { header -> headersBuilder.add(header.key, header.value) }
        val localVariableRequest: Request = localVariableRequestBuilder.headers(headersBuilder.build()).build()

        val httpClient = client
        // execute blocks the calling thread until the response headers arrive and throws
        // IOException on connection failure or timeout, in which case no ApiResponse is returned.
        val localVarResponse: Response = httpClient.newCall(localVariableRequest).execute()

        // Normalized like the request Content-Type, so "application/json; charset=utf-8" compares
        // as "application/json"; null when the server sends no Content-Type.
        val responseContentType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // These are captured before use, which closes the response once its block returns; the
        // body can be read only once, and only inside that block.
        val responseBodyContent: ResponseBody? = localVarResponse.body
        val responseMessage = localVarResponse.message
        val responseHeaders = localVarResponse.headers
        val statusCode = localVarResponse.code

        return localVarResponse.use {
            // Redirects are tested before informational codes; any other non-successful response
            // becomes ClientError when isClientError holds and ServerError otherwise, with its
            // body read fully into a string.
            when {
                localVarResponse.isRedirect -> Redirection(statusCode, responseHeaders.toMultimap())
                localVarResponse.isInformational -> Informational(responseMessage, statusCode, responseHeaders.toMultimap())
                !localVarResponse.isSuccessful ->
                    if (localVarResponse.isClientError) ClientError(responseMessage, responseBodyContent?.string(), statusCode, responseHeaders.toMultimap())
                    else ServerError(responseMessage, responseBodyContent?.string(), statusCode, responseHeaders.toMultimap())
                else -> {
                    // The expected result type is Unit, so the class comparison in the first
                    // condition always holds, the body is never read and Success carries null; the
                    // branches after it are not reached for this operation.
                    val responseBody: Unit? =
                        when {
                            responseBodyContent == null || Unit::class.java == Unit::class.java -> null
                            (Unit::class.java as Class<*>) == File::class.java -> {
                                // The file name comes from a filename= parameter in
                                // Content-Disposition, with an optional surrounding quote skipped
                                // and matching stopping at whitespace or a quote.
                                val contentDisposition = localVarResponse.header("Content-Disposition")

                                val matcher = contentDisposition?.let {
                                    Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(
                                        it
                                    )
                                }
                                val filenameFromContentDisposition = if (matcher != null && matcher.find()) matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "") else null
                                var prefix: String = "download"
                                var suffix: String? = ""

                                if (filenameFromContentDisposition != null) {
                                    prefix = filenameFromContentDisposition
                                    // Splitting at the last dot turns "report.pdf" into prefix
                                    // "report" and suffix ".pdf"; a name without a dot keeps the
                                    // whole name as prefix with a null suffix, for which
                                    // createTempFile uses ".tmp".
                                    val pos = prefix.lastIndexOf(".")
                                    if (pos == -1) {
                                        suffix = null
                                    } else {
                                        prefix = filenameFromContentDisposition.substring(0, pos)
                                        suffix = filenameFromContentDisposition.substring(pos)
                                    }
                                    // names shorter than three characters fall back to the default prefix
                                    if (prefix.length < 3) prefix = "download"
                                }

                                val tempFile: File = Files.createTempFile(prefix, suffix).toFile()
                                // The temp file is removed when the JVM exits, so a caller that
                                // needs it longer must copy it.
                                tempFile.deleteOnExit()

                                // The body is streamed straight into the temp file and both
                                // streams are closed afterwards.
                                responseBodyContent.byteStream().use { byteStream ->
                                    FileOutputStream(tempFile).use { byteStream.copyTo(it) }
                                }

                                tempFile as Unit
                            }
                            // Non-JSON responses: octet-stream is read as bytes, text/plain is
                            // read and dropped, and any other type throws.
                            responseContentType != null && !(responseContentType.startsWith("application/") && responseContentType.endsWith("json")) -> {
                                when (responseContentType) {
                                    "application/octet-stream" -> {
                                        val bs = responseBodyContent.bytes()
                                        bs as? Unit
                                    }
                                    "text/plain" -> {
                                        responseBodyContent.string()
                                        null
                                    }
                                    else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                }
                            }
                            else -> {
                                // An empty body gives null instead of reaching Moshi, which would
                                // fail on empty input.
                                val string = responseBodyContent.string()
                                if (string.isNotEmpty()) {
                                    Serializer.moshi.adapter(Unit::class.java).fromJson(string) as Unit?
                                } else {
                                    null
                                }
                            }
                        }
                    // Wraps the body, null for this operation, with the status code and the
                    // headers as a multimap that maps each header name to all its values.
                    Success(responseBody, statusCode, responseHeaders.toMultimap())
                }
            }
        }
    }

}
