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
import dk.valviza.nda.repo.model.profile.BikeParkingLock
import okhttp3.Call
import okhttp3.HttpUrl

class BikeParkingLocksApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
    
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    
    

    /**
    * List bike parking locks
    * 
    * @param xAppVersion  
    * @param xInstallationId  
    * @param xOsName  
    * @param xOsVersion  
    * @param acceptLanguage  (optional, default to "")
    * @param xDsbCorrelationId  (optional)
    * @return kotlin.collections.List<BikeParkingLock>
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun listBikeParkingLocks(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : kotlin.collections.List<BikeParkingLock> {
        val response = listBikeParkingLocksWithHttpInfo(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId)

        when (response.responseType) {
            ResponseType.Success -> return (response as Success<*>).data as kotlin.collections.MutableList<BikeParkingLock>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val exception = response as ClientError<*>
                throw ClientException("Client error : ${exception.statusCode} ${exception.message ?: ""}", exception.statusCode, exception)
            }
            ResponseType.ServerError -> {
                val exception = response as ServerError<*>
                throw ServerException("Server error : ${exception.statusCode} ${exception.message ?: ""} ${exception.body}", exception.statusCode, exception)
            }
        }
    }

    /**
    * To obtain the request config of the operation listBikeParkingLocks
    *
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
    * @return RequestConfig
    */
    fun listBikeParkingLocksRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = this.toString() }
        xAppVersion.apply { localVariableHeaders["x-app-version"] = this.toString() }
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = this.toString() }
        xInstallationId.apply { localVariableHeaders["x-installation-id"] = this.toString() }
        xOsName.apply { localVariableHeaders["x-os-name"] = this.toString() }
        xOsVersion.apply { localVariableHeaders["x-os-version"] = this.toString() }

        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bike-parking-locks",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * List bike parking locks
    * 
    * @param xAppVersion  
    * @param xInstallationId  
    * @param xOsName  
    * @param xOsVersion  
    * @param acceptLanguage  (optional, default to "")
    * @param xDsbCorrelationId  (optional)
    * @return ApiResponse<kotlin.collections.List<BikeParkingLock>>
    */
    @Suppress("UNCHECKED_CAST")
    fun listBikeParkingLocksWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): ApiResponse<kotlin.collections.List<BikeParkingLock>?> {
        val localVariableConfig = listBikeParkingLocksRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<Unit, kotlin.collections.List<BikeParkingLock>>(
            localVariableConfig
        )
    }


    /**
    * Unlock a bike parking lock
    * 
    * @param lockId  
    * @param xAppVersion  
    * @param xInstallationId  
    * @param xOsName  
    * @param xOsVersion  
    * @param acceptLanguage  (optional, default to "")
    * @param xDsbCorrelationId  (optional)
    * @return Unit
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun unlockBikeParkingLock(lockId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) {
        val response = unlockBikeParkingLockWithHttpInfo(lockId, xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId)

        when (response.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val exception = response as ClientError<*>
                throw ClientException("Client error : ${exception.statusCode} ${exception.message ?: ""}", exception.statusCode, exception)
            }
            ResponseType.ServerError -> {
                val exception = response as ServerError<*>
                throw ServerException("Server error : ${exception.statusCode} ${exception.message ?: ""} ${exception.body}", exception.statusCode, exception)
            }
        }
    }

    /**
    * To obtain the request config of the operation unlockBikeParkingLock
    *
     * @param lockId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
    * @return RequestConfig
    */
    fun unlockBikeParkingLockRequestConfig(lockId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        acceptLanguage?.apply { localVariableHeaders["accept-language"] = this.toString() }
        xAppVersion.apply { localVariableHeaders["x-app-version"] = this.toString() }
        xDsbCorrelationId?.apply { localVariableHeaders["x-dsb-correlation-id"] = this.toString() }
        xInstallationId.apply { localVariableHeaders["x-installation-id"] = this.toString() }
        xOsName.apply { localVariableHeaders["x-os-name"] = this.toString() }
        xOsVersion.apply { localVariableHeaders["x-os-version"] = this.toString() }

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bike-parking-locks/{lockId}/unlock".replace("{"+"lockId"+"}", encodeURIComponent(lockId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
    * Unlock a bike parking lock
    * 
    * @param lockId  
    * @param xAppVersion  
    * @param xInstallationId  
    * @param xOsName  
    * @param xOsVersion  
    * @param acceptLanguage  (optional, default to "")
    * @param xDsbCorrelationId  (optional)
    * @return ApiResponse<Unit?>
    */
    @Suppress("UNCHECKED_CAST")
    fun unlockBikeParkingLockWithHttpInfo(lockId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?): ApiResponse<Unit?> {
        val localVariableConfig = unlockBikeParkingLockRequestConfig(lockId = lockId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<Unit, Unit>(
            localVariableConfig
        )
    }

    // Percent-encodes a single path segment by building it into a throwaway URL
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
