package dk.valviza.nda.repo.api.client

import okhttp3.Call
import okhttp3.HttpUrl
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
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.LocationRequest
import java.io.IOException

class LocationsSearchApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access because of lazy; changing the system property afterwards
            // does not move clients that use the default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Searches locations (POST /locations/search).
     *
     * @param body request body
     * @param xInstallationId sent as X-Installation-Id header (optional)
     * @param xLocale sent as X-Locale header (optional, default to da_DK)
     * @param xOsName sent as X-Os-Name header (optional, default to temple-OS)
     * @param xOsVersion sent as X-Os-Version header (optional, default to 1)
     * @param xAppName sent as X-App-Name header (optional, default to NDA)
     * @param xAppVersion sent as X-App-Version header (optional, default to 1.33.7)
     * @param xRequestId sent as X-Request-Id header (optional, default to b4aa5589-32f2-4085-8f64-01095d10ac54)
     * @return List<Location>
     */
    @Throws(IOException::class)
    fun searchLocations(body: LocationRequest, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "b4aa5589-32f2-4085-8f64-01095d10ac54") : List<Location> {
        val localVarResponse = searchLocationsWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            // Only the list reference is cast; generic element types are erased at runtime, so a
            // body that doesn't hold Location items is not caught here and fails later, when items
            // are read.
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.collections.MutableList<Location>
            // Only Success yields a value. Every other response type ends in an exception, so the
            // function never returns null.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // A missing message turns into an empty string, so the text always starts with the
                // status code. The full response travels with the exception for callers that need
                // more.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error branch, the response body is appended to the message,
                // which can make it long.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Builds the request configuration for searchLocations.
     *
     * @param body request body
     * @param xInstallationId sent as X-Installation-Id header
     * @param xLocale sent as X-Locale header
     * @param xOsName sent as X-Os-Name header
     * @param xOsVersion sent as X-Os-Version header
     * @param xAppName sent as X-App-Name header
     * @param xAppVersion sent as X-App-Version header
     * @param xRequestId sent as X-Request-Id header
     * @return RequestConfig
     */
    fun searchLocationsRequestConfig(body: LocationRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<LocationRequest> {
        val localVariableBody = body
        // The query map stays empty because all search criteria travel in the body. It is still
        // passed so RequestConfig gets a non-null map.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // A null argument leaves its header out entirely. Because searchLocations supplies
        // non-null defaults, callers must pass null explicitly to suppress a header.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // These two headers are fixed for every call, since the body is always sent and the reply
        // is always read as JSON.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Authentication is required for this endpoint. How credentials are attached is left to
        // ApiClient.request.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/locations/search",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Executes searchLocations and returns the raw response.
     *
     * @param body request body
     * @param xInstallationId sent as X-Installation-Id header
     * @param xLocale sent as X-Locale header
     * @param xOsName sent as X-Os-Name header
     * @param xOsVersion sent as X-Os-Version header
     * @param xAppName sent as X-App-Name header
     * @param xAppVersion sent as X-App-Version header
     * @param xRequestId sent as X-Request-Id header
     * @return ApiResponse<List<Location>?>
     */
    @Throws(IOException::class)
    fun searchLocationsWithHttpInfo(body: LocationRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<List<Location>?> {
        // The config is built in its own method so callers can inspect or adjust the request
        // without sending it.
        val localVariableConfig = searchLocationsRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<LocationRequest, List<Location>>(
            localVariableConfig
        )
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
