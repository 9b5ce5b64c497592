/*
 * Wraps two HTTP operations on the "/consents" path: a GET that returns a list of Consent, and a
 * PATCH that sends an UpdateConsentRequest. Each operation has three layers. A RequestConfig
 * builder gathers headers and the body. A WithHttpInfo method hands that config to the inherited
 * request call and returns the raw ApiResponse. A plain method turns the response type into a
 * return value or an exception. The base URL comes from a system property unless the caller passes
 * one, and both configs mark the call as needing authentication.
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
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.UpdateConsentRequest
import java.util.UUID
import okhttp3.Call

/**
 * Both constructor arguments have defaults, so a bare ConsentsApi() uses the property-based base
 * path and the shared default call factory from ApiClient.
 */
class ConsentsApi(basePath: String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath,
    client
) {
    companion object {
        /**
         * Get the default Base Url from System Properties
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes one path segment by building a throwaway URL with that segment and reading
     * back its encoded form, so "a b/c" becomes "a%20b%2Fc" instead of splitting into two
     * segments.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * List consents
     *
     * @param acceptLanguage (optional, default to )
     * @param xDsbCorrelationId (optional)
     * @return List<Consent>
     */
    @Suppress("UNCHECKED_CAST")
    fun listConsents(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, acceptLanguage: String = "", xDsbCorrelationId: UUID? = null) : List<Consent> {

        // acceptLanguage defaults to "" rather than null here, so calls through this method always
        // send an accept-language header, which is empty when the caller gives none.
        val localVariableInfo: ApiResponse<List<Consent>?> = listConsentsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        when (localVariableInfo.responseType) {
            // On success the decoded body is cast to a list of Consent and returned.
            ResponseType.Success -> return (localVariableInfo as Success<*>).data as MutableList<Consent>
            // 1xx and 3xx responses are not followed or retried; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableInfo as ClientError<*>
                // The exception carries the status code and the whole response object, and its
                // message holds the status and message but not the body.
                throw ClientException("Client error : ${localVariableInfo.statusCode} ${localVariableInfo.message.orEmpty()}", localVariableInfo.statusCode, localVariableInfo)
            }
            ResponseType.ServerError -> {
                localVariableInfo as ServerError<*>
                // Unlike the client-error case, the server-error message also includes the
                // response body.
                throw ServerException("Server error : ${localVariableInfo.statusCode} ${localVariableInfo.message.orEmpty()} ${localVariableInfo.body}", localVariableInfo.statusCode, localVariableInfo)
            }
        }
    }

    /**
     * list consents request
     * @param acceptLanguage (optional)
     * @param xDsbCorrelationId (optional)
     * @return RequestConfig
     */
    fun listConsentsRequestConfig(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, acceptLanguage: String?, xDsbCorrelationId: UUID?) : RequestConfig<Unit> {
        // A GET sends no body, so the body type is Unit and its value is null.
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The header is skipped only for null; an empty string is still sent as an empty header
        // value.
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()

        // Asks the server for JSON, which the inherited request call decodes into the
        // List<Consent> type argument.
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is set to true, leaving the base client to attach whatever
        // credentials it holds.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/consents",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * list consents
     *
     * @param acceptLanguage (optional)
     * @param xDsbCorrelationId (optional)
     * @return ApiResponse<List<Consent>?>
     */
    @Suppress("UNCHECKED_CAST")
    fun listConsentsWithHttpInfo(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, acceptLanguage: String?, xDsbCorrelationId: UUID?) : ApiResponse<List<Consent>?> {
        val localVariableConfig = listConsentsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The type arguments fix the request body type as Unit and the response type as
        // List<Consent>. Network I/O and decoding happen inside this inherited call.
        return request<Unit, List<Consent>>(
            localVariableConfig
        )
    }

    /**
     * Update consent
     *
     * @param acceptLanguage (optional, default to )
     * @param xDsbCorrelationId (optional)
     * @return void
     */
    @Suppress("UNCHECKED_CAST")
    fun updateConsent(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, updateConsentRequest: UpdateConsentRequest, acceptLanguage: String = "", xDsbCorrelationId: UUID? = null) : Unit {
        // As with listing, the "" default means an accept-language header is always added on this
        // path.
        val localVariableInfo: ApiResponse<Unit?> = updateConsentWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateConsentRequest = updateConsentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        when (localVariableInfo.responseType) {
            // Success returns with nothing, and any response body is ignored.
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableInfo as ClientError<*>
                throw ClientException("Client error : ${localVariableInfo.statusCode} ${localVariableInfo.message.orEmpty()}", localVariableInfo.statusCode, localVariableInfo)
            }
            ResponseType.ServerError -> {
                localVariableInfo as ServerError<*>
                throw ServerException("Server error : ${localVariableInfo.statusCode} ${localVariableInfo.message.orEmpty()} ${localVariableInfo.body}", localVariableInfo.statusCode, localVariableInfo)
            }
        }
    }

    /**
     * update consent request
     * @param acceptLanguage (optional)
     * @param xDsbCorrelationId (optional)
     * @return RequestConfig
     */
    fun updateConsentRequestConfig(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, updateConsentRequest: UpdateConsentRequest, acceptLanguage: String?, xDsbCorrelationId: UUID?) : RequestConfig<UpdateConsentRequest> {
        // The caller's request object becomes the body, which the base client serializes when the
        // call runs.
        val localVariableBody: UpdateConsentRequest? = updateConsentRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }
        localVariableHeaders["x-app-version"] = xAppVersion.toString()
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }
        localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        localVariableHeaders["x-os-name"] = xOsName.toString()
        localVariableHeaders["x-os-version"] = xOsVersion.toString()

        // Only Content-Type is set here, with no Accept header, because the response body is not
        // read into a model.
        localVariableHeaders["Content-Type"] = "application/json"

        // Uses PATCH on the same "/consents" path as the listing GET; the method alone tells the
        // two operations apart.
        return RequestConfig(
            method = RequestMethod.PATCH,
            path = "/consents",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Update consent
     *
     * @param acceptLanguage (optional)
     * @param xDsbCorrelationId (optional)
     * @return ApiResponse<Unit?>
     */
    @Suppress("UNCHECKED_CAST")
    fun updateConsentWithHttpInfo(xAppVersion: String, xInstallationId: UUID, xOsName: String, xOsVersion: String, updateConsentRequest: UpdateConsentRequest, acceptLanguage: String?, xDsbCorrelationId: UUID?) : ApiResponse<Unit?> {
        val localVariableConfig = updateConsentRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateConsentRequest = updateConsentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The response type Unit means the inherited call is not asked to decode any content.
        return request<UpdateConsentRequest, Unit>(
            localVariableConfig
        )
    }

}
