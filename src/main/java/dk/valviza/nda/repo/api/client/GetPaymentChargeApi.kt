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
import dk.valviza.nda.repo.model.payment.Charge
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

class GetPaymentChargeApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first use; later changes to the system property do not affect this
            // value or clients already built.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Percent-encodes a single URL path segment.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Get payment charge by ID
     * 
     * @param xInstallationId value of the x-installation-id header
     * @param xOsName value of the x-os-name header
     * @param xOsVersion value of the x-os-version header
     * @param xAppVersion value of the x-app-version header
     * @param chargeId id of the charge, used in the request path
     * @param xDsbCorrelationId optional value of the x-dsb-correlation-id header
     * @param acceptLanguage optional value of the accept-language header
     * @return Charge
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IOException::class)
    fun getPaymentCharge(xInstallationId: UUID, xOsName: String, xOsVersion: String, xAppVersion: String, chargeId: String, xDsbCorrelationId: UUID? = null, acceptLanguage: String? = "en") : Charge? {
        val localVarResponse = getPaymentChargeWithHttpInfo(xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppVersion = xAppVersion, chargeId = chargeId, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        return when (localVarResponse.responseType) {
            // A success with a null body makes this cast throw, even though the return type is
            // nullable; callers that need to handle an empty body should use
            // getPaymentChargeWithHttpInfo.
            ResponseType.Success -> (localVarResponse as Success<*>).data as Charge
            // Informational and redirection statuses are not followed or retried; they surface to
            // the caller as an exception.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarResponse.statusCode} ${(localVarResponse.message ?: "")}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // The response body is included in the message for server errors only; client
                // error messages carry just the status and message.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${(localVarResponse.message ?: "")} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getPaymentCharge
     *
     * @param xInstallationId value of the x-installation-id header
     * @param xOsName value of the x-os-name header
     * @param xOsVersion value of the x-os-version header
     * @param xAppVersion value of the x-app-version header
     * @param chargeId id of the charge, used in the request path
     * @param xDsbCorrelationId optional value of the x-dsb-correlation-id header
     * @param acceptLanguage optional value of the accept-language header
     * @return RequestConfig
     */
    fun getPaymentChargeRequestConfig(xInstallationId: UUID, xOsName: String, xOsVersion: String, xAppVersion: String, chargeId: String, xDsbCorrelationId: UUID?, acceptLanguage: String?) : RequestConfig<Unit> {
        // A GET sends no body, hence the Unit body type in the returned config.
        val localVariableBody = null

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/charge/{chargeId}".replace("{" + "chargeId" + "}", encodeURIComponent(chargeId.toString())),
            headers = mutableMapOf<String, String>().apply {
                                    this["x-installation-id"] = xInstallationId.toString()
                    // apply returns the receiver unchanged, so the header value is the string
                    // exactly as passed.
                    this["x-os-name"] = xOsName.apply { toString() }
                    this["x-os-version"] = xOsVersion.apply { toString() }
                    this["x-app-version"] = xAppVersion.apply { toString() }
                            // Optional headers are sent only when a value is given; passing null
                            // for acceptLanguage drops the header entirely instead of sending the
                            // "en" default.
                            xDsbCorrelationId?.let { this["x-dsb-correlation-id"] = it.toString() }
                        acceptLanguage?.let { this["accept-language"] = it.toString() }
                    // Only JSON is accepted, matching the Charge model the response is read into.
                    this["Accept"] = "application/json"
            },
            query = mutableMapOf(),
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Get payment charge by ID, returning the full API response
     * 
     * @param xInstallationId value of the x-installation-id header
     * @param xOsName value of the x-os-name header
     * @param xOsVersion value of the x-os-version header
     * @param xAppVersion value of the x-app-version header
     * @param chargeId id of the charge, used in the request path
     * @param xDsbCorrelationId optional value of the x-dsb-correlation-id header
     * @param acceptLanguage optional value of the accept-language header
     * @return ApiResponse<Charge?>
     * @throws IOException If fail to execute the call
     */
    @Throws(IOException::class)
    fun getPaymentChargeWithHttpInfo(xInstallationId: UUID, xOsName: String, xOsVersion: String, xAppVersion: String, chargeId: String, xDsbCorrelationId: UUID?, acceptLanguage: String?): ApiResponse<Charge?> {
        val localVariableConfig = getPaymentChargeRequestConfig(xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppVersion = xAppVersion, chargeId = chargeId, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

        // The network call happens here; an IOException from it propagates unchanged, and non-2xx
        // statuses come back as ApiResponse values, not exceptions.
        return request<Unit, Charge>(
            localVariableConfig
        )
    }

}
