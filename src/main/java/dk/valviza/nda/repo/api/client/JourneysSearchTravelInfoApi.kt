package dk.valviza.nda.repo.api.client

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
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest
import dk.valviza.nda.repo.model.journey.Trip

import java.util.UUID

import okhttp3.Call

class JourneysSearchTravelInfoApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once from the system property on first use and cached; later
            // changes to the property have no effect on this default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * Searches the journeys related to the given travel info context.
    * 
    * @param body The travel info request 
    * @param xInstallationId Unique installation ID 
    * @param xLocale Locale requested by the client 
    * @param xOsName Client OS name 
    * @param xOsVersion Client OS version 
    * @param xAppName Client app name 
    * @param xAppVersion Client app version 
    * @param xRequestId Client request ID 
    * @return List<Trip>
    */
    fun mapTravelInfoContext(body: TravelInfoContextRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = UUID.randomUUID().toString()) : List<Trip> {
        // The defaults on this overload fill the locale, OS, app and request ID headers; only the
        // installation ID is left out unless given.
        val localVariableResponse = mapTravelInfoContextWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            // A successful response is returned as its decoded list; the cast assumes the body
            // deserialized to a list of trips.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MutableList<Trip>
            // Informational and redirection responses are not handled here and always surface as
            // an UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<List<Trip>>
                // Client errors carry the status code and the full response, so callers can
                // inspect the body after catching ClientException.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<List<Trip>>
                // Server errors also append the response body to the message, unlike client
                // errors.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * Builds the request configuration for the operation [mapTravelInfoContext]
    *
    * @param body The travel info request 
    * @param xInstallationId Unique installation ID 
    * @param xLocale Locale requested by the client 
    * @param xOsName Client OS name 
    * @param xOsVersion Client OS version 
    * @param xAppName Client app name 
    * @param xAppVersion Client app version 
    * @param xRequestId Client request ID 
    * @return RequestConfig<TravelInfoContextRequest>
    */
    fun mapTravelInfoContextRequestConfig(body: TravelInfoContextRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<TravelInfoContextRequest> {
        // The body object is passed through as given; no query parameters are ever set for this
        // operation, so the query map stays empty.
        val localVariableBody = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so passing null omits that
        // header from the request entirely rather than sending an empty value.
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

        // Every call is a POST that requires authentication; the shared client decides how
        // credentials are attached.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/journeys/search/travelInfo",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Performs the operation [mapTravelInfoContext] and returns the full HTTP response.
    */
    fun mapTravelInfoContextWithHttpInfo(body: TravelInfoContextRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<List<Trip>?> {
        // The request type parameter serializes the body and the response type parameter decodes
        // the reply as a list of trips.
        val localVariableConfig = mapTravelInfoContextRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<TravelInfoContextRequest, List<Trip>>(
            localVariableConfig
        )
    }
}
