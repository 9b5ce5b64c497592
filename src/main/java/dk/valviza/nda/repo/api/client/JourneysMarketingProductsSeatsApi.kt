package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.MultiValueMap
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionResponse

import java.util.UUID

import okhttp3.Call
import okhttp3.HttpUrl

class JourneysMarketingProductsSeatsApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Encodes a value as a single URL path segment.
     *
     * @param uriComponent The value to encode.
     * @return The encoded path segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Get seat selection options
     * 
     * @param searchResultId  
     * @param marketingProductId  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return SeatSelectionResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun getSeatSelection(searchResultId: kotlin.String, marketingProductId: kotlin.String, xInstallationId: UUID? = null, xLocale: kotlin.String? = "", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "") : SeatSelectionResponse {
        val localVarResponse = getSeatSelectionWithHttpInfo(searchResultId = searchResultId, marketingProductId = marketingProductId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as SeatSelectionResponse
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
     * To obtain the request config of the operation getSeatSelection
     *
     * @param searchResultId  
     * @param marketingProductId  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return RequestConfig
     */
    fun getSeatSelectionRequestConfig(searchResultId: kotlin.String, marketingProductId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/journeys/{searchResultId}/marketingProducts/{marketingProductId}/seats".replace("{"+"searchResultId"+"}", encodeURIComponent(searchResultId.toString())).replace("{"+"marketingProductId"+"}", encodeURIComponent(marketingProductId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

            xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
            xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
            xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
            xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
            xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
            xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
            xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }
        return localVariableConfig
    }

    /**
     * Get seat selection options
     *
     * @param searchResultId  
     * @param marketingProductId  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return ApiResponse<SeatSelectionResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getSeatSelectionWithHttpInfo(searchResultId: kotlin.String, marketingProductId: kotlin.String, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<SeatSelectionResponse?> {
        val localVariableConfig = getSeatSelectionRequestConfig(searchResultId = searchResultId, marketingProductId = marketingProductId, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, SeatSelectionResponse>(localVariableConfig)
    }

    /**
     * Submit seat selection
     * 
     * @param searchResultId  
     * @param marketingProductId  
     * @param updateSeatSelectionRequest  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return UpdateSeatSelectionResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun updateSeatSelection(searchResultId: kotlin.String, marketingProductId: kotlin.String, updateSeatSelectionRequest: UpdateSeatSelectionRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "") : UpdateSeatSelectionResponse {
        val localVarResponse = updateSeatSelectionWithHttpInfo(searchResultId = searchResultId, marketingProductId = marketingProductId, updateSeatSelectionRequest = updateSeatSelectionRequest, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as UpdateSeatSelectionResponse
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
     * To obtain the request config of the operation updateSeatSelection
     *
     * @param searchResultId  
     * @param marketingProductId  
     * @param updateSeatSelectionRequest  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return RequestConfig
     */
    fun updateSeatSelectionRequestConfig(searchResultId: kotlin.String, marketingProductId: kotlin.String, updateSeatSelectionRequest: UpdateSeatSelectionRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<UpdateSeatSelectionRequest> {
        val localVariableBody: UpdateSeatSelectionRequest = updateSeatSelectionRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<UpdateSeatSelectionRequest>(
            method = RequestMethod.PUT,
            path = "/journeys/{searchResultId}/marketingProducts/{marketingProductId}/seats".replace("{"+"searchResultId"+"}", encodeURIComponent(searchResultId.toString())).replace("{"+"marketingProductId"+"}", encodeURIComponent(marketingProductId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )

            xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
            xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
            xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
            xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
            xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
            xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
            xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }
        return localVariableConfig
    }

    /**
     * Submit seat selection
     *
     * @param searchResultId  
     * @param marketingProductId  
     * @param updateSeatSelectionRequest  
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return ApiResponse<UpdateSeatSelectionResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun updateSeatSelectionWithHttpInfo(searchResultId: kotlin.String, marketingProductId: kotlin.String, updateSeatSelectionRequest: UpdateSeatSelectionRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<UpdateSeatSelectionResponse?> {
        val localVariableConfig = updateSeatSelectionRequestConfig(searchResultId = searchResultId, marketingProductId = marketingProductId, updateSeatSelectionRequest = updateSeatSelectionRequest, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<UpdateSeatSelectionRequest, UpdateSeatSelectionResponse>(localVariableConfig)
    }
}
