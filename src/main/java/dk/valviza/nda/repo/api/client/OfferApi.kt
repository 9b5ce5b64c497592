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
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.OfferResponse
import okhttp3.Call

/**
 * The offers of the offer backend: POST /offers with an OfferRequest, answered with the offers
 * that fit it, and POST /offers/commuter-seats, the seat offers of a commuter card holder. Headers as in [BookingApi], its sibling on the same backend.
 *
 * @param basePath defaults to http://localhost
 * @param client the OkHttpClient instance
 */
class OfferApi(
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
     * Search offers
     * @param xAppVersion
     * @param xInstallationId
     * @param xOsName
     * @param xOsVersion
     * @param offerRequest
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return OfferResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun getOffers(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : OfferResponse {
        val localVarResponse = getOffersWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, offerRequest = offerRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as OfferResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getOffers
     * @return RequestConfig
     */
    fun getOffersRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<OfferRequest> {
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>().apply {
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
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/offers",
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = offerRequest
        )
    }

    /**
     * Search offers, with the HTTP answer's details.
     * @return ApiResponse<OfferResponse?>
     */
    fun getOffersWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<OfferResponse?> {
        val localVariableConfig = getOffersRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, offerRequest = offerRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<OfferRequest, OfferResponse>(
            localVariableConfig
        )
    }

    /**
     * Search the seat offers of a commuter card holder for the trip of the request
     * @return OfferResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun getCommuterSeatOffers(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : OfferResponse {
        val localVarResponse = getCommuterSeatOffersWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, offerRequest = offerRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as OfferResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getCommuterSeatOffers: the request of
     * getOffers, on /offers/commuter-seats
     * @return RequestConfig
     */
    fun getCommuterSeatOffersRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<OfferRequest> =
        getOffersRequestConfig(xAppVersion, xInstallationId, xOsName, xOsVersion, offerRequest, acceptLanguage, xDsbCorrelationId).copy(path = "/offers/commuter-seats")

    /**
     * Search the seat offers of a commuter card holder, with the HTTP answer's details.
     * @return ApiResponse<OfferResponse?>
     */
    fun getCommuterSeatOffersWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, offerRequest: OfferRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<OfferResponse?> {
        val localVariableConfig = getCommuterSeatOffersRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, offerRequest = offerRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<OfferRequest, OfferResponse>(
            localVariableConfig
        )
    }
}
