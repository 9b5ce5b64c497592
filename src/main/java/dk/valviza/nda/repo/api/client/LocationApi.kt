/*
 * Wraps two location-search endpoints of an HTTP API, GET /locations and GET /locations/oresund,
 * as blocking OkHttp calls that yield a list of Location objects. Each endpoint follows the same
 * three-step path. A RequestConfig method turns the arguments into query parameters and headers. A
 * WithHttpInfo method turns that config into an OkHttp request, executes it and wraps the outcome
 * in an ApiResponse subtype chosen by status. A plain method then returns the data of a Success or
 * throws for every other outcome. The base URL, the auth update step, the call factory and the
 * body helpers are inherited from ApiClient.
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
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both constructor arguments go only to the ApiClient constructor; the requests below are sent
 * through the inherited client and baseUrl properties, so a custom Call.Factory passed here, for
 * example one with its own timeouts or interceptors, governs every request this class makes.
 */
class LocationApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Search for locations
     *
     * @param locationType  (optional)
     * @param maxResults  (optional, default to 10)
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return List<Location>
     */
    @Suppress("UNCHECKED_CAST")
    fun locationSearch(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, locationType: LocationType? = null, maxResults: kotlin.Int? = 10, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : List<Location> {
        // Delegates the network round trip to the WithHttpInfo variant and only interprets the
        // wrapped outcome; the Kotlin defaults (maxResults 10, an empty acceptLanguage, no
        // locationType and no correlation id) are applied at this level, because the lower layers
        // take every parameter explicitly.
        val localVariableResponse = locationSearchWithHttpInfo(searchText = searchText, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, locationType = locationType, maxResults = maxResults, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The when is exhaustive over ResponseType, so every outcome other than Success ends in an
        // exception and the method never returns partial data.
        return when (localVariableResponse.responseType) {
            // data is the list parsed from the response body; an empty 2xx body leaves it null,
            // and this cast to a non-null list then throws NullPointerException instead of
            // returning an empty list.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Location>
            // 1xx and 3xx outcomes are neither followed nor retried at this level; they reach the
            // caller as UnsupportedOperationException with no status code attached.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message joins the status code and reason phrase, e.g. a 404 with message
                // "Not Found" gives "Client error : 404 Not Found"; the body is left out of the
                // text but stays reachable through the ClientError passed as the exception's
                // response.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client-error message, this one also appends the body, so a 503
                // "Service Unavailable" with body "maintenance" yields "Server error : 503 Service
                // Unavailable maintenance"; a null body string appears as the word null through
                // string interpolation.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Search for specific Oresund locations
     *
     * @param maxResults  (optional, default to 10)
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return List<Location>
     */
    @Suppress("UNCHECKED_CAST")
    fun locationSearchOresund(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, maxResults: kotlin.Int? = 10, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : List<Location> {
        // Same unwrapping as locationSearch, but for the Oresund endpoint, which takes no
        // locationType; the defaults for maxResults and acceptLanguage are applied here before
        // delegating.
        val localVariableResponse = locationSearchOresundWithHttpInfo(searchText = searchText, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, maxResults = maxResults, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Only Success returns a value; the null-data case throws on the non-null cast in the next
        // line, exactly as in locationSearch.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Location>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }


    /**
     * To obtain a Request Config for the locationSearchOresund
     *
     * @param maxResults  (optional)
     * @param acceptLanguage  (optional)
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun locationSearchOresundRequestConfig(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, maxResults: kotlin.Int?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        // Both endpoints are body-less GET requests; this null flows into RequestConfig as a
        // Unit-typed body and later keeps the Content-Type defaulting from firing.
        val localVariableBody = null
        // Each query key maps to a list so that one key can carry repeated values; the URL builder
        // later emits one key=value pair per list element.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        // searchText is sent on every call, even when empty; the URL builder percent-encodes it,
        // so "Malmö C" goes out as searchText=Malm%C3%B6%20C.
        localVariableQuery["searchText"] = listOf(searchText.toString())
        // A null maxResults drops the parameter entirely instead of sending an empty value; with
        // the public method's default of 10 it is present unless the caller passes null
        // explicitly.
        if (maxResults != null) {
            localVariableQuery["maxResults"] = listOf(maxResults.toString())
        }
        // Header keys are stored as written and looked up later with exact, case-sensitive strings
        // such as "Accept" and "Content-Type", so an entry with different casing would not be
        // found by those lookups.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Only null omits accept-language; the public method's default is a non-null empty string,
        // so with defaults the header is still added, with an empty value.
        if (acceptLanguage != null) localVariableHeaders["accept-language"] = acceptLanguage.toString()
        // The app version, installation id, OS name and OS version are set on every call; OkHttp's
        // Headers.Builder rejects values containing characters outside printable ASCII and tab, so
        // such values fail with IllegalArgumentException when the request is assembled, not here.
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        if (xDsbCorrelationId != null) localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        // UUID.toString gives the canonical 36-character hyphenated form, which is what the header
        // carries.
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        // Setting Accept here is what lets the WithHttpInfo method pass its missing-Accept check
        // without falling back to its own default.
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is set to true and the config is handed to updateAuthParams by
        // the WithHttpInfo method; the path is relative and is joined to the base URL there.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/locations/oresund",
            headers = localVariableHeaders,
            query = localVariableQuery,
            body = localVariableBody,
            requiresAuthentication = true,
        )
    }

    /**
     * Search for specific Oresund locations
     *
     * @param maxResults  (optional)
     * @param acceptLanguage  (optional)
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<List<Location>?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun locationSearchOresundWithHttpInfo(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, maxResults: kotlin.Int?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<MutableList<Location>?> {
        // A fresh config is built per call, with its own new header and query maps, so the
        // in-place additions below never leak into another request.
        val localVariableConfig = locationSearchOresundRequestConfig(searchText = searchText, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, maxResults = maxResults, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // toHttpUrlOrNull returns null for anything that is not an absolute http or https URL,
        // such as "localhost:8080" without a scheme; checkNotNull turns that into
        // IllegalStateException("baseUrl is invalid.") before any network work starts.
        val localVerifiedBasePath = checkNotNull(baseUrl.toHttpUrlOrNull()) { "baseUrl is invalid." }
        // Runs before the query and header maps are read from the config, so anything it changes
        // in them is included in the outgoing request; moving it after the builder steps would
        // drop those changes.
        updateAuthParams(requestConfig = localVariableConfig)
        val localVariableURLBuilder = localVerifiedBasePath.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // addQueryParameter encodes key and value itself, so the config holds raw strings; a key
        // with two values would produce two separate key=value pairs in list order.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                localVariableURLBuilder.addQueryParameter(key, value)
            }
        }
        val localVariableUrl = localVariableURLBuilder
                .build()

        // A body without an explicit Content-Type defaults to JSON; the body in this endpoint's
        // config is null, so the header is left unset here.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Refills Accept only when it is absent or blank; the config method already put it in the
        // map, so this fills it only if it has been removed or blanked since.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        // This header map is used both for the checks below and for building the OkHttp Headers at
        // the end of the request builder chain.
        val localVariableHeaders: MutableMap<String,String> = localVariableConfig.headers

        // Guards against an Accept that is still empty after the fallback above, throwing
        // IllegalStateException instead of sending a request without it.
        val localVariableAccept = localVariableHeaders["Accept"].orEmpty()
        if (localVariableAccept.isEmpty()) {
            throw kotlin.IllegalStateException("Missing Accept header. This is required.")
        }
        val localVariableContentType = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        // Typed as Any? so the when chains below can test it against ByteArray, File, Map and
        // String even though the config's declared body type is Unit.
        val localVariableBody: Any? = localVariableConfig.body

        // Picks the HTTP method and, for methods that carry a body, converts the body by the first
        // matching rule in this order: raw bytes, file, form fields, multipart parts, non-JSON
        // types, no body, and finally JSON. The same rule list is repeated for DELETE, PATCH, PUT
        // and POST.
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            // DELETE gets its body through the same conversion chain as the other body-carrying
            // methods.
            RequestMethod.DELETE -> Request.Builder().delete(
                when {
                    // Byte arrays and files are matched on the body's type before any Content-Type
                    // rule, so they are sent raw even when the header names a form or multipart
                    // type; without a header the media type comes from the inherited
                    // guessContentTypeFromByteArray.
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    // asRequestBody streams the file from disk when OkHttp writes the request
                    // instead of reading it into memory here; its media type comes from the header
                    // or, if there is none, from guessContentTypeFromFile.
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    // For url-encoded forms the body must be a Map from field name to PartConfig;
                    // each part's body is turned into text by parameterToString and added as one
                    // field, and FormBody encodes the names and values.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        // Unchecked cast: a body that is not a Map throws ClassCastException here,
                        // while a Map holding other value types fails only when an entry is used
                        // as a PartConfig in the loop below.
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    // Multipart bodies use the same Map of PartConfig, one entry per form field
                    // name; MultipartBody.FORM makes the body multipart/form-data.
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        // A List body expands into several parts that share the field name, one
                        // per element, so a list of two files becomes two parts with the same
                        // name; every element, file or not, goes through addPartToMultiPart with
                        // the entry's headers.
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    // Catches every remaining Content-Type that is not JSON: the test passes
                    // unless the type both starts with application/ and ends with json, so
                    // application/json and application/problem+json skip it while text/plain and
                    // application/xml enter.
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            // XML bodies are rejected outright instead of being serialized.
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            // text/plain is accepted only when the body is already a String; a
                            // text/plain header with any other body type falls through to the
                            // exception below.
                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    // Reached only with no Content-Type or a JSON one; a null body then becomes
                    // EMPTY_REQUEST, so the methods whose builder calls require a non-null body
                    // still receive one.
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        // Any other body is written as JSON with the shared Moshi instance and
                        // sent with the header's JSON type, or application/json when no header was
                        // given.
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // OkHttp's Request.Builder defaults to GET, so this arm attaches no body and ignores
            // localVariableBody; both endpoints here are configured as GET.
            RequestMethod.GET -> Request.Builder()
            // HEAD carries no body either.
            RequestMethod.HEAD -> Request.Builder().head()
            // PATCH reuses the DELETE conversion rules unchanged; OkHttp requires a non-null body
            // for PATCH, PUT and POST, which the EMPTY_REQUEST fallback supplies when the config
            // has none.
            RequestMethod.PATCH -> Request.Builder().patch(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // PUT body handling is identical to PATCH and DELETE.
            RequestMethod.PUT -> Request.Builder().put(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // POST body handling is identical as well; form and multipart bodies go through the
            // same map-of-PartConfig rules.
            RequestMethod.POST -> Request.Builder().post(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // OPTIONS is set by name with a null body, because the builder has no dedicated
            // OPTIONS method.
            RequestMethod.OPTIONS -> Request.Builder().method("OPTIONS", null)
        }.url(localVariableUrl)
        .headers(Headers.Builder().apply { localVariableHeaders.forEach { (name, value) -> add(name, value) } }.build())

        // execute() blocks the calling thread until the response arrives and throws IOException on
        // network failure or cancellation; use closes the response, and with it the body stream,
        // on every path, including the return from inside the lambda, so each branch reads the
        // body before the when returns.
        client.newCall(localVariableRequestBuilder.build()).execute().use { response ->
            val localVariableResponseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
            // OkHttp bodies are one-shot streams, and each branch below reads this body at most
            // once.
            val localVariableResponseBody = response.body

            // Order matters: redirects are tested before informational and success codes, and
            // ServerError catches every response that no earlier check claims.
            return when {
                // OkHttp's isRedirect covers 300, 301, 302, 303, 307 and 308; only the status code
                // and headers are kept, and the body is not read.
                response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
                response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
                // isSuccessful means a code from 200 to 299; this is the only branch where the
                // body is parsed into data.
                response.isSuccessful -> {
                    // The declared return type selects the parsing route: Unit means no data, File
                    // means saving to disk, and anything else is decoded according to the response
                    // content type.
                    val localVariableReturnType: Class<*> = MutableList::class.java

                    // JSON or unlabelled bodies are read as text: an empty string gives null,
                    // otherwise Moshi decodes a list of Location, where the JSON literal null also
                    // gives null and malformed JSON throws from fromJson.
                    val localVariableData: MutableList<Location>? = when {
                        // A null body yields null data, and a Unit return type would do the same.
                        localVariableResponseBody == null || localVariableReturnType == Unit::class.java -> null
                        localVariableReturnType == File::class.java -> {
                            // File responses are stored in a temporary file named after Content-Disposition
                            val contentDisposition = response.header("Content-Disposition")
                            // The file name comes from the Content-Disposition header; without the
                            // header, or without a filename= match in it, the name is null and a
                            // default prefix is used.
                            val fileName = if (contentDisposition != null) {
                                // Captures the run of characters after filename= up to a quote or
                                // whitespace, with optional quotes on either side: for attachment;
                                // filename="report.pdf" the group is report.pdf, while for
                                // filename=a.txt; it is a.txt; with a trailing semicolon that the
                                // replace below strips.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    matcher.group(1)
                                        ?.replace("", "")
                                        ?.replace(";", "")
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // prefix is a var because a stem that is too short is swapped for
                            // "download" after the split below.
                            var prefix: String
                            val suffix: String?
                            if (fileName == null) {
                                // Without a usable name the prefix is download with an empty
                                // suffix, so the temp file gets no extension at all.
                                prefix = "download"
                                suffix = ""
                            } else {
                                // The split happens at the last dot, so the suffix keeps its dot:
                                // archive.tar.gz gives prefix archive.tar and suffix .gz; a name
                                // without a dot keeps a null suffix, for which
                                // Files.createTempFile uses .tmp.
                                val pos = fileName.lastIndexOf(".")
                                if (pos == -1) {
                                    prefix = fileName
                                    suffix = null
                                } else {
                                    prefix = fileName.substring(0, pos)
                                    suffix = fileName.substring(pos)
                                }
                                // Files.createTempFile needs a prefix of at least three characters
                                if (prefix.length < 3) {
                                    // For example ab.csv splits into prefix ab, which is too
                                    // short, so it becomes download while the suffix stays .csv.
                                    prefix = "download"
                                }
                            }
                            // Files.createTempFile puts a random part between prefix and suffix in
                            // the default temp directory, so two downloads with the same name do
                            // not collide.
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The file is removed when the JVM exits normally; until then it stays
                            // on disk, and callers may delete it earlier.
                            file.deleteOnExit()

                            // Both streams are closed by use even if the copy fails partway, which
                            // leaves a partially written temp file on disk.
                            localVariableResponseBody.byteStream().use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }

                            file as MutableList<Location>
                        }
                        // Non-JSON success types: octet-stream is read as bytes and text/plain as
                        // a string, each cast with as? to the list type; a ByteArray or a String
                        // is not a MutableList, so both cases leave data null, and any other
                        // non-JSON type throws UnsupportedOperationException.
                        localVariableResponseContentType != null && (!localVariableResponseContentType.startsWith("application/") || !localVariableResponseContentType.endsWith("json")) -> when (localVariableResponseContentType) {
                            "application/octet-stream" -> localVariableResponseBody.bytes() as? MutableList<Location>
                            "text/plain" -> localVariableResponseBody.string() as? MutableList<Location>
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        }
                        else -> localVariableResponseBody.string()
                            .takeIf { it.isNotEmpty() }
                            ?.let { Serializer.moshi.adapter<MutableList<Location>>().fromJson(it) }
                    }

                    // Wraps data, which may be null, together with the status code and the headers
                    // as a multimap, since a header name can occur more than once.
                    Success(localVariableData, response.code, response.headers.toMultimap())
                }
                // Responses accepted by the imported isClientError check keep the reason phrase
                // and the body read as a string for the caller's message; the final else wraps
                // everything not matched above as ServerError in the same shape.
                response.isClientError -> ClientError(response.message, localVariableResponseBody?.string(), response.code, response.headers.toMultimap())
                else -> ServerError(response.message, localVariableResponseBody?.string(), response.code, response.headers.toMultimap())
            }
        }
    }


    /**
     * To obtain a Request Config for the locationSearch
     *
     * @param locationType  (optional)
     * @param maxResults  (optional)
     * @param acceptLanguage  (optional)
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun locationSearchRequestConfig(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, locationType: LocationType?, maxResults: kotlin.Int?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        // Builds the config for GET /locations; it differs from the Oresund config only in the
        // path and the optional locationType query parameter.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        // searchText is sent as given; an empty string still produces searchText= in the URL.
        localVariableQuery["searchText"] = listOf(searchText.toString())
        // locationType is sent in its toString() form and only when non-null, so omitting it sends
        // no locationType parameter at all.
        if (locationType != null) {
            localVariableQuery["locationType"] = listOf(locationType.toString())
        }
        if (maxResults != null) {
            localVariableQuery["maxResults"] = listOf(maxResults.toString())
        }
        // Same header set as the Oresund config: the four client-identification headers on every
        // call, accept-language and the correlation id only when non-null, and Accept fixed to
        // JSON.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        if (acceptLanguage != null) localVariableHeaders["accept-language"] = acceptLanguage.toString()
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        if (xDsbCorrelationId != null) localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/locations",
            headers = localVariableHeaders,
            query = localVariableQuery,
            body = localVariableBody,
            requiresAuthentication = true,
        )
    }

    /**
     * Search for locations
     *
     * @param locationType  (optional)
     * @param maxResults  (optional)
     * @param acceptLanguage  (optional)
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<List<Location>?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun locationSearchWithHttpInfo(searchText: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, locationType: LocationType?, maxResults: kotlin.Int?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<MutableList<Location>?> {
        // Same pipeline as locationSearchOresundWithHttpInfo: build the config, validate the base
        // URL, let updateAuthParams adjust the config, assemble URL and headers, send, then
        // classify the response.
        val localVariableConfig = locationSearchRequestConfig(searchText = searchText, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, locationType = locationType, maxResults = maxResults, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        val localVerifiedBasePath = checkNotNull(baseUrl.toHttpUrlOrNull()) { "baseUrl is invalid." }
        // Must stay ahead of the URL and header assembly; auth changes applied after that point
        // would not reach the request.
        updateAuthParams(requestConfig = localVariableConfig)
        val localVariableURLBuilder = localVerifiedBasePath.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // mutableMapOf keeps insertion order, so the config's parameters appear as searchText,
        // locationType, maxResults, followed by any added later.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                localVariableURLBuilder.addQueryParameter(key, value)
            }
        }
        val localVariableUrl = localVariableURLBuilder
                .build()

        // Content-Type defaulting applies only to a non-null body, and this endpoint's config
        // carries none.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val localVariableHeaders: MutableMap<String,String> = localVariableConfig.headers

        val localVariableAccept = localVariableHeaders["Accept"].orEmpty()
        if (localVariableAccept.isEmpty()) {
            throw kotlin.IllegalStateException("Missing Accept header. This is required.")
        }
        // Null when the header map has no Content-Type key; otherwise the normalized bare type.
        val localVariableContentType = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        val localVariableBody: Any? = localVariableConfig.body

        // Method dispatch with the same body conversion rules as in the Oresund method; a change
        // to one copy has to be mirrored in the other method and in each of the four body-carrying
        // arms.
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().delete(
                when {
                    // A ByteArray body with Content-Type image/png is sent as image/png by this
                    // arm; the non-JSON rule further down is not consulted for it.
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    // Each map entry becomes one name=value field, in the map's iteration order.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    // Parts are added in map iteration order, and the elements of a list part in
                    // list order.
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    // For example a Content-Type of text/csv enters this branch and, being neither
                    // application/xml nor text/plain, throws UnsupportedOperationException.
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            // A String body is encoded as UTF-8 by OkHttp, which also appends
                            // charset=utf-8 to the text/plain media type because the type given
                            // here names no charset.
                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        // The JSON string produced by Serializer.moshi is encoded the same way,
                        // with OkHttp adding charset=utf-8 when the media type names no charset.
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // The GET arm, which /locations uses: no body is attached, whatever the config holds.
            RequestMethod.GET -> Request.Builder()
            RequestMethod.HEAD -> Request.Builder().head()
            RequestMethod.PATCH -> Request.Builder().patch(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            RequestMethod.PUT -> Request.Builder().put(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            RequestMethod.POST -> Request.Builder().post(
                when {
                    localVariableBody is ByteArray -> {
                        localVariableBody.toRequestBody((localVariableContentType ?: guessContentTypeFromByteArray(localVariableBody)).toMediaType())
                    }
                    localVariableBody is File -> {
                        localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaType())
                    }
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val postBody = FormBody.Builder()
                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>

                        body.forEach { (key, partConfig) ->
                            postBody.add(key, parameterToString(partConfig.body))
                        }

                        postBody.build()
                    }
                    localVariableContentType == "multipart/form-data" -> {

                        val multiPartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)

                        @Suppress("UNCHECKED_CAST") val body = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                        body.forEach { (partName, partConfig) ->
                            when (partConfig.body) {
                                is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body as File)
                                is List<*> -> {
                                    (partConfig.body as List<*>).forEach { item ->
                                        when (item) {
                                            is File -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                            else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = item)
                                        }
                                    }
                                }
                                else -> addPartToMultiPart(requestBody = multiPartBody, name = partName, headers = partConfig.headers, fileToUpload = partConfig.body)
                            }
                        }

                        multiPartBody.build()
                    }
                    localVariableContentType != null && (!localVariableContentType.startsWith("application/") || !localVariableContentType.endsWith("json")) -> {
                        when {
                            localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")

                            localVariableContentType == "text/plain" && localVariableBody is String -> {
                                localVariableBody.toRequestBody("text/plain".toMediaType())
                            }
                            else -> {
                                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                    }
                    localVariableBody == null -> EMPTY_REQUEST
                    else -> {
                        Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((localVariableContentType ?: "application/json").toMediaType())
                    }
                }
            )
            // OPTIONS goes through the generic method() call with no body.
            RequestMethod.OPTIONS -> Request.Builder().method("OPTIONS", null)
        }.url(localVariableUrl)
        .headers(Headers.Builder().apply { localVariableHeaders.forEach { (name, value) -> add(name, value) } }.build())

        // Synchronous send; an IOException from execute propagates unwrapped out of both
        // locationSearchWithHttpInfo and locationSearch, since neither catches it.
        client.newCall(localVariableRequestBuilder.build()).execute().use { response ->
            val localVariableResponseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
            val localVariableResponseBody = response.body

            // Classification mirrors the Oresund method; a 302 that the client did not follow
            // becomes Redirection, and locationSearch then throws UnsupportedOperationException.
            return when {
                response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
                response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
                // A 204 response arrives with an empty body, so the JSON branch yields null data
                // and the cast in locationSearch then throws.
                response.isSuccessful -> {
                    val localVariableReturnType: Class<*> = MutableList::class.java

                    // A body of [] decodes to an empty list, and each element of a non-empty JSON
                    // array is decoded by Moshi's adapter for Location.
                    val localVariableData: MutableList<Location>? = when {
                        localVariableResponseBody == null || localVariableReturnType == Unit::class.java -> null
                        localVariableReturnType == File::class.java -> {
                            // File responses are stored in a temporary file named after Content-Disposition
                            val contentDisposition = response.header("Content-Disposition")
                            val fileName = if (contentDisposition != null) {
                                // Same filename pattern as in the Oresund method; a header such as
                                // inline; filename=data.json yields data.json.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    matcher.group(1)
                                        ?.replace("", "")
                                        ?.replace(";", "")
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            var prefix: String
                            val suffix: String?
                            if (fileName == null) {
                                prefix = "download"
                                suffix = ""
                            } else {
                                // Only the final extension becomes the suffix; .hidden gives an
                                // empty prefix and suffix .hidden, and the empty prefix is then
                                // replaced by download.
                                val pos = fileName.lastIndexOf(".")
                                if (pos == -1) {
                                    prefix = fileName
                                    suffix = null
                                } else {
                                    prefix = fileName.substring(0, pos)
                                    suffix = fileName.substring(pos)
                                }
                                // Files.createTempFile needs a prefix of at least three characters
                                if (prefix.length < 3) {
                                    prefix = "download"
                                }
                            }
                            // Created in the directory named by java.io.tmpdir, like every file
                            // from Files.createTempFile without an explicit directory.
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            file.deleteOnExit()

                            // The whole body is copied to disk before the outer use closes the
                            // response.
                            localVariableResponseBody.byteStream().use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }

                            file as MutableList<Location>
                        }
                        // Response content types are normalized the same way as request types, so
                        // Text/Plain; charset=ISO-8859-1 matches "text/plain".
                        localVariableResponseContentType != null && (!localVariableResponseContentType.startsWith("application/") || !localVariableResponseContentType.endsWith("json")) -> when (localVariableResponseContentType) {
                            "application/octet-stream" -> localVariableResponseBody.bytes() as? MutableList<Location>
                            "text/plain" -> localVariableResponseBody.string() as? MutableList<Location>
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        }
                        else -> localVariableResponseBody.string()
                            .takeIf { it.isNotEmpty() }
                            ?.let { Serializer.moshi.adapter<MutableList<Location>>().fromJson(it) }
                    }

                    // Data may be null here; the status code, e.g. 200, and all response headers
                    // travel with it.
                    Success(localVariableData, response.code, response.headers.toMultimap())
                }
                // The error body is read here, inside use, because it can no longer be read once
                // the response is closed.
                response.isClientError -> ClientError(response.message, localVariableResponseBody?.string(), response.code, response.headers.toMultimap())
                else -> ServerError(response.message, localVariableResponseBody?.string(), response.code, response.headers.toMultimap())
            }
        }
    }
}
