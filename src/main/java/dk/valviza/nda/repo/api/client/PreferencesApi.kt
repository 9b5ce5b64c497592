/*
 * Wraps the /preferences endpoint, reading a user's preferences with GET and updating them with
 * PATCH. Each operation has three layers: a plain method that turns the outcome into a value or an
 * exception, a RequestConfig builder that fills in headers and body, and a WithHttpInfo method
 * that does the HTTP work. The WithHttpInfo method resolves the inherited baseUrl, applies auth
 * parameters, builds and runs a synchronous OkHttp call through the inherited client, and sorts
 * the reply into Success, Redirection, Informational, ClientError or ServerError. No state is kept
 * between calls beyond the base path and call factory handed to ApiClient.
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
import dk.valviza.nda.repo.model.profile.PatchUserPreferencesRequest
import dk.valviza.nda.repo.model.profile.UserPreferences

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
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both constructor arguments are optional: the base path defaults to the system-property value
 * below, and the call factory defaults to the shared client from ApiClient.
 */
class PreferencesApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /**
     * Percent-encodes a value as one URL path segment by building a throwaway URL with that single
     * segment and reading its encoded form back, so OkHttp's encoding rules apply. For example "a
     * b/c" comes back as "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            // Because of lazy, the property is read once on first access. Changing it afterwards
            // does not affect this value.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Returns the parsed preferences or throws. acceptLanguage defaults to an empty string rather
     * than null, so an accept-language header is still added with an empty value; pass null to
     * leave it out. Network failures surface as IOException from the underlying call.
     */
    @Throws(IOException::class)
    fun getUserPreferences(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        acceptLanguage: kotlin.String? = "", 
        xDsbCorrelationId: java.util.UUID? = null, 
    ): dk.valviza.nda.repo.model.profile.UserPreferences {
        val localVarResponse = getUserPreferencesWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, )

        // The when covers every ResponseType, so each outcome other than Success ends in an
        // exception.
        return when (localVarResponse.responseType) {
            // The data is declared nullable by the WithHttpInfo method, and a 2xx reply with an
            // empty body yields null there. Casting to the non-null type then throws, so a value
            // is returned only when the body parsed to an object.
            ResponseType.Success -> (localVarResponse as Success<*>).data as dk.valviza.nda.repo.model.profile.UserPreferences
            // 1xx and 3xx replies that reach this point are reported as
            // UnsupportedOperationException rather than ClientException or ServerException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception message carries the status code and reason phrase but not the
                // body. The full ClientError, including its body text, is attached as the
                // exception's response.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error case, the server-error message also embeds the response
                // body text.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Builds the description of the GET call without touching the network. There is no body and no
     * query parameters, and requiresAuthentication is true so that updateAuthParams can act on it
     * later.
     */
    fun getUserPreferencesRequestConfig(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        acceptLanguage: kotlin.String?, 
        xDsbCorrelationId: java.util.UUID?, 
    ): RequestConfig<Unit> {
        // With a null body the config's type parameter becomes Unit, and no request body is built
        // for GET.
        val localVariableBody = null
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        // The optional headers (accept-language and x-dsb-correlation-id) are added only when the
        // argument is non-null. The required ones are added unconditionally.
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = this.toString() }

        xAppVersion.apply { localVariableHeaders["x-app-version"] = this.toString() }

        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = this.toString() }

        // UUID.toString gives the canonical hyphenated form, for example
        // 123e4567-e89b-12d3-a456-426614174000.
        xInstallationId.apply { localVariableHeaders["x-installation-id"] = this.toString() }

        xOsName.apply { localVariableHeaders["x-os-name"] = this.toString() }

        xOsVersion.apply { localVariableHeaders["x-os-version"] = this.toString() }

        // Accept is fixed to JSON here, so the response branch that parses JSON is the one
        // expected to run for this call.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/preferences",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Runs the GET and returns the classified ApiResponse without throwing for HTTP error
     * statuses. It throws only for an invalid base URL, network failures, unsupported content
     * types or malformed JSON.
     */
    @Throws(IOException::class)
    @OptIn(ExperimentalStdlibApi::class)
    fun getUserPreferencesWithHttpInfo(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        acceptLanguage: kotlin.String?, 
        xDsbCorrelationId: java.util.UUID?, 
    ): ApiResponse<dk.valviza.nda.repo.model.profile.UserPreferences?> {
        val localVariableConfig = getUserPreferencesRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, )

        // An unparsable or non-http(s) baseUrl fails here, before any request is built or sent.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // This runs after the config is built and before the URL and headers are read from it. Any
        // query entries or headers it adds to the mutable config therefore end up in the request.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value in a query list becomes its own repeated parameter, so {"k": ["a", "b"]}
        // becomes ?k=a&k=b.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = localVariableUrlBuilder.build()

        // Fall back to JSON when the config does not name the content types
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // The config already sets Accept, so this fallback only fills it for configs that leave it
        // blank.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Parameters after ';' are dropped and the type is lowercased with Locale.US, so
        // "Application/JSON; charset=utf-8" becomes "application/json". For this GET there is no
        // Content-Type, so mediaType is null.
        val mediaType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as kotlin.String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Branches are tried in order. Raw ByteArray and File content are sent as they are
        // whatever the media type, guessing a type only when none is set. After that, the media
        // type chooses between multipart, form, JSON and text. Only the body-carrying methods
        // below call this.
        fun buildRequestBody(content: Any?): RequestBody =
            when {
                content is ByteArray -> content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                // Each map entry becomes a form part. A List body adds one part per item, all
                // under the same name.
                mediaType == "multipart/form-data" ->
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            @Suppress("UNCHECKED_CAST")
                            (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                                when (val partBody = part.body) {
                                    is File -> addPartToMultiPart(name, part.headers, partBody)
                                    is List<*> -> partBody.forEach { item ->
                                        if (item is File) {
                                            addPartToMultiPart(name, part.headers, item)
                                        } else {
                                            addPartToMultiPart(name, part.headers, item)
                                        }
                                    }
                                    else -> addPartToMultiPart(name, part.headers, partBody)
                                }
                            }
                        }.build()
                // Each entry's body is turned into a string with parameterToString and sent as a
                // name=value pair.
                mediaType == "application/x-www-form-urlencoded" ->
                    FormBody.Builder().apply {
                        @Suppress("UNCHECKED_CAST")
                        (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                // && binds tighter than ||, so this matches a missing media type or any
                // application/…json type, such as application/merge-patch+json. Null content gives
                // an empty body.
                mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                    if (content == null) {
                        EMPTY_REQUEST
                    } else {
                        // This path is not taken for this GET, because the GET branch below never
                        // builds a body.
                        Serializer.moshi.adapter(Unit::class.java).toJson(content as Unit)
                            .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                    }
                mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                // Plain text is accepted only when the content really is a String. Other content
                // with text/plain falls through to the exception.
                mediaType == "text/plain" && content is kotlin.String -> content.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }

        // GET, HEAD and OPTIONS are built without a body. The other methods pass the config body
        // through buildRequestBody.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(buildRequestBody(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(buildRequestBody(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(buildRequestBody(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(buildRequestBody(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // Setting headers on the builder replaces any it already has with exactly the entries
            // of the config map, auth additions included.
            val headersBuilder = Headers.Builder()
            localVariableHeaders.forEach { header -> headersBuilder.add(header.key, header.value) }
            this.headers(headersBuilder.build())
        }.build()

        // execute blocks the calling thread until the reply arrives and throws IOException on
        // connection or I/O failure.
        val localVariableResponse = client.newCall(localVariableRequest).execute()
        // Holds the response Content-Type without parameters, lowercased, and later selects how a
        // success body is decoded.
        val accept = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the block ends. Error bodies are read into strings inside
        // the block, so they stay available afterwards.
        return localVariableResponse.use {
            when {
                // Redirects are checked before success. Any other non-2xx reply is then split into
                // client and server errors, with everything not matched by isClientError treated
                // as a server error.
                it.isRedirect -> Redirection<dk.valviza.nda.repo.model.profile.UserPreferences?>(it.code, it.headers.toMultimap())
                it.isInformational -> Informational<dk.valviza.nda.repo.model.profile.UserPreferences?>(it.message, it.code, it.headers.toMultimap())
                !it.isSuccessful ->
                    if (it.isClientError) {
                        ClientError<dk.valviza.nda.repo.model.profile.UserPreferences?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                    } else {
                        ServerError<dk.valviza.nda.repo.model.profile.UserPreferences?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                    }
                else -> {
                    val body = it.body
                    // The first matching branch decides the data. For UserPreferences the Unit and
                    // File comparisons are false, so the response content type picks the decoder.
                    val data: UserPreferences? = when {
                        body == null -> null
                        UserPreferences::class.java == Unit::class.java -> null
                        // Streams the body to a temp file. For filename="report.pdf" the prefix is
                        // "report" and the suffix ".pdf". For "ab.txt" the name is too short, so
                        // the prefix stays "download" while the suffix is ".txt". With no filename
                        // the suffix is "", so the file gets no extension.
                        UserPreferences::class.java == File::class.java -> {
                            // Stream the body into a temp file named after the Content-Disposition filename
                            val contentDisposition = it.header("Content-Disposition")
                            val fileName = if (contentDisposition != null) {
                                // The optional quotes are skipped and the capture runs to the next
                                // quote or whitespace. An unquoted filename=report.pdf; captures
                                // "report.pdf;", and the trailing semicolon is then removed.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) matcher.group(1)?.replace("", "")?.replace(";", "") else null
                            } else {
                                null
                            }
                            var prefix = "download"
                            var suffix: kotlin.String? = ""
                            if (fileName != null) {
                                var name: kotlin.String = fileName
                                // With a filename but no dot, the suffix stays null, and
                                // Files.createTempFile then uses its default ".tmp" suffix.
                                suffix = null
                                val pos = fileName.lastIndexOf(".")
                                if (pos != -1) {
                                    name = fileName.substring(0, pos)
                                    suffix = fileName.substring(pos)
                                }
                                // Files.createTempFile requires a prefix of at least three characters
                                if (name.length >= 3) {
                                    prefix = name
                                }
                            }
                            // The file is created in the default temp directory and marked for
                            // deletion when the JVM exits, not when the caller is done with it.
                            val tempFile = Files.createTempFile(prefix, suffix).toFile()
                            tempFile.deleteOnExit()
                            // Copying stream to stream avoids holding the whole body in memory.
                            // Both streams are closed even if the copy fails.
                            body.byteStream().use { inputStream ->
                                FileOutputStream(tempFile).use { outputStream -> inputStream.copyTo(outputStream) }
                            }
                            @Suppress("CAST_NEVER_SUCCEEDS")
                            tempFile as UserPreferences
                        }
                        // A reply without a Content-Type is treated as JSON. An empty body gives
                        // null data, and malformed JSON makes Moshi throw out of the use block,
                        // which still closes the response.
                        accept == null || accept.startsWith("application/") && accept.endsWith("json") -> {
                            val bodyContent = body.string()
                            if (bodyContent.isEmpty()) null else Serializer.moshi.adapter<UserPreferences>().fromJson(bodyContent)
                        }
                        // as? yields null when the value is not of the declared type, so these
                        // branches produce null data unless the bytes or text are a
                        // UserPreferences.
                        accept == "application/octet-stream" -> body.bytes() as? UserPreferences
                        accept == "text/plain" -> body.string() as? UserPreferences
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // toMultimap groups repeated headers under lowercased names, so callers should
                    // look up, for example, "content-type".
                    Success(data, it.code, it.headers.toMultimap())
                }
            }
        }
    }

    /**
     * Returns nothing on success and throws as the GET wrapper does for every other outcome.
     * acceptLanguage again defaults to an empty string, and IOException from the network call
     * still propagates.
     */
    fun patchUserPreferences(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        patchUserPreferencesRequest: PatchUserPreferencesRequest, 
        acceptLanguage: kotlin.String? = "", 
        xDsbCorrelationId: java.util.UUID? = null, 
    ) {
        val localVarResponse = patchUserPreferencesWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, patchUserPreferencesRequest = patchUserPreferencesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, )

        return when (localVarResponse.responseType) {
            // Success maps to Unit whatever the body contained.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Builds the PATCH description with the request object as the body. Content-Type is set to
     * JSON but Accept is not, so the WithHttpInfo method fills Accept in.
     */
    fun patchUserPreferencesRequestConfig(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        patchUserPreferencesRequest: PatchUserPreferencesRequest, 
        acceptLanguage: kotlin.String?, 
        xDsbCorrelationId: java.util.UUID?, 
    ): RequestConfig<PatchUserPreferencesRequest> {
        // The body's type fixes the config type as RequestConfig<PatchUserPreferencesRequest>, and
        // buildRequestBody relies on that to cast it for Moshi.
        val localVariableBody = patchUserPreferencesRequest
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        acceptLanguage?.apply { localVariableHeaders["accept-language"] = this.toString() }

        xAppVersion.apply { localVariableHeaders["x-app-version"] = this.toString() }

        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = this.toString() }

        xInstallationId.apply { localVariableHeaders["x-installation-id"] = this.toString() }

        xOsName.apply { localVariableHeaders["x-os-name"] = this.toString() }

        xOsVersion.apply { localVariableHeaders["x-os-version"] = this.toString() }

        // This makes mediaType "application/json", which routes the body to the JSON serializer
        // rather than any raw or form branch.
        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
            method = RequestMethod.PATCH,
            path = "/preferences",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Follows the same pipeline as the GET version. The differences are that a JSON body is
     * serialized and sent with PATCH, and the success data type is Unit.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun patchUserPreferencesWithHttpInfo(
        xAppVersion: kotlin.String, 
        xInstallationId: java.util.UUID, 
        xOsName: kotlin.String, 
        xOsVersion: kotlin.String, 
        patchUserPreferencesRequest: PatchUserPreferencesRequest, 
        acceptLanguage: kotlin.String?, 
        xDsbCorrelationId: java.util.UUID?, 
    ): ApiResponse<Unit?> {
        val localVariableConfig = patchUserPreferencesRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, patchUserPreferencesRequest = patchUserPreferencesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, )

        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // As with GET, auth parameters are applied to the mutable config before the URL and
        // headers are read from it.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = localVariableUrlBuilder.build()

        // Fall back to JSON when the config does not name the content types
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Here the fallback does apply, because patchUserPreferencesRequestConfig never sets
        // Accept.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        val mediaType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as kotlin.String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Reached only through the PATCH branch below for this operation, with the
        // PatchUserPreferencesRequest as content.
        fun buildRequestBody(content: Any?): RequestBody =
            when {
                content is ByteArray -> content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                mediaType == "multipart/form-data" ->
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            @Suppress("UNCHECKED_CAST")
                            (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                                when (val partBody = part.body) {
                                    is File -> addPartToMultiPart(name, part.headers, partBody)
                                    is List<*> -> partBody.forEach { item ->
                                        if (item is File) {
                                            addPartToMultiPart(name, part.headers, item)
                                        } else {
                                            addPartToMultiPart(name, part.headers, item)
                                        }
                                    }
                                    else -> addPartToMultiPart(name, part.headers, partBody)
                                }
                            }
                        }.build()
                mediaType == "application/x-www-form-urlencoded" ->
                    FormBody.Builder().apply {
                        @Suppress("UNCHECKED_CAST")
                        (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                    if (content == null) {
                        EMPTY_REQUEST
                    } else {
                        // Moshi serializes the request object with the adapter for its class. The
                        // JSON string is encoded as UTF-8, with the normalized media type or
                        // application/json as the body type.
                        Serializer.moshi.adapter(PatchUserPreferencesRequest::class.java).toJson(content as PatchUserPreferencesRequest)
                            .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                    }
                mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                mediaType == "text/plain" && content is kotlin.String -> content.toRequestBody("text/plain".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }

        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(buildRequestBody(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // PATCH is the method set by the config, so this branch builds the body that carries
            // the update.
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(buildRequestBody(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(buildRequestBody(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(buildRequestBody(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            val headersBuilder = Headers.Builder()
            localVariableHeaders.forEach { header -> headersBuilder.add(header.key, header.value) }
            this.headers(headersBuilder.build())
        }.build()

        // The call blocks until the reply arrives and throws IOException on network failure.
        val localVariableResponse = client.newCall(localVariableRequest).execute()
        val accept = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // The response is closed when the block ends. Error bodies are read into strings first so
        // they survive the close.
        return localVariableResponse.use {
            when {
                it.isRedirect -> Redirection<Unit?>(it.code, it.headers.toMultimap())
                it.isInformational -> Informational<Unit?>(it.message, it.code, it.headers.toMultimap())
                !it.isSuccessful ->
                    if (it.isClientError) {
                        ClientError<Unit?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                    } else {
                        ServerError<Unit?>(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                    }
                else -> {
                    val body = it.body
                    val data: Unit? = when {
                        body == null -> null
                        // With Unit as the data type this comparison holds, so any successful
                        // reply with a body yields null data and the body is not read before the
                        // response is closed.
                        Unit::class.java == Unit::class.java -> null
                        Unit::class.java == File::class.java -> {
                            // Stream the body into a temp file named after the Content-Disposition filename
                            val contentDisposition = it.header("Content-Disposition")
                            val fileName = if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) matcher.group(1)?.replace("", "")?.replace(";", "") else null
                            } else {
                                null
                            }
                            var prefix = "download"
                            var suffix: kotlin.String? = ""
                            if (fileName != null) {
                                var name: kotlin.String = fileName
                                suffix = null
                                val pos = fileName.lastIndexOf(".")
                                if (pos != -1) {
                                    name = fileName.substring(0, pos)
                                    suffix = fileName.substring(pos)
                                }
                                // Files.createTempFile requires a prefix of at least three characters
                                if (name.length >= 3) {
                                    prefix = name
                                }
                            }
                            val tempFile = Files.createTempFile(prefix, suffix).toFile()
                            tempFile.deleteOnExit()
                            body.byteStream().use { inputStream ->
                                FileOutputStream(tempFile).use { outputStream -> inputStream.copyTo(outputStream) }
                            }
                            @Suppress("CAST_NEVER_SUCCEEDS")
                            tempFile as Unit
                        }
                        accept == null || accept.startsWith("application/") && accept.endsWith("json") -> {
                            val bodyContent = body.string()
                            if (bodyContent.isEmpty()) null else Serializer.moshi.adapter<Unit>().fromJson(bodyContent)
                        }
                        accept == "application/octet-stream" -> body.bytes() as? Unit
                        accept == "text/plain" -> body.string() as? Unit
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // The Success carries only the status code and lowercased header multimap,
                    // since the data here is null.
                    Success(data, it.code, it.headers.toMultimap())
                }
            }
        }
    }
}
