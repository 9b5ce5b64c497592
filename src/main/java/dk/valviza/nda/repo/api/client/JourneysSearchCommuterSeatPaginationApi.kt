package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * basePath and client are given straight to ApiClient, which issues the requests. Passing a
 * different Call.Factory changes the transport without changing how requests are built.
 */
class JourneysSearchCommuterSeatPaginationApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The system property is read once, on first access, and cached by lazy. Setting the
            // property after any instance has used the default has no effect.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * Searches journeys annotated with the commuter seat (schedule period) index, with pagination.
    *
    * @param body
    * @param xInstallationId Uniquely identifies the installation.<br>Not to be confused with &#x60;x-customer-id&#x60;.
    * @param xLocale The locale of the user. (OPTIONAL)
    * @param xOsName The Operating System used on the device. (OPTIONAL)
    * @param xOsVersion The version of the Operating System used on the device. (OPTIONAL)
    * @param xAppName Application name (OPTIONAL)
    * @param xAppVersion Application version (OPTIONAL)
    * @param xRequestId Request ID from the client (Often used for tx correlation) (OPTIONAL)
    * @return JourneySearchPaginationResponse
    */
    fun searchJourneyCommuterSeatPagination(body: JourneySearchPaginationRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "d2dfb3d5-c5d6-4835-893d-a26bfe448bf3"): JourneySearchPaginationResponse {
        // Defaults are resolved at this call: a caller who omits a header still sends the default
        // value, and only an explicit null leaves that header out.
        val localVariableResponse = searchJourneyCommuterSeatPaginationWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Every status class other than Success ends in an exception, so this method either
        // returns a decoded response or throws. Callers that need the raw status without catching
        // should use the WithHttpInfo variant.
        return when (localVariableResponse.responseType) {
            // The unchecked cast trusts the generic request call to have decoded the body as
            // JourneySearchPaginationResponse. A Success carrying some other type fails here with
            // ClassCastException, not with a ClientException.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as JourneySearchPaginationResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // Only the status code and message go into the text of a client error. The full
                // response is still attached as the third argument, so callers can inspect the
                // body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Server errors also put the response body into the exception message, so whatever
                // the server returns ends up in logs that record the message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the response for the operation searchJourneyCommuterSeatPagination
    *
    * @param body
    * @param xInstallationId Uniquely identifies the installation.<br>Not to be confused with &#x60;x-customer-id&#x60;.
    * @param xLocale The locale of the user. (OPTIONAL)
    * @param xOsName The Operating System used on the device. (OPTIONAL)
    * @param xOsVersion The version of the Operating System used on the device. (OPTIONAL)
    * @param xAppName Application name (OPTIONAL)
    * @param xAppVersion Application version (OPTIONAL)
    * @param xRequestId Request ID from the client (Often used for tx correlation) (OPTIONAL)
    * @return ApiResponse<JourneySearchPaginationResponse?>
    */
    fun searchJourneyCommuterSeatPaginationWithHttpInfo(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<JourneySearchPaginationResponse?> {
        // This only builds the config and hands it to request. No status handling happens here, so
        // the returned ApiResponse may be any response type.
        val localVariableConfig = searchJourneyCommuterSeatPaginationRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<JourneySearchPaginationRequest, JourneySearchPaginationResponse>(
            localVariableConfig
        )
    }

    /**
    * To obtain the request config of the operation searchJourneyCommuterSeatPagination
    *
    * @param body
    * @param xInstallationId Uniquely identifies the installation.<br>Not to be confused with &#x60;x-customer-id&#x60;.
    * @param xLocale The locale of the user. (OPTIONAL)
    * @param xOsName The Operating System used on the device. (OPTIONAL)
    * @param xOsVersion The version of the Operating System used on the device. (OPTIONAL)
    * @param xAppName Application name (OPTIONAL)
    * @param xAppVersion Application version (OPTIONAL)
    * @param xRequestId Request ID from the client (Often used for tx correlation) (OPTIONAL)
    * @return RequestConfig
    */
    fun searchJourneyCommuterSeatPaginationRequestConfig(body: JourneySearchPaginationRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<JourneySearchPaginationRequest> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // The UUID has no default, so X-Installation-Id is sent only when a caller passes one.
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

        // Only the headers whose arguments are non-null are put in the map, so passing null drops
        // a header instead of sending an empty value. The query map is always empty here, and
        // authentication is always required.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/commuterSeatPagination",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    // Percent-encodes a single path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
