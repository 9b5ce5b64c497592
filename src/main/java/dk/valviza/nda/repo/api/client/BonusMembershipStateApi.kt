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
import dk.valviza.nda.repo.model.profile.ManageBonusRequest
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.UUID
import okhttp3.Call

class BonusMembershipStateApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * 
     * 
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return ManageBonusResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getBonusMembershipState(xInstallationId: UUID? = null, xLocale: kotlin.String? = "", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = ""): ManageBonusResponse {
        val localVariableResponse = getBonusMembershipStateWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ManageBonusResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<ManageBonusResponse?>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<ManageBonusResponse?>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getBonusMembershipState
     *
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun getBonusMembershipStateRequestConfig(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>()
            .apply {
                if (xInstallationId != null) {
                    put("X-Installation-Id", xInstallationId.toString())
                }
                if (xLocale != null) {
                    put("X-Locale", xLocale.toString())
                }
                if (xOsName != null) {
                    put("X-Os-Name", xOsName.toString())
                }
                if (xOsVersion != null) {
                    put("X-Os-Version", xOsVersion.toString())
                }
                if (xAppName != null) {
                    put("X-App-Name", xAppName.toString())
                }
                if (xAppVersion != null) {
                    put("X-App-Version", xAppVersion.toString())
                }
                if (xRequestId != null) {
                    put("X-Request-Id", xRequestId.toString())
                }
                put("Accept", "application/json")
            }

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bonus/membership/state",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * 
     * 
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<ManageBonusResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun getBonusMembershipStateWithHttpInfo(xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<ManageBonusResponse?> {
        val localVariableConfig = getBonusMembershipStateRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localVariableResponse = request<Unit, ManageBonusResponse>(
            localVariableConfig
        )

        return localVariableResponse
    }

    /**
     * 
     * 
     * @param body 
     * @param xInstallationId  (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return kotlin.Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun updateBonusMembershipState(body: ManageBonusRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = ""): Unit {
        val localVariableResponse = updateBonusMembershipStateWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<Unit?>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation updateBonusMembershipState
     *
     * @param body 
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun updateBonusMembershipStateRequestConfig(body: ManageBonusRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<ManageBonusRequest> {
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>()
            .apply {
                if (xInstallationId != null) {
                    put("X-Installation-Id", xInstallationId.toString())
                }
                if (xLocale != null) {
                    put("X-Locale", xLocale.toString())
                }
                if (xOsName != null) {
                    put("X-Os-Name", xOsName.toString())
                }
                if (xOsVersion != null) {
                    put("X-Os-Version", xOsVersion.toString())
                }
                if (xAppName != null) {
                    put("X-App-Name", xAppName.toString())
                }
                if (xAppVersion != null) {
                    put("X-App-Version", xAppVersion.toString())
                }
                if (xRequestId != null) {
                    put("X-Request-Id", xRequestId.toString())
                }
                put("Content-Type", "application/json")
            }

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bonus/membership/state",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * 
     * 
     * @param body 
     * @param xInstallationId  (optional)
     * @param xLocale  (optional)
     * @param xOsName  (optional)
     * @param xOsVersion  (optional)
     * @param xAppName  (optional)
     * @param xAppVersion  (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun updateBonusMembershipStateWithHttpInfo(body: ManageBonusRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<Unit?> {
        val localVariableConfig = updateBonusMembershipStateRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        val localVariableResponse = request<ManageBonusRequest, Unit>(
            localVariableConfig
        )

        return localVariableResponse
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
