/*
 * Sends a context-based journey search to a remote HTTP API and returns the matching Journey.
 * Control runs from searchJourneyByContext to searchJourneyByContextWithHttpInfo, which gets a
 * RequestConfig from searchJourneyByContextRequestConfig and executes it through the inherited
 * ApiClient.request. The raw ApiResponse then goes back to searchJourneyByContext, which returns
 * the data or throws by response type. The base URL comes from a JVM system property unless one is
 * given.
 */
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
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyContextRequest

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Both constructor arguments go straight to ApiClient, which uses the base path and call factory
 * to execute every request this class builds.
 */
public class JourneysSearchContextApi(
  basePath: kotlin.String = defaultBasePath,
  client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client)
{
  public companion object {
    @JvmStatic
    public val defaultBasePath: String by lazy {
      System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
    }

  }


    /**
     * Every header parameter has a non-null default, so all seven headers are sent unless the
     * caller passes null for one. For example, xLocale = null leaves out X-Locale.
     */
    fun searchJourneyByContext(body: JourneyContextRequest, xInstallationId: UUID? = null, xLocale: String? = "da_DK", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "NDA", xAppVersion: String? = "1.33.7", xRequestId: String? = "5e9f927e-d2bc-4be6-8532-f99b3bc511a6"): Journey {
        val localVariableResponse = searchJourneyByContextWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as Journey
            // Only 2xx results produce a value here; 1xx and 3xx responses are rejected instead of
            // being followed.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The exception carries the status code and the whole response, so callers can
                // inspect the error beyond the message text.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client-error branch, the message also includes the response body.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Builds the request description without sending anything. Each non-null header argument
     * becomes one header, and the query map is always empty for this endpoint.
     */
    fun searchJourneyByContextRequestConfig(body: JourneyContextRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<JourneyContextRequest> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A null argument skips its header entirely rather than sending an empty value, and the
        // same applies to every check below.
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

        // requiresAuthentication tells ApiClient that this POST needs credentials; how they are
        // attached is up to ApiClient.
        val localVariableConfig = RequestConfig<JourneyContextRequest>(
            method = RequestMethod.POST,
            path = "/journeys/search/context",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

        return localVariableConfig
    }

     /**
      * Returns the raw ApiResponse without throwing on error statuses. Because no parameter has a
      * default here, callers must decide on every header explicitly.
      */
     fun searchJourneyByContextWithHttpInfo(body: JourneyContextRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<Journey?> {
        val localVariableConfig = searchJourneyByContextRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The type arguments give the request body type and the expected response type, which
        // ApiClient uses when it deserializes the Journey.
        return request<JourneyContextRequest, Journey?>(
            localVariableConfig
        )
    }

    /**
     * Percent-encodes [uriComponent] as a single URL path segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
