/*
 * Wraps four POST trip-search endpoints in an HTTP client built on ApiClient. Each operation has
 * three layers. A RequestConfig builder turns the arguments into headers and a body. A
 * WithHttpInfo method hands that config to the inherited request and returns the raw ApiResponse.
 * A plain method unwraps a success into a TripResult or turns every other response category into
 * an exception. The class keeps no mutable state of its own: the base path and call factory go
 * straight to the ApiClient constructor, and each call builds fresh header and query maps.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.MultiValueMap
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.search.TripReconstruct
import dk.valviza.nda.repo.model.search.TripResult
import dk.valviza.nda.repo.model.search.TripScroll
import dk.valviza.nda.repo.model.search.TripSearchRequest
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Both constructor arguments are forwarded unchanged to ApiClient. Passing a custom Call.Factory
 * or base path per instance avoids the process-wide default from the companion.
 */
class TripApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * encode URIComponent
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Search for trips relative to an existing trip
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return TripResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getNextTrips(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : TripResult {
        // The defaults on this method ("" for acceptLanguage, null for the correlation id) are
        // applied here, because the WithHttpInfo and RequestConfig layers declare no defaults and
        // need all seven arguments.
        val localVariableResponse = getNextTripsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripScroll = tripScroll, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Every branch returns or throws, so this method compiles only while the when covers every
        // ResponseType; a new response category needs its own branch here and in the three sibling
        // methods.
        when (localVariableResponse.responseType) {
            // The cast is to non-null TripResult, so a Success whose data is null throws here
            // instead of returning null; callers that must handle an empty body should use
            // getNextTripsWithHttpInfo.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TripResult
            // Informational and Redirection responses are never unwrapped; they surface as
            // UnsupportedOperationException, as the @Throws list declares.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The client-error message carries only the status and message, not the body. For
                // example, status 404 with a null message gives "Client error : 404 " with a
                // trailing space. The whole response is attached as the last argument so callers
                // can still read it.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client branch, the server branch adds the body to the message. String
                // templates print null as the text "null", so status 503, message "Unavailable"
                // and no body give "Server error : 503 Unavailable null".
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getNextTrips
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun getNextTripsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<TripScroll> {
        // The TripScroll is placed in the config as it is; turning it into JSON is left to the
        // inherited request machinery.
        val localVariableBody = tripScroll
        // The query map stays empty for this and every other operation here: all inputs travel as
        // headers or the JSON body.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Only null leaves the header out. The plain method's default "" therefore still sends an
        // accept-language header with an empty value. The apply receiver is unused; the lambda
        // reads the captured parameter.
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = acceptLanguage.toString() }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        // Added only when a correlation id is given; UUID.toString yields the 36-character
        // hyphenated form, the same as the installation id on the next line.
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString() }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        // The body is declared as JSON, and this endpoint asks for plain JSON only, unlike the
        // context and search endpoints, which also accept problem+json.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Flagged requiresAuthentication, so how credentials are attached is decided by ApiClient
        // rather than by any header set here.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/trips/next",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Search for trips relative to an existing trip
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<TripResult?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getNextTripsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<TripResult?> {
        // Returns whatever ApiResponse the inherited request produces, without inspecting its
        // category. getNextTrips depends on this split to do its own status mapping, and callers
        // can use this method directly to see non-success responses without the exceptions.
        val localVariableConfig = getNextTripsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripScroll = tripScroll, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The type arguments of request are inferred from the RequestConfig<TripScroll> and the
        // declared ApiResponse<TripResult?> return type.
        return request(
            requestConfig = localVariableConfig
        )
    }

    /**
     * Search for trips relative to an existing trip
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return TripResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getPreviousTrips(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : TripResult {
        // Same flow as getNextTrips with the same defaults; only the endpoint path differs, and it
        // is chosen in getPreviousTripsRequestConfig.
        val localVariableResponse = getPreviousTripsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripScroll = tripScroll, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Same mapping as getNextTrips: a Success with null data fails the non-null cast, and
        // Informational and Redirection become UnsupportedOperationException.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TripResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // A ClientException here carries the response object, so the status code and any
                // error payload stay reachable from the exception.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getPreviousTrips
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun getPreviousTripsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<TripScroll> {
        // The same TripScroll type as the next-trips request is sent; the two operations differ
        // only in the path passed to RequestConfig below.
        val localVariableBody = tripScroll
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // As in the next-trips builder, null drops the header but an empty string still sends it.
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = acceptLanguage.toString() }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString() }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // POST to /trips/previous with an empty query. The header set is identical to /trips/next,
        // including the plain-JSON Accept value.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/trips/previous",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Search for trips relative to an existing trip
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<TripResult?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getPreviousTripsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripScroll: TripScroll, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<TripResult?> {
        // Passes all seven arguments through without defaults and returns the raw ApiResponse for
        // getPreviousTrips to classify.
        val localVariableConfig = getPreviousTripsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripScroll = tripScroll, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request(
            requestConfig = localVariableConfig
        )
    }

    /**
     * Search for trips given a context
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return TripResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getTripByContext(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripReconstruct: TripReconstruct, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : TripResult {
        // Takes a TripReconstruct body instead of a TripScroll but returns the same TripResult
        // type and follows the same unwrap path.
        val localVariableResponse = getTripByContextWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripReconstruct = tripReconstruct, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        when (localVariableResponse.responseType) {
            // Even though this endpoint accepts problem+json, a problem document arrives only
            // through the error branches below, never as a Success.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TripResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Server failures here produce the same "Server error : status message body" text
                // as the other operations.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getTripByContext
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun getTripByContextRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripReconstruct: TripReconstruct, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<TripReconstruct> {
        // The TripReconstruct becomes the request body, and it types the returned
        // RequestConfig<TripReconstruct>.
        val localVariableBody = tripReconstruct
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Header construction matches the scroll operations. Optional headers are added only when
        // non-null, and required ones always use their toString form.
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = acceptLanguage.toString() }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString() }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        localVariableHeaders["Content-Type"] = "application/json"
        // Accepts both JSON and problem+json, so the server may answer errors with a
        // problem-details document; how that body is read depends on ApiClient.
        localVariableHeaders["Accept"] = "application/json, application/problem+json"

        // POST to /trips/context. Like every operation in this class, it is flagged
        // requiresAuthentication and sends no query parameters.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/trips/context",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Search for trips given a context
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<TripResult?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getTripByContextWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripReconstruct: TripReconstruct, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<TripResult?> {
        // Builds the context config and returns the unclassified ApiResponse for getTripByContext
        // to map to a result or exception.
        val localVariableConfig = getTripByContextRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripReconstruct = tripReconstruct, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request(
            requestConfig = localVariableConfig
        )
    }

    /**
     * Search for trips
     * @param tripSearchRequest An object representing a search request of arbitrary type
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return TripResult
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getTrips(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripSearchRequest: TripSearchRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : TripResult {
        // Entry point for a general search. Per the parameter doc, tripSearchRequest may hold a
        // search of arbitrary type, and it is forwarded without inspection.
        val localVariableResponse = getTripsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripSearchRequest = tripSearchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        when (localVariableResponse.responseType) {
            // Success data is cast to non-null TripResult just as in the other three operations,
            // so a null body throws here.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TripResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // Client errors keep the message-only format, with no body, matching the other
                // operations.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getTrips
     * @param tripSearchRequest An object representing a search request of arbitrary type
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun getTripsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripSearchRequest: TripSearchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<TripSearchRequest> {
        // The search request object is sent as the body, typing the config as
        // RequestConfig<TripSearchRequest>.
        val localVariableBody = tripSearchRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // An explicit null acceptLanguage omits the header; the plain getTrips default of "" still
        // sends it with an empty value.
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = acceptLanguage.toString() }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString() }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()
        localVariableHeaders["Content-Type"] = "application/json"
        // Like the context endpoint, and unlike the scroll endpoints, this one also accepts
        // problem+json responses.
        localVariableHeaders["Accept"] = "application/json, application/problem+json"

        // POST to the bare /trips path, the only operation here without a further path segment.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/trips",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Search for trips
     * @param tripSearchRequest An object representing a search request of arbitrary type
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<TripResult?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getTripsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, tripSearchRequest: TripSearchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<TripResult?> {
        // Has no defaults, so direct callers must supply acceptLanguage and the correlation id,
        // even if only as null.
        val localVariableConfig = getTripsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, tripSearchRequest = tripSearchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Returns the response from the inherited request as it is; classifying it into a result
        // or an exception is left to getTrips.
        return request(
            requestConfig = localVariableConfig
        )
    }

}
