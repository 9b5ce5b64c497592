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
import dk.valviza.nda.repo.model.profile.BusinessInfo
import dk.valviza.nda.repo.model.profile.User

import okhttp3.Call

/**
 * @param basePath pass in a modified version of the basePath or leave out to get default.
 * @param client pass in a modified version of the `Call.Factory` if needed.
 */
class UserApi(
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
     * Encodes a single URL path segment.
     *
     * @param uriComponent component to encode
     * @return encoded component
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Get the business information about the user
     * Returns the business related information
     * @param xAppVersion The app name and version
     * @param xInstallationId The device unique installationId
     * @param xOsName The operative system of the device
     * @param xOsVersion Operative systems version
     * @param acceptLanguage The default language that the user wants to use for the forms and such (default to "")
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return BusinessInfo
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccountBusinessInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null): BusinessInfo {
        val localVarResponse = getAccountBusinessInfoWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as BusinessInfo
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
     * To obtain the request config of the operation getAccountBusinessInfo
     *
     * @param xAppVersion The app name and version 
     * @param xInstallationId The device unique installationId 
     * @param xOsName The operative system of the device 
     * @param xOsVersion Operative systems version 
     * @param acceptLanguage The default language that the user wants to use for the forms and such
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return RequestConfig
     */
    fun getAccountBusinessInfoRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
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
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/user/business-info",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get the business information about the user
     * Returns the business related information
     * @param xAppVersion The app name and version
     * @param xInstallationId The device unique installationId
     * @param xOsName The operative system of the device
     * @param xOsVersion Operative systems version
     * @param acceptLanguage The default language that the user wants to use for the forms and such
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return ApiResponse<BusinessInfo?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccountBusinessInfoWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<BusinessInfo?> {
        val localVariableConfig = getAccountBusinessInfoRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<Unit, BusinessInfo>(
            localVariableConfig
        )
    }

    /**
     * Get the user information
     * Provides the details about the user
     * @param xAppVersion The app name and version
     * @param xInstallationId The device unique installationId
     * @param xOsName The operative system of the device
     * @param xOsVersion Operative systems version
     * @param acceptLanguage The default language that the user wants to use for the forms and such (default to "")
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return User
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccountUser(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null): User {
        val localVarResponse = getAccountUserWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as User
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
     * To obtain the request config of the operation getAccountUser
     *
     * @param xAppVersion The app name and version 
     * @param xInstallationId The device unique installationId 
     * @param xOsName The operative system of the device 
     * @param xOsVersion Operative systems version 
     * @param acceptLanguage The default language that the user wants to use for the forms and such
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return RequestConfig
     */
    fun getAccountUserRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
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
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/user",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Get the user information
     * Provides the details about the user
     * @param xAppVersion The app name and version
     * @param xInstallationId The device unique installationId
     * @param xOsName The operative system of the device
     * @param xOsVersion Operative systems version
     * @param acceptLanguage The default language that the user wants to use for the forms and such
     * @param xDsbCorrelationId An unique id for the request (optional)
     * @return ApiResponse<User?>
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccountUserWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<User?> {
        val localVariableConfig = getAccountUserRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<Unit, User>(
            localVariableConfig
        )
    }

}
