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
import dk.valviza.nda.repo.model.subscription.GetTrafficInfoUserResponse
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoUserRequest
import okhttp3.Call
import java.io.IOException
import java.util.UUID

class TrafficInfoUserApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Get Traffic Info
     * Get traffic info for authenticated user.
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param acceptLanguage 'Accept-Language' header (optional, default to "")
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return [GetTrafficInfoUserResponse]
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getTrafficInfoUser(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: UUID? = null) : GetTrafficInfoUserResponse {
        val localVarResponse = getTrafficInfoUserWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as GetTrafficInfoUserResponse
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
     * To obtain the request config of the operation getTrafficInfoUser
     *
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param acceptLanguage 'Accept-Language' header (optional)
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return RequestConfig
     */
    fun getTrafficInfoUserRequestConfig(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : RequestConfig<kotlin.Unit?> {
        val localVariableBody = null
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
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
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
                method = RequestMethod.GET,
                path = "/traffic-info/user",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
     * Get Traffic Info
     * Get traffic info for authenticated user.
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param acceptLanguage 'Accept-Language' header (optional)
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return ApiResponse<GetTrafficInfoUserResponse?>
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getTrafficInfoUserWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : ApiResponse<GetTrafficInfoUserResponse?> {
        val localVariableConfig = getTrafficInfoUserRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<Unit, GetTrafficInfoUserResponse>(
                localVariableConfig
        )
    }

    /**
     * Update Traffic Info
     * Update traffic info for authenticated user.
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param updateTrafficInfoUserRequest The request for setting the UpdateTrafficInfo
     * @param acceptLanguage 'Accept-Language' header (optional, default to "")
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return Unit
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun updateTrafficInfoUser(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateTrafficInfoUserRequest: UpdateTrafficInfoUserRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: UUID? = null) {
        val localVarResponse = updateTrafficInfoUserWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateTrafficInfoUserRequest = updateTrafficInfoUserRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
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
     * To obtain the request config of the operation updateTrafficInfoUser
     *
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param updateTrafficInfoUserRequest The request for setting the UpdateTrafficInfo
     * @param acceptLanguage 'Accept-Language' header (optional)
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return RequestConfig
     */
    fun updateTrafficInfoUserRequestConfig(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateTrafficInfoUserRequest: UpdateTrafficInfoUserRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : RequestConfig<UpdateTrafficInfoUserRequest> {
        val localVariableBody = updateTrafficInfoUserRequest
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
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
        localVariableHeaders["Content-Type"] = "application/json"

        return RequestConfig(
                method = RequestMethod.PUT,
                path = "/traffic-info/user",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
                body = localVariableBody
        )
    }

    /**
     * Update Traffic Info
     * Update traffic info for authenticated user.
     * @param xAppVersion Current application version.
     * @param xInstallationId Installation ID header.
     * @param xOsName OS name header.
     * @param xOsVersion OS version header.
     * @param updateTrafficInfoUserRequest The request for setting the UpdateTrafficInfo
     * @param acceptLanguage 'Accept-Language' header (optional)
     * @param xDsbCorrelationId Correlation id header (optional)
     * @return ApiResponse<Unit?>
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun updateTrafficInfoUserWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateTrafficInfoUserRequest: UpdateTrafficInfoUserRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: UUID?) : ApiResponse<Unit?> {
        val localVariableConfig = updateTrafficInfoUserRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateTrafficInfoUserRequest = updateTrafficInfoUserRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<UpdateTrafficInfoUserRequest, Unit>(
                localVariableConfig
        )
    }
}
