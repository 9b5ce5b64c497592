/*
 * Fetches one delivery by its identifier over HTTP and turns the reply into a typed result.
 * getDelivery calls getDeliveryWithHttpInfo, which gets a RequestConfig from
 * getDeliveryRequestConfig, passes it to updateAuthParams, builds an OkHttp URL and request from
 * it, and runs that request synchronously. The reply becomes one ApiResponse variant. getDelivery
 * then returns the Success data or throws for every other variant. encodeURIComponent
 * percent-encodes the identifier as a single path segment, and defaultBasePath reads the base URL
 * once from a system property.
 */
package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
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
import dk.valviza.nda.repo.model.order.Delivery
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.io.use
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Headers
import okhttp3.Request

/**
 * When no arguments are given, the base path comes from the companion's lazily read system
 * property and calls go through ApiClient.defaultClient.
 */
class DeliveriesIdDeliveryIdApi(basePath: String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(
    basePath,
    client
) {

    /**
     * Get a delivery
     *
     * @param deliveryId Delivery Identifier
     * @return Delivery
     */
    @Throws(IOException::class)
    fun getDelivery(
        deliveryId: String,
        xInstallationId: UUID? = null,
        xLocale: String? = "da_DK",
        xOsName: String? = "temple-OS",
        xOsVersion: String? = "1",
        xAppName: String? = "NDA",
        xAppVersion: String? = "1.33.7",
        xRequestId: String? = "a964727b-b3b8-464d-9fd3-4f78053d7f50"
    ): Delivery = getDeliveryWithHttpInfo(deliveryId, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId).let {
        // The cast on the Success branch targets the non-null Delivery type, so a Success whose
        // data is null, such as one from an empty JSON body, throws here rather than returning
        // null.
        when (it.responseType) {
            ResponseType.Success -> (it as Success<*>).data as Delivery
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = it as ClientError<*>
                // The exception carries the status code and the full ClientError response, so
                // callers can still read its body and headers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, it)
            }
            ResponseType.ServerError -> {
                val localVarError = it as ServerError<*>
                // Unlike the client-error message, this one also appends the response body text.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, it)
            }
        }
    }


    /**
     * To obtain the request config of the operation getDelivery
     *
     * @param deliveryId Delivery Identifier
     * @return RequestConfig
     */
    fun getDeliveryRequestConfig(
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?
    ): RequestConfig<Unit> {
        // The map stays mutable because getDeliveryWithHttpInfo may later add Content-Type and
        // Accept to it.
        val headers = mutableMapOf<String, String>()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // A null body means the Content-Type default in getDeliveryWithHttpInfo is never added for
        // this GET.
        val localVariableBody = null

        // Each header is set only for a non-null argument, so passing null drops it. Through
        // getDelivery's defaults, every header except X-Installation-Id is sent unless it is
        // explicitly nulled.
        xInstallationId?.apply { headers["X-Installation-Id"] = this.toString() }
        xLocale?.apply { headers["X-Locale"] = this.toString() }
        xOsName?.apply { headers["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { headers["X-Os-Version"] = this.toString() }
        xAppName?.apply { headers["X-App-Name"] = this.toString() }
        xAppVersion?.apply { headers["X-App-Version"] = this.toString() }
        xRequestId?.apply { headers["X-Request-Id"] = this.toString() }
        headers["Accept"] = "application/json"

        // requiresAuthentication is set on the config that updateAuthParams later receives.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/deliveries/id/{deliveryId}".replace("{" + "deliveryId" + "}", encodeURIComponent(deliveryId.toString())),
            headers = headers,
            query = localVariableQuery,
            body = localVariableBody,
            requiresAuthentication = true,
        )
    }


    /**
     * Get a delivery
     *
     * @param deliveryId Delivery Identifier
     * @return ApiResponse<Delivery?>
     */
    @Throws(IOException::class)
    fun getDeliveryWithHttpInfo(
        deliveryId: String,
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?
    ): ApiResponse<Delivery?> {
        // The config is built fresh for each call, so header changes made below never leak into
        // other requests.
        val localVariableConfig = getDeliveryRequestConfig(deliveryId, xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId)

        val localVariableBaseUrl = this.baseUrl

        // A malformed base URL makes toHttpUrl throw IllegalArgumentException. The null fallback
        // turns that into an IllegalStateException.
        val baseUrl = try {
            localVariableBaseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        // This runs before the path, query and headers are read from the config, so anything it
        // adds to them is part of the request.
        updateAuthParams(localVariableConfig)

        val urlBuilder = baseUrl.newBuilder()

        // Appends the request path to the URL builder and yields the query parameters.
        localVariableConfig.path.trim('/').split('/').forEach { urlBuilder.addEncodedPathSegment(it) }
        val queryParameters: Iterator<Map.Entry<String, List<String>>> =
            localVariableConfig.query.entries.iterator()

        // A key with several values becomes repeated parameters, for example ids=1&ids=2. This
        // config has an empty query map, so nothing is added.
        queryParameters.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = urlBuilder
            .build()

        // Content-Type defaults to JSON only when a body exists and no type was set.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }

        // The config already sets Accept, so this default applies only if that header was removed
        // or left blank.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val headers = localVariableConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are stripped and case is normalised, so "Application/JSON; charset=utf-8"
        // becomes "application/json".
        val contentType =
            if (headers["Content-Type"] != null) {
                (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

        // This operation uses the GET branch. Only the body-carrying methods and DELETE pass the
        // body through requestBody.
        val localVariableRequestBuilder =
            when (localVariableConfig.method) {
                RequestMethod.DELETE -> Request.Builder().apply { url(localVariableUrl); delete(requestBody(localVariableConfig.body, contentType)) }
                RequestMethod.GET -> Request.Builder().apply { url(localVariableUrl) }
                RequestMethod.HEAD -> Request.Builder().apply { url(localVariableUrl); head() }
                RequestMethod.PATCH -> Request.Builder().apply { url(localVariableUrl); patch(requestBody(localVariableConfig.body, contentType)) }
                RequestMethod.PUT -> Request.Builder().apply { url(localVariableUrl); put(requestBody(localVariableConfig.body, contentType)) }
                RequestMethod.POST -> Request.Builder().apply { url(localVariableUrl); post(requestBody(localVariableConfig.body, contentType)) }
                RequestMethod.OPTIONS -> Request.Builder().apply { url(localVariableUrl); method("OPTIONS", null) }
            }

        // Headers.Builder.add rejects names or values containing characters it does not allow, so
        // such a header argument throws IllegalArgumentException here.
        val headersBuilder = Headers.Builder().apply {
            headers.forEach {
                add(it.key, it.value)
            }
        }

        // Attaches the collected headers and builds the request.
        val localVariableRequest = localVariableRequestBuilder.headers(headersBuilder.build()).build()

        val httpClient = client
        // execute blocks the calling thread and throws IOException on network failure, before any
        // response object exists.
        val localVarResponse = httpClient.newCall(localVariableRequest).execute()

        // use closes the response when the block ends, including through the early returns in the
        // error branch, so the body must be read inside it.
        return localVarResponse.use {
            // The response content type is normalised in the same way as the request's, so the
            // later comparisons are exact lowercase matches.
            val responseContentType = it.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
            val responseBody = it.body
            val responseHeaders = it.headers.toMultimap()

            when {
                // Redirects are checked first. OkHttp follows redirects by default, so this branch
                // only sees a 3xx that the client did not follow.
                it.isRedirect -> Redirection(
                    it.code,
                    responseHeaders
                )
                it.isInformational -> Informational(
                    it.message,
                    it.code,
                    responseHeaders
                )
                // isSuccessful covers codes 200 to 299.
                it.isSuccessful -> {
                    val bodyContent: Delivery? =

                        when {
                            // Delivery is neither Unit nor File, so for this type only the
                            // null-body check and the content-type branches below can apply.
                            responseBody == null || Delivery::class.java == Unit::class.java -> null
                            Delivery::class.java == File::class.java -> {
                                val contentDisposition = it.header("Content-Disposition")
                                val fileName = contentDisposition?.let {
                                    // Get filename from the Content-Disposition header.
                                    Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(it)
                                        .run {
                                            if (find()) {
                                                group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                            } else {
                                                null
                                            }
                                        }
                                }

                                // "report.pdf" gives prefix "report" and suffix ".pdf". "ab.txt"
                                // gives the prefix "download" because "ab" is shorter than three
                                // characters. A missing header gives "download" and an empty
                                // suffix.
                                val prefix = fileName?.substringBeforeLast(".")
                                    ?.let { if(it.length < 3) "download" else it }?:"download"
                                val suffix = if (fileName == null) "" else fileName.lastIndexOf(".")
                                    .let { if (it != -1) fileName.substring(it) else null }

                                val tempFile = Files.createTempFile(prefix, suffix).toFile()
                                tempFile.deleteOnExit()
                                responseBody.byteStream().use { input -> tempFile.outputStream().use { input.copyTo(it) }}
                                tempFile as Delivery
                            }
                            else -> {
                                when {
                                    // A response without Content-Type is treated as JSON, as is
                                    // any application type ending in "json", such as
                                    // "application/problem+json".
                                    responseContentType == null || (responseContentType.startsWith(
                                        "application/"
                                    ) && responseContentType.endsWith(
                                        "json"
                                    )) -> {
                                        val bodyContent = responseBody.string()

                                        when {
                                            // An empty body yields null data, and malformed JSON
                                            // makes Moshi throw out of this method.
                                            bodyContent.isNotEmpty() -> Serializer.moshi.adapter(Delivery::class.java).fromJson(bodyContent)
                                            else -> null
                                        }
                                    }
                                    // as? yields null when the bytes or text are not a Delivery,
                                    // so these content types produce a Success with null data.
                                    responseContentType == "application/octet-stream" -> responseBody.bytes() as? Delivery
                                    responseContentType == "text/plain" -> responseBody.string() as? Delivery
                                    else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                }
                            }
                        }


                    // The body is read inside use before the response closes. The status code and
                    // headers travel with the data.
                    Success(
                        bodyContent,
                        it.code,
                        responseHeaders
                    )
                }
                else -> {
                    when {
                        // Any status that is not a redirect, 1xx or 2xx lands here. Codes 400 to
                        // 499 become ClientError, and every other code becomes ServerError. The
                        // error body is read as text, or is null if there is no body.
                        it.isClientError -> return ClientError(
                            it.message,
                            responseBody?.string(),
                            it.code,
                            responseHeaders
                        )
                        else -> return ServerError(
                            it.message,
                            responseBody?.string(),
                            it.code,
                            responseHeaders
                        )
                    }
                }
            }
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    companion object {
        /**
         * @return defaultBasePath the default base path
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }


}
