package dk.valviza.nda.repo.api.client

import java.io.IOException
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
import dk.valviza.nda.repo.model.location.Traffic

/**
 * When no basePath is given, the base URL comes from the system property below, falling back to
 * localhost.
 */
class LocationsTrafficApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read from the system property once, on first access, so setting the
            // property after that has no effect on later instances.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * @param ID 
    * @param time 
    * @param date 
    * @param offsetTime 
    * @param useMetro 
    * @param useBus 
    * @param useTrain 
    * @param xInstallationId Unique Installation ID (optional)
    * @param xLocale Client locale (optional, default to da_DK)
    * @param xOsName Name of the operating system (optional, default to temple-OS)
    * @param xOsVersion Version of the operating system (optional, default to 1)
    * @param xAppName Name of the application (optional, default to NDA)
    * @param xAppVersion Version of the application (optional, default to 1.33.7)
    * @param xRequestId Unique identifier to be used for debugging (optional, default to d29ccee6-9040-4ce3-9cdf-df89813af7e4)
    * @return Traffic
    */
    @Throws(
        IOException::class,
        UnsupportedOperationException::class,
        ClientException::class,
        ServerException::class
    )
    /**
     * Unlike trafficByLocation, trafficByLocationWithHttpInfo returns every response type without
     * throwing, so callers of that method must check responseType themselves.
     */
    @Suppress("UNCHECKED_CAST")
    fun trafficByLocation(ID: kotlin.String, time: kotlin.String, date: kotlin.String, offsetTime: kotlin.Int, useMetro: kotlin.Boolean, useBus: kotlin.Boolean, useTrain: kotlin.Boolean, xInstallationId: java.util.UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "d29ccee6-9040-4ce3-9cdf-df89813af7e4") : Traffic {
        val localVariableResponse = trafficByLocationWithHttpInfo(ID = ID, time = time, date = date, offsetTime = offsetTime, useMetro = useMetro, useBus = useBus, useTrain = useTrain, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when is exhaustive over ResponseType; only Success returns, and every other branch
        // throws.
        when (localVariableResponse.responseType) {
            // Success is returned as-is, so a 2xx with an empty body can reach this cast as null
            // and fail here, even though the raw call is typed Traffic?.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as Traffic
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                // The server error message includes the response body, but the client error
                // message does not.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation trafficByLocation
    *
    * @param ID  
    * @param time  
    * @param date  
    * @param offsetTime  
    * @param useMetro  
    * @param useBus  
    * @param useTrain  
    * @param xInstallationId Unique Installation ID (optional)
    * @param xLocale Client locale (optional)
    * @param xOsName Name of the operating system (optional)
    * @param xOsVersion Version of the operating system (optional)
    * @param xAppName Name of the application (optional)
    * @param xAppVersion Version of the application (optional)
    * @param xRequestId Unique identifier to be used for debugging (optional)
    * @return RequestConfig
    */
    fun trafficByLocationRequestConfig(ID: kotlin.String, time: kotlin.String, date: kotlin.String, offsetTime: kotlin.Int, useMetro: kotlin.Boolean, useBus: kotlin.Boolean, useTrain: kotlin.Boolean, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        // A GET carries no body, so the config is typed Unit and the body stays null.
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // Each query parameter maps to a one-element list, so every key is sent once; booleans go
        // out as "true" or "false" and offsetTime as its decimal text, so 15 becomes "15".
        localVariableQuery["ID"] = listOf(ID.toString())
        localVariableQuery["Time"] = listOf(time.toString())
        localVariableQuery["Date"] = listOf(date.toString())
        // Query keys are sent exactly as written, spaces included ("Offset time", "Use metro"), so
        // they must match the server's parameter names character for character.
        localVariableQuery["Offset time"] = listOf(offsetTime.toString())
        localVariableQuery["Use metro"] = listOf(useMetro.toString())
        localVariableQuery["Use bus"] = listOf(useBus.toString())
        localVariableQuery["Use train"] = listOf(useTrain.toString())
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // A null header argument leaves that header out entirely, so callers passing null send no
        // value at all instead of the defaults declared on trafficByLocation.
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

        // Accept is set after the optional headers, so it is always sent as "application/json".
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is true, so the request depends on whatever credentials the
        // ApiClient base supplies.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/locations/traffic",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Executes the trafficByLocation request and returns the raw response.
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun trafficByLocationWithHttpInfo(ID: kotlin.String, time: kotlin.String, date: kotlin.String, offsetTime: kotlin.Int, useMetro: kotlin.Boolean, useBus: kotlin.Boolean, useTrain: kotlin.Boolean, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Traffic?> {
        val localVariableConfig = trafficByLocationRequestConfig(ID = ID, time = time, date = date, offsetTime = offsetTime, useMetro = useMetro, useBus = useBus, useTrain = useTrain, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localVarResponse = request<Unit, Traffic>(
            localVariableConfig
        )

        return localVarResponse
    }

    /**
     * Percent-encodes a single path segment by building a throwaway URL and reading back its first
     * encoded segment; for example "a b" becomes "a%20b". The scheme and host are placeholders
     * that never appear in the result.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
