/*
 * Builds and sends GET requests for the arrival and departure boards of a given id, and turns each
 * reply into a model object or an exception. For each board, the plain method calls its
 * WithHttpInfo variant. That variant calls the RequestConfig builder, which gathers the path,
 * query parameters and headers, then passes the config to the inherited request call with
 * ArrivalBoard or DepartureBoard as the expected type. The plain method then switches on the
 * response type: it returns the decoded data on success and throws for every other outcome. The
 * class holds no state of its own beyond the base path and call factory passed up to ApiClient.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.Serializer
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.search.ArrivalBoard
import dk.valviza.nda.repo.model.search.BoardType
import dk.valviza.nda.repo.model.search.DepartureBoard

import java.time.OffsetDateTime
import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Both constructor arguments go straight to ApiClient; the default base path comes from the
 * companion, and a different Call.Factory can be supplied to change how calls are executed.
 */
class BoardApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client)  {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String) : kotlin.String {
        return HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    }

    /**
     * Get Arrival Board
     * 
     * @param duration (optional, default to 60)
     * @param includeStops (optional, default to false)
     * @param acceptLanguage sent as the accept-language header (optional, default to &quot;&quot;)
     * @param xDsbCorrelationId optional correlation id, sent as the x-dsb-correlation-id header
     * @return ArrivalBoard
     */
    fun getArrivalBoard(id: kotlin.String, arrivalBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime? = null, maxNumber: kotlin.Int? = null, duration: kotlin.Int? = 60, includeStops: kotlin.Boolean? = false, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: UUID? = null): ArrivalBoard {
        // The defaults on this signature (duration 60, includeStops false, acceptLanguage empty)
        // exist only here; the lower-level methods take every argument explicitly, so their
        // callers must pass null themselves to leave a parameter out.
        val localVariableResponse = getArrivalBoardWithHttpInfo(id = id, arrivalBoardType = arrivalBoardType, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, startTime = startTime, maxNumber = maxNumber, duration = duration, includeStops = includeStops, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Only the Success branch returns a value; Informational and Redirection raise
        // UnsupportedOperationException, and the two error branches raise exceptions carrying the
        // status code and the whole response.
        return when (localVariableResponse.responseType) {
            // The data is cast to the non-null ArrivalBoard type, so a Success whose data is null
            // ends in a cast exception here rather than a null return.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ArrivalBoard
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The message joins the status code and the error message, with orEmpty turning a
                // null message into an empty string; the response object itself is passed along so
                // callers can inspect it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error case, the server error message also appends the response
                // body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getArrivalBoard
     *
     * @param duration (optional, default to 60)
     * @param includeStops (optional, default to false)
     * @param acceptLanguage sent as the accept-language header (optional, default to &quot;&quot;)
     * @param xDsbCorrelationId optional correlation id, sent as the x-dsb-correlation-id header
     * @return RequestConfig
     */
    fun getArrivalBoardRequestConfig(id: kotlin.String, arrivalBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime?, maxNumber: kotlin.Int?, duration: kotlin.Int?, includeStops: kotlin.Boolean?, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?): RequestConfig<kotlin.Unit> {
        // A GET sends no body, so the body stays null and the config is typed RequestConfig<Unit>.
        val localVariableBody: kotlin.Unit? = null
        // Each query value is a list so one key could carry several values; here every key gets
        // exactly one, and a null optional argument leaves its key out altogether.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>().apply {
            // id and the board type are always sent; the board type's text is whatever its
            // toString returns.
            this["id"] = listOf(id.toString())
            this["arrivalBoardType"] = listOf(arrivalBoardType.toString())
            if (startTime != null) {
                // Stripping every double quote from the adapter's JSON output leaves unquoted
                // timestamp text for the query string.
                this["startTime"] = listOf(Serializer.moshi.adapter(OffsetDateTime::class.java).toJson(startTime).replace("\"", ""))
            }
            if (maxNumber != null) {
                this["maxNumber"] = listOf(maxNumber.toString())
            }
            // Through the public method's defaults, duration=60 and includeStops=false are sent
            // unless the caller passes null explicitly.
            if (duration != null) {
                this["duration"] = listOf(duration.toString())
            }
            if (includeStops != null) {
                this["includeStops"] = listOf(includeStops.toString())
            }
        }
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf<kotlin.String, String>().apply {
            // Only null omits accept-language; the public method's default is non-null, so that
            // path still sends the header with its empty default value.
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            // x-app-version, x-installation-id, x-os-name and x-os-version come from required
            // arguments and are always sent, while the correlation id is added only when given.
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            // The UUID is sent in its standard hyphenated toString form.
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            // Accept is always application/json, whatever the arguments.
            this["Accept"] = "application/json"
        }

        // Joining this relative path with the base path, and acting on requiresAuthentication, is
        // left to the inherited request call that receives this config.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/boards/arrival",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get Arrival Board, returning the full response wrapper
     */
     @Suppress("UNCHECKED_CAST")
    fun getArrivalBoardWithHttpInfo(id: kotlin.String, arrivalBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime?, maxNumber: kotlin.Int?, duration: kotlin.Int?, includeStops: kotlin.Boolean?, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : ApiResponse<ArrivalBoard?> {
        // Every argument is passed through unchanged by name, so a new parameter has to be added
        // to all three arrival methods together.
        val localVariableConfig = getArrivalBoardRequestConfig(id = id, arrivalBoardType = arrivalBoardType, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, startTime = startTime, maxNumber = maxNumber, duration = duration, includeStops = includeStops, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The second type argument tells request what to decode a successful body into; the
        // ApiResponse is returned as-is, error responses included, so nothing here throws for a
        // non-success status.
        return request<kotlin.Unit, ArrivalBoard>(
            localVariableConfig
        )
    }

    /**
     * Get Departure Board
     * 
     * @param duration (optional, default to 60)
     * @param includeStops (optional, default to false)
     * @param acceptLanguage sent as the accept-language header (optional, default to &quot;&quot;)
     * @param xDsbCorrelationId optional correlation id, sent as the x-dsb-correlation-id header
     * @return DepartureBoard
     */
    fun getDepartureBoard(id: kotlin.String, departureBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime? = null, maxNumber: kotlin.Int? = null, duration: kotlin.Int? = 60, includeStops: kotlin.Boolean? = false, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: UUID? = null): DepartureBoard {
        // Mirrors getArrivalBoard with the same defaults; only the board-type argument and the
        // returned model type differ.
        val localVariableResponse = getDepartureBoardWithHttpInfo(id = id, departureBoardType = departureBoardType, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, startTime = startTime, maxNumber = maxNumber, duration = duration, includeStops = includeStops, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVariableResponse.responseType) {
            // As with arrivals, null Success data fails the cast to DepartureBoard instead of
            // yielding null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as DepartureBoard
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // Same client error message shape as the arrival call, built from the status code
                // and the optional message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getDepartureBoard
     *
     * @param duration (optional, default to 60)
     * @param includeStops (optional, default to false)
     * @param acceptLanguage sent as the accept-language header (optional, default to &quot;&quot;)
     * @param xDsbCorrelationId optional correlation id, sent as the x-dsb-correlation-id header
     * @return RequestConfig
     */
    fun getDepartureBoardRequestConfig(id: kotlin.String, departureBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime?, maxNumber: kotlin.Int?, duration: kotlin.Int?, includeStops: kotlin.Boolean?, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?): RequestConfig<kotlin.Unit> {
        // No body for this GET either, hence the Unit type and null value.
        val localVariableBody: kotlin.Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>().apply {
            this["id"] = listOf(id.toString())
            // The board type goes under the key departureBoardType; this key is the only query
            // difference from the arrival request.
            this["departureBoardType"] = listOf(departureBoardType.toString())
            if (startTime != null) {
                // Same quote-stripping timestamp encoding as for arrivals, so both endpoints
                // receive identical startTime text for the same value.
                this["startTime"] = listOf(Serializer.moshi.adapter(OffsetDateTime::class.java).toJson(startTime).replace("\"", ""))
            }
            if (maxNumber != null) {
                this["maxNumber"] = listOf(maxNumber.toString())
            }
            if (duration != null) {
                this["duration"] = listOf(duration.toString())
            }
            if (includeStops != null) {
                this["includeStops"] = listOf(includeStops.toString())
            }
        }
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf<kotlin.String, String>().apply {
            // The header set, including the null-only omission of accept-language and the
            // correlation id, is identical to the arrival request.
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            this["Accept"] = "application/json"
        }

        // Apart from the query key, only the path /boards/departure distinguishes this config from
        // the arrival one.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/boards/departure",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get Departure Board, returning the full response wrapper
     */
     @Suppress("UNCHECKED_CAST")
    fun getDepartureBoardWithHttpInfo(id: kotlin.String, departureBoardType: BoardType, xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, startTime: OffsetDateTime?, maxNumber: kotlin.Int?, duration: kotlin.Int?, includeStops: kotlin.Boolean?, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : ApiResponse<DepartureBoard?> {
        // Arguments pass through unchanged, so changes to the departure parameters must be made in
        // all three departure methods together.
        val localVariableConfig = getDepartureBoardRequestConfig(id = id, departureBoardType = departureBoardType, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, startTime = startTime, maxNumber = maxNumber, duration = duration, includeStops = includeStops, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Returns the raw ApiResponse typed for DepartureBoard; the mapping of its response type
        // to data or exceptions happens only in getDepartureBoard.
        return request<kotlin.Unit, DepartureBoard>(
            localVariableConfig
        )
    }

}
