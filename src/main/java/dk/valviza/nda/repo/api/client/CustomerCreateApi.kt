/*
 * Sends an authenticated JSON POST that creates a customer and turns the HTTP reply into a
 * Customer or an exception. createCustomer calls createCustomerWithHttpInfo, which takes a
 * RequestConfig from createCustomerRequestConfig, passes it to the inherited updateAuthParams,
 * builds the OkHttp URL and request from it, and executes the call synchronously. The reply is
 * sorted into one of the ApiResponse subtypes while the response is still open. createCustomer
 * then unwraps that subtype, returning the decoded body on success and throwing for every other
 * category.
 */
package dk.valviza.nda.repo.api.client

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
import dk.valviza.nda.repo.model.profile.Customer
import dk.valviza.nda.repo.model.profile.ManageCustomerRequest
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Both constructor arguments go straight to ApiClient, which supplies the baseUrl, client,
 * updateAuthParams and requestBody members used below, so a caller can pass its own Call.Factory
 * to send requests through a differently configured OkHttp client.
 */
class CustomerCreateApi(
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
     * Endpoint for creating customers.
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId Assigning caller specific id to a request (optional, default to f85be114-5bb8-417e-9010-f5bbdd5834e8)
     * @return Customer
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IOException::class)
    fun createCustomer(body: ManageCustomerRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "f85be114-5bb8-417e-9010-f5bbdd5834e8") : Customer {
        // A header argument passed as null stays null here, and createCustomerRequestConfig then
        // leaves that header out of the request instead of sending an empty value.
        val localVariableResponse = createCustomerWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            // If the success carries null data, for example because the reply had no body or an
            // empty JSON body, this cast throws, since null cannot be cast to the non-null
            // Customer type.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as Customer
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                // The exception carries the status code and the whole response, so callers can
                // still read headers and the error body; message.orEmpty() turns a null reason
                // phrase into nothing, so a 404 with reason "Not Found" reads "Client error : 404
                // Not Found".
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // Unlike the client error text, this message also appends the response body, and
                // string interpolation prints a null body as the word null.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createCustomer
     *
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to da_DK)
     * @param xOsName  (optional, default to temple-OS)
     * @param xOsVersion  (optional, default to 1)
     * @param xAppName  (optional, default to NDA)
     * @param xAppVersion  (optional, default to 1.33.7)
     * @param xRequestId Assigning caller specific id to a request (optional, default to f85be114-5bb8-417e-9010-f5bbdd5834e8)
     * @return RequestConfig
     */
    fun createCustomerRequestConfig(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<ManageCustomerRequest> {
        val localVariableBody: ManageCustomerRequest? = body
        // The query map is left empty for this operation; its list-valued type matches
        // RequestConfig, where each list entry later becomes its own query parameter.
        val localVariableQuery: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is set only when its argument is non-null, and inside apply this
        // refers to that argument; a UUID's toString gives its hyphenated text form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // These two headers are written after the optional ones, so the returned config always
        // holds JSON for both keys.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The leading slash in the path is stripped in createCustomerWithHttpInfo before the
        // segments are appended to the base URL.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/customer/create",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Endpoint for creating customers.
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId Assigning caller specific id to a request (optional)
     * @return ApiResponse<Customer?>
     */
    @Throws(IOException::class)
    fun createCustomerWithHttpInfo(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<Customer?> {
        val localVariableConfig = createCustomerRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // toHttpUrlOrNull yields null for text that is not a valid http or https URL, such as a
        // base path without a scheme, and this turns it into an IllegalStateException before any
        // request is built.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // This runs after the config is built but before its URL, query and headers are read, so
        // anything it puts into the config's mutable maps reaches the request.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments((localVariableConfig.path.trimStart('/').split('/')).joinToString("/"))

        // Every value in a query list becomes a separate repeated parameter, so key a with values
        // 1 and 2 gives ?a=1&a=2.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = localVariableUrlBuilder
            .build()

        // These fallbacks only fill a missing or empty header; the config built above already has
        // both, so they change nothing unless updateAuthParams cleared them.
        if (localVariableConfig.body != null) {
            val localVariableContentType = localVariableConfig.headers["Content-Type"]

            if (localVariableContentType.isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        val localVariableAccept = localVariableConfig.headers["Accept"]

        if (localVariableAccept.isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after the semicolon are dropped and the rest lowercased, so
        // "Application/JSON; charset=utf-8" becomes "application/json", which requestBody
        // receives; Locale.US keeps the lowercasing independent of the default locale.
        val localVariableContentType = if (localVariableConfig.headers["Content-Type"] != null) localVariableConfig.headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US) else null

        val localVariableRequestBuilder = Request.Builder().url(localVariableUrl)

        // For this operation the config method is always POST, so only the POST branch runs.
        when (localVariableConfig.method) {
            RequestMethod.DELETE -> localVariableRequestBuilder.delete(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.GET -> localVariableRequestBuilder
            RequestMethod.HEAD -> localVariableRequestBuilder.head()
            RequestMethod.PATCH -> localVariableRequestBuilder.patch(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.PUT -> localVariableRequestBuilder.put(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.POST -> localVariableRequestBuilder.post(requestBody(localVariableConfig.body, localVariableContentType))
            RequestMethod.OPTIONS -> localVariableRequestBuilder.method("OPTIONS", null)
        }

        // Headers.Builder.add rejects names or values containing characters such as a line break
        // with an IllegalArgumentException, so a bad header argument fails here before sending;
        // headers() then replaces whatever headers the builder held.
        val headers = Headers.Builder().apply {
            localVariableConfig.headers.forEach { header -> add(header.key, header.value) }
        }.build()

        localVariableRequestBuilder.headers(headers)

        val localVariableRequest = localVariableRequestBuilder.build()

        // execute blocks the calling thread and throws IOException on network failure; use closes
        // the response when the block ends, so each branch below must read the body before
        // returning.
        client.newCall(localVariableRequest).execute().use { localVariableResponse ->
            val responseBody = localVariableResponse.body

            val localVarContentType = localVariableResponse.header("Content-Type")
            // The reply's media type is normalised the same way as the request's; without a
            // Content-Type header it is null, which later sends a successful body to the JSON
            // branch.
            val mediaType = localVarContentType?.let { it.substringBefore(";").lowercase(Locale.US) }

                // Branch order decides the category: redirects are checked before success, and any
                // status matched by none of the earlier checks ends up as ServerError.
                return when {
                    localVariableResponse.isRedirect -> Redirection(
                            statusCode = localVariableResponse.code,
                            headers = localVariableResponse.headers.toMultimap()
                    )
                    localVariableResponse.isInformational -> Informational( message = localVariableResponse.message,
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                    localVariableResponse.isSuccessful -> Success(
                        data = (                            if (responseBody == null || Customer::class.java == Unit::class.java) {
                                null
                            } else if (Customer::class.java == File::class.java) {
                                val contentDispositionHeader = localVariableResponse.header("Content-Disposition")
                                var fileName: String? = null
                                if (contentDispositionHeader != null) {
                                    val pattern = Pattern.compile("""filename=['"]?([^'"\s]+)['"]?""")
                                    val matcher = pattern.matcher(contentDispositionHeader)
                                    if (matcher.find()) {
                                        fileName = matcher.group(1)
                                    }
                                }
                                fileName = fileName?.replace(".*[/\\\\]", "")?.replace(";", "")
                                var prefix = "download"
                                var suffix: String? = ""
                                if (fileName != null) {
                                    val extensionIndex: Int = fileName.indexOf(".")
                                    var extension: String? = null
                                    if (extensionIndex != -1) {
                                        extension = fileName.substring(extensionIndex)
                                        fileName = fileName.substring(0, extensionIndex)
                                    }
                                    val fileNameLength: Int = fileName.length
                                    if (fileNameLength >= 3) {
                                        prefix = fileName
                                    }
                                    suffix = extension
                                }
                                Files.createTempFile(prefix, suffix).toFile().apply {
                                    deleteOnExit()
                                    responseBody.byteStream()
                                        .use { input -> this.outputStream().use { input.copyTo(it) } }
                                } as Customer
                            } else if (mediaType != null && !(mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
                                // This branch is reached only for a non-JSON media type, where a
                                // type counts as JSON when it starts with application/ and ends
                                // with json, so application/problem+json is decoded below while
                                // text/plain lands here. Octet-stream and text bodies go through
                                // as? casts to Customer, so they produce null data rather than an
                                // error, and any other type throws.
                                when (mediaType) {
                                    "application/octet-stream" -> {
                                        responseBody.bytes() as? Customer
                                    }

                                    "text/plain" -> {
                                        responseBody.string() as? Customer
                                    }

                                    else -> {
                                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                    }
                                }
                            } else {
                                // An empty body string gives null data instead of a parse error,
                                // while malformed JSON makes fromJson throw, and that exception
                                // leaves createCustomer unchanged.
                                val moshi = Serializer.moshi
                                val jsonAdapter = moshi.adapter<Customer>(Customer::class.java)
                                val bodyContent = responseBody.string()
                                if (bodyContent.isEmpty()) {
                                    null
                                } else {
                                    jsonAdapter.fromJson(bodyContent)
                                }
                            }
                            ),
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                    // The error body is read as text here while the response is still open; a
                    // missing body gives a null body field.
                    !localVariableResponse.isRedirect && localVariableResponse.isClientError -> ClientError(
                        message = localVariableResponse.message,
                        body = responseBody?.string(),
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                    else -> ServerError(
                        message = localVariableResponse.message,
                        body = responseBody?.string(),
                        statusCode = localVariableResponse.code,
                        headers = localVariableResponse.headers.toMultimap()
                    )
                }
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
