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

/**
 * Marketing permission state endpoints
 */
class MarketingPermissionStateApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy { System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost") }
    }

    private fun encodeURIComponent(uriComponent: String) : String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Retrieve my marketing permission state
     * @param xInstallationId (optional, default to null)
     * @param xLocale (optional, default to )
     * @param xOsName Operating system name (optional, default to temple-OS)
     * @param xOsVersion Operating system version (optional, default to 1)
     * @param xAppName App name (optional, default to )
     * @param xAppVersion App version (optional, default to 1.33.7)
     * @param xRequestId Request identifier (optional, default to )
     * @return ManageBonusResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun getMarketingPermissionState(xInstallationId: UUID? = null, xLocale: String? = "", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "", xAppVersion: String? = "1.33.7", xRequestId: String? = "") : ManageBonusResponse {
        val localVariableResponse = getMarketingPermissionStateWithHttpInfo(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ManageBonusResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<ManageBonusResponse>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<ManageBonusResponse>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getMarketingPermissionState
     *
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName Operating system name (optional)
     * @param xOsVersion Operating system version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request identifier (optional)
     * @return RequestConfig
     */
    fun getMarketingPermissionStateRequestConfig(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/marketing-permission/state",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Retrieve my marketing permission state
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName Operating system name (optional)
     * @param xOsVersion Operating system version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request identifier (optional)
     * @return ApiResponse<ManageBonusResponse?>
     */
    fun getMarketingPermissionStateWithHttpInfo(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<ManageBonusResponse?> {
        val localVariableConfig = getMarketingPermissionStateRequestConfig(xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<Unit, ManageBonusResponse>(
            localVariableConfig
        )
    }

    /**
     * Create or update my marketing permission
     * @param body
     * @param xInstallationId (optional, default to null)
     * @param xLocale (optional, default to )
     * @param xOsName Operating system name (optional, default to temple-OS)
     * @param xOsVersion Operating system version (optional, default to 1)
     * @param xAppName App name (optional, default to )
     * @param xAppVersion App version (optional, default to 1.33.7)
     * @param xRequestId Request identifier (optional, default to )
     * @return void
     */
    @Suppress("UNCHECKED_CAST")
    fun updateMarketingPermissionState(body: ManageBonusRequest, xInstallationId: UUID? = null, xLocale: String? = "", xOsName: String? = "temple-OS", xOsVersion: String? = "1", xAppName: String? = "", xAppVersion: String? = "1.33.7", xRequestId: String? = "") {
        val localVariableResponse = updateMarketingPermissionStateWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<Unit>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<Unit>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation updateMarketingPermissionState
     *
     * @param body
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName Operating system name (optional)
     * @param xOsVersion Operating system version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request identifier (optional)
     * @return RequestConfig
     */
    fun updateMarketingPermissionStateRequestConfig(body: ManageBonusRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : RequestConfig<ManageBonusRequest> {
        val localVariableBody: ManageBonusRequest? = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/marketing-permission/state",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Create or update my marketing permission
     * @param body
     * @param xInstallationId (optional)
     * @param xLocale (optional)
     * @param xOsName Operating system name (optional)
     * @param xOsVersion Operating system version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request identifier (optional)
     * @return ApiResponse<Unit?>
     */
    fun updateMarketingPermissionStateWithHttpInfo(body: ManageBonusRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ApiResponse<Unit?> {
        val localVariableConfig = updateMarketingPermissionStateRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<ManageBonusRequest, Unit>(
            localVariableConfig
        )
    }

}
