/*
 * Sends a departure journey search as an authenticated POST to /journeys/search/departure and
 * returns the decoded JourneysResult or throws. searchDeparture calls searchDepartureWithHttpInfo.
 * That method builds a RequestConfig through searchDepartureRequestConfig and passes it to the
 * request function inherited from ApiClient. searchDeparture then branches on the response type of
 * the reply. Each non-null header argument becomes one request header, and no query parameters are
 * ever set.
 */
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
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest
import dk.valviza.nda.repo.model.journey.JourneysResult

import java.util.UUID

import okhttp3.Call

/**
 * The base path and call factory default to the shared values, so a plain
 * JourneysSearchDepartureApi() needs no setup beyond the system property below.
 */
class JourneysSearchDepartureApi(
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
     * @param body
     * @param xInstallationId  (optional)
     * @param xLocale Language setting compliant with ISO 639-1 and ISO 3166-1. (optional, default to "da_DK")
     * @param xOsName Name of the operating system on the client device. (optional, default to "temple-OS")
     * @param xOsVersion Version of the operating system on the client device.  (optional, default to "1")
     * @param xAppName Name of the app on the client device.  (optional, default to "NDA")
     * @param xAppVersion Version of the app on the client device.  (optional, default to "1.33.7")
     * @param xRequestId  (optional)
     * @return [JourneysResult]
     */
    fun searchDeparture(
        body: DepartureAssistRequest,
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "647d6372-9f6f-41ee-a94c-fee129f76033"
    ) : JourneysResult {
        // Leaving an argument out sends its default header value, while passing null explicitly
        // drops that header from the request altogether.
        val localVariableResponse = searchDepartureWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when covers every ResponseType value, so each reply either yields a result or
        // throws. If a Success reply carries null data, the cast to the non-null JourneysResult
        // throws instead of returning null.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as JourneysResult
            // Informational and Redirection replies are not handled here; they surface as
            // UnsupportedOperationException, not as a ClientException or ServerException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // orEmpty keeps the word "null" out of the message when the error has no text, and
                // the full response is attached so callers can inspect it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error branch, this message also includes the error body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Builds the request config for POST /journeys/search/departure.
     * @return RequestConfig
     */
    fun searchDepartureRequestConfig(body: DepartureAssistRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?,
                                     xAppVersion: kotlin.String?, xRequestId: kotlin.String?
    ) : RequestConfig<DepartureAssistRequest>{
        // The query map stays empty but is still passed, because RequestConfig takes one.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // The ?.apply form skips null arguments. For example, xLocale = null adds no X-Locale
        // header, while "da_DK" adds X-Locale: da_DK. A UUID is written in its standard hyphenated
        // text form.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // The request is flagged as needing authentication, which leaves the choice of credentials
        // to the inherited client.
        return RequestConfig(
                method = RequestMethod.POST,
                path = "/journeys/search/departure",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
                body = body
        )
    }

    /**
     * Performs POST /journeys/search/departure and returns the raw response.
     * @return ApiResponse<[JourneysResult]>
     */
    fun searchDepartureWithHttpInfo(body: DepartureAssistRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?,
                                    xAppVersion: kotlin.String?, xRequestId: kotlin.String?
    ) : ApiResponse<JourneysResult?> {
        // This variant has no defaults, so callers must pass every argument. It returns the
        // response as it is and never throws for error statuses itself.
        val localVariableConfig = searchDepartureRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The first type argument is the body type sent, and the second is the type the response
        // is decoded into.
        return request<DepartureAssistRequest, JourneysResult>(
                localVariableConfig
        )
    }

    // Percent-encodes a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
