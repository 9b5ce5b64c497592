/*
 * Sends one authenticated POST to /journeys/seatCount/{searchResultId} carrying a Journey as JSON
 * plus optional X- headers, and turns the reply into a Journey. setJourneySeatCount calls
 * setJourneySeatCountWithHttpInfo, which first gets a RequestConfig from
 * setJourneySeatCountRequestConfig, then resolves the path against baseUrl, fills in the
 * Content-Type and Accept headers, encodes the body through buildBody and runs the call
 * synchronously on the shared Call.Factory. The status is sorted into an ApiResponse subtype; only
 * a success body is decoded, by readSuccessBody. setJourneySeatCount then unwraps a success or
 * throws for every other response type.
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
import dk.valviza.nda.repo.model.journey.Journey
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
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
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Client for the seat count endpoint; the base path and Call.Factory go to ApiClient, which
 * provides baseUrl, client and the helpers used below.
 */
class JourneysSeatCountSearchResultIdApi(
  basePath: kotlin.String = defaultBasePath,
  client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    /**
     * Holds the base path shared by instances that don't pass their own.
     */
    public companion object {
        @JvmStatic
        public val defaultBasePath: kotlin.String by lazy {
          // Read once, on first access, from a JVM system property, with a fixed local default; a
          // property set after that first read is ignored.
          System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

  /**
   * Builds a throwaway URL with the value as its only path segment and reads back the encoded
   * form, so reserved characters are escaped; for example "a/b c" becomes "a%2Fb%20c" and stays
   * one segment.
   */
  private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
    HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * Sends the journey for the given search result id to /journeys/seatCount/{searchResultId}
    * @param searchResultId 
    * @param body 
    * @param xInstallationId  (optional, default to null)
    * @param xLocale  (optional, default to "da_DK")
    * @param xOsName  (optional, default to "temple-OS")
    * @param xOsVersion  (optional, default to "1")
    * @param xAppName  (optional, default to "NDA")
    * @param xAppVersion  (optional, default to "1.33.7")
    * @param xRequestId  (optional, default to "91beb833-ecfc-41fd-b933-11b2304baccf")
    * @return Journey
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    fun setJourneySeatCount(searchResultId: kotlin.String, body: Journey, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "91beb833-ecfc-41fd-b933-11b2304baccf") : Journey {
        // Named arguments pass every value through unchanged, so the defaults declared on this
        // method are the ones that reach the headers.
        val localVariableResponse = setJourneySeatCountWithHttpInfo(searchResultId = searchResultId, body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Maps each response type to a result or an exception; only Success returns normally.
        return when (localVariableResponse.responseType) {
        // Success data is null when readSuccessBody finds no body or an empty one, and the
        // non-null cast then throws instead of returning null.
        ResponseType.Success -> (localVariableResponse as Success<*>).data as Journey
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val localVarError = localVariableResponse as ClientError<*>
            // The client error message carries the status code and reason phrase; the response
            // body stays reachable through the attached response object.
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
        }
        ResponseType.ServerError -> {
            val localVarError = localVariableResponse as ServerError<*>
            // Unlike the client case, the server error text also includes the raw response body
            // string.
            throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
        }
        }
    }

    /**
    * To obtain the request config of the operation setJourneySeatCount
    *
    * @param searchResultId 
    * @param body  
    * @param xInstallationId 
    * @param xLocale 
    * @param xOsName 
    * @param xOsVersion 
    * @param xAppName 
    * @param xAppVersion 
    * @param xRequestId 
    * @return RequestConfig
    */
    fun setJourneySeatCountRequestConfig(searchResultId: kotlin.String, body: Journey, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Journey> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // A header is added only for a non-null argument, so passing null leaves it out; with
        // setJourneySeatCount's defaults every header except X-Installation-Id is sent.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            if (xInstallationId != null) {
                put("X-Installation-Id", xInstallationId.toString())
            }
            if (xLocale != null) {
                put("X-Locale", xLocale.toString())
            }
            if (xOsName != null) {
                put("X-Os-Name", xOsName.toString())
            }
            if (xOsVersion != null) {
                put("X-Os-Version", xOsVersion.toString())
            }
            if (xAppName != null) {
                put("X-App-Name", xAppName.toString())
            }
            if (xAppVersion != null) {
                put("X-App-Version", xAppVersion.toString())
            }
            if (xRequestId != null) {
                put("X-Request-Id", xRequestId.toString())
            }
        }
        // The id is encoded before substitution, so an id of "x/y" yields the path
        // "/journeys/seatCount/x%2Fy" rather than an extra segment.
        val localVariableConfig = RequestConfig<Journey>(
            method = RequestMethod.POST,
            path = "/journeys/seatCount/{searchResultId}".replace("{"+"searchResultId"+"}", encodeURIComponent(searchResultId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

        return localVariableConfig
    }

    /**
     * Sends the journey for the given search result id and returns the raw api response
     * 
     * @param searchResultId 
     * @param body  
     * @param xInstallationId 
     * @param xLocale 
     * @param xOsName 
     * @param xOsVersion 
     * @param xAppName 
     * @param xAppVersion 
     * @param xRequestId 
     * @return ApiResponse<Journey?>
     * @throws IllegalStateException If the base url is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
     @Suppress("UNCHECKED_CAST")
     fun setJourneySeatCountWithHttpInfo(searchResultId: kotlin.String, body: Journey, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Journey?> {
        val localVariableConfig = setJourneySeatCountRequestConfig(searchResultId = searchResultId, body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // A base url that cannot be parsed is treated as missing
        val url = try {
            // toHttpUrl throws IllegalArgumentException for a malformed URL, which is what the
            // catch below relies on.
            baseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        // Runs after the config is built and before its headers are read, so any header this call
        // adds to the config is sent with the request.
        updateAuthParams(localVariableConfig)

        // Appends the path segments and hands back the query entries to add
        val urlBuilder = url.newBuilder()
        // Segments are added as already encoded, so the %2F from encodeURIComponent is kept as is;
        // "/journeys/seatCount/x%2Fy" yields the segments journeys, seatCount and x%2Fy, appended
        // after any path in baseUrl.
        localVariableConfig.path.trim('/').split('/').forEach { urlBuilder.addEncodedPathSegment(it) }
        val queryEntries = localVariableConfig.query.entries.iterator()
        while (queryEntries.hasNext()) {
            // Each query key may carry several values, and each value becomes its own repeated
            // parameter; this operation's query map is always empty.
            val entry = queryEntries.next() as Map.Entry<String, Iterable<String>>
            for (value in entry.value) {
                urlBuilder.addQueryParameter(entry.key, value)
            }
        }
        val requestUrl = urlBuilder.build()

        // Content-Type defaults to JSON only when there is a body, and a value the caller already
        // set is kept.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are cut off and the type is lowercased, so "Application/JSON; charset=utf-8"
        // becomes "application/json" for the comparisons in buildBody.
        val contentType = headers["Content-Type"]
            ?.substringBefore(";")
            ?.lowercase(Locale.US)

        val requestBuilder = Request.Builder()
        requestBuilder.url(requestUrl)
        // POST, PUT, PATCH and DELETE get an encoded body; GET leaves the builder's default
        // method, and HEAD and OPTIONS send none.
        when (localVariableConfig.method) {
            RequestMethod.DELETE -> requestBuilder.method("DELETE", buildBody(localVariableConfig.body, contentType))
            RequestMethod.GET -> {}
            RequestMethod.HEAD -> requestBuilder.head()
            RequestMethod.PATCH -> requestBuilder.patch(buildBody(localVariableConfig.body, contentType))
            RequestMethod.PUT -> requestBuilder.put(buildBody(localVariableConfig.body, contentType))
            RequestMethod.POST -> requestBuilder.post(buildBody(localVariableConfig.body, contentType))
            RequestMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
        }

        val headersBuilder = Headers.Builder()
        // Headers.Builder.add rejects names or values with characters not allowed in a header by
        // throwing IllegalArgumentException.
        for ((key, value) in headers) {
            headersBuilder.add(key, value)
        }
        val request = requestBuilder.headers(headersBuilder.build()).build()

        val httpClient = client
        // execute blocks the calling thread until the response arrives and throws IOException on a
        // network failure.
        val httpResponse = httpClient.newCall(request).execute()
        val responseContentType = httpResponse.header("Content-Type")
        val body = httpResponse.body
        val message = httpResponse.message
        val responseHeaders = httpResponse.headers
        val statusCode = httpResponse.code

        // use closes the response when the block ends, so the body has to be read inside it.
        return httpResponse.use {
            val contentTypeString = responseContentType
                ?.substringBefore(";")
                ?.lowercase(Locale.US)

            val localVariableApiResponse: ApiResponse<Journey?> =
                if (httpResponse.isRedirect) {
                    Redirection(statusCode, responseHeaders.toMultimap())
                } else if (httpResponse.isInformational) {
                    Informational(message, statusCode, responseHeaders.toMultimap())
                } else if (!httpResponse.isSuccessful) {
                    if (httpResponse.isClientError) {
                        // The error body is read whole as a string, or is null when the response
                        // has none.
                        ClientError(message, body?.string(), statusCode, responseHeaders.toMultimap())
                    } else {
                        ServerError(message, body?.string(), statusCode, responseHeaders.toMultimap())
                    }
                } else {
                    val bodyContent = readSuccessBody(httpResponse, body, contentTypeString)
                    Success(bodyContent, statusCode, responseHeaders.toMultimap())
                }

            localVariableApiResponse
        }
    }

    /**
     * Picks an encoding by body type first and content type second, so the order of the branches
     * matters; a Journey with the default JSON content type reaches the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildBody(body: kotlin.Any?, contentType: kotlin.String?): RequestBody = when {
        // Raw bytes and files are sent as they are, with the content type guessed only when none
        // was given.
        body is ByteArray -> body.toRequestBody((contentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
        body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
        contentType == "multipart/form-data" -> {
            val localVariableRequestBody = MultipartBody.Builder()
            localVariableRequestBody.setType(MultipartBody.FORM)
            // Multipart and form bodies must be a map from part name to PartConfig; any other body
            // type fails this cast with ClassCastException.
            for ((partName, partConfig) in body as Map<String, PartConfig<*>>) {
                when (partConfig.body) {
                    is File -> addPartToMultiPart(localVariableRequestBody, partName, partConfig.headers, partConfig.body as File)
                    is List<*> -> {
                        for (item in partConfig.body as Iterable<*>) {
                            if (item is File) {
                                addPartToMultiPart(localVariableRequestBody, partName, partConfig.headers, item)
                            } else {
                                addPartToMultiPart(localVariableRequestBody, partName, partConfig.headers, item)
                            }
                        }
                    }
                    else -> addPartToMultiPart(localVariableRequestBody, partName, partConfig.headers, partConfig.body)
                }
            }
            localVariableRequestBody.build()
        }
        contentType == "application/x-www-form-urlencoded" -> {
            val formNames = ArrayList<String>()
            val formValues = ArrayList<String>()
            // Names and values are percent-encoded for a form body
            for ((partName, partConfig) in body as Map<String, PartConfig<*>>) {
                // Each part's body is turned into one string value before it is added to the form.
                val partValue = parameterToString(partConfig.body)
                formNames.add(partName)
                formValues.add(partValue)
            }
            FormBody.Builder().apply { formNames.forEachIndexed { index, name -> add(name, formValues[index]) } }.build()
        }
        // Catches every type that is not application/…json; for example "application/problem+json"
        // still falls through to JSON, while "text/plain" enters here.
        contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
            if (contentType == "application/xml") {
                throw UnsupportedOperationException("xml not currently supported.")
            }
            // Only a String sent as text/plain passes; any other pairing of type and body throws.
            if (contentType != "text/plain" || body !is String) {
                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            body.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // A null body sends an empty request body rather than the JSON text "null".
        body == null -> EMPTY_REQUEST
        else -> Serializer.moshi.adapter(Journey::class.java).toJson(body as Journey?).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
    }

    /**
     * Decodes a 2xx body as a Journey, picking the path by the response's content type; a null
     * body yields null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun readSuccessBody(response: Response, body: ResponseBody?, contentTypeString: String?): Journey? {
        if (body == null || Journey::class.java.equals(Unit::class.java)) {
            return null
        }
        if (Journey::class.java.equals(File::class.java)) {
            // Attempt to retrieve the filename from "Content-Disposition" response header
            val contentDisposition = response.header("Content-Disposition")
            var suffix: String? = ""
            var filename: String? = null
            if (contentDisposition != null) {
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                    val group = matcher.group(1)
                    if (group != null) {
                        filename = group.replace(".*[/\\\\]", "").replace(";", "")
                    }
                }
            }
            var prefix = "download"
            if (filename != null) {
                var extension: String? = null
                val dotIndex = filename.lastIndexOf(".")
                if (dotIndex != -1) {
                    extension = filename.substring(dotIndex)
                    filename = filename.substring(0, dotIndex)
                }
                if (filename.length >= 3) {
                    prefix = filename
                }
                suffix = extension
            }
            val tempFile = Files.createTempFile(prefix, suffix).toFile()
            tempFile.deleteOnExit()
            body.byteStream().use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            return tempFile as Journey
        }
        // Handles response types that are not application/…json; a missing content type skips this
        // block and is decoded as JSON.
        if (contentTypeString != null && (!contentTypeString.startsWith("application/") || !contentTypeString.endsWith("json"))) {
            if (contentTypeString == "application/octet-stream") {
                // The bytes are read whole, and as? returns null when they are not a Journey.
                return body.bytes() as? Journey
            }
            // Anything besides raw bytes or plain text is rejected, even on a successful status.
            if (contentTypeString != "text/plain") {
                throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
            }
            // A text/plain body is read to the end and then dropped, so the result is null.
            body.string()
            return null
        }
        // The whole body is read into memory before it is decoded.
        val bodyContent = body.string()
        // An empty body yields null instead of being passed to the JSON parser.
        if (bodyContent.isEmpty()) {
            return null
        }
        // Moshi builds the adapter from the reified Journey type; JSON that doesn't fit the model
        // makes fromJson throw, and the literal null decodes to null.
        return Serializer.moshi.adapter<Journey>().fromJson(bodyContent) as Journey?
    }
}
