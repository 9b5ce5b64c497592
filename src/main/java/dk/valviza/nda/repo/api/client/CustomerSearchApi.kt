/*
 * Sends a customer search to an HTTP service and turns the reply into a list of customers or an
 * exception. searchCustomer delegates to searchCustomerWithHttpInfo. That method asks
 * searchCustomerRequestConfig for a POST config holding the body and optional X- headers, then
 * passes it to the request method inherited from ApiClient. In searchCustomer, the response's
 * responseType decides the outcome: the decoded list on success and a thrown exception for every
 * other kind. The default base URL comes from a system property that is read on first use and then
 * cached.
 */
package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl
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
import dk.valviza.nda.repo.model.profile.Customer
import dk.valviza.nda.repo.model.profile.ManageCustomerRequest
import java.io.IOException
import java.util.UUID
import okhttp3.Call

/**
 * The base path and call factory are passed straight to ApiClient, so a caller can point one
 * instance at another host or HTTP client without touching the default.
 */
class CustomerSearchApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The lazy delegate reads the property only on first access, so setting it after that
            // has no effect on defaultBasePath; without the property it falls back to localhost.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
    * Search for customers
    * @param body 
    * @param xInstallationId  (optional)
    * @param xLocale  (optional)
    * @param xOsName  (optional)
    * @param xOsVersion  (optional)
    * @param xAppName  (optional)
    * @param xAppVersion  (optional)
    * @param xRequestId  (optional)
    * @return List<Customer>
     * @throws IOException if the call fails
    */
    @kotlin.Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun searchCustomer(body: ManageCustomerRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "197fbd31-86fd-4ddf-b65a-8b2ac508fec7") : List<Customer> {
        // The defaults of searchCustomer are non-null, so every header is sent unless the caller
        // passes null explicitly.
        val localVarResponse = searchCustomerWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The when covers each ResponseType, so only a successful response returns and each other
        // kind ends in an exception.
        return when (localVarResponse.responseType) {
            // The cast is unchecked: the list type is trusted from the generic request call rather
            // than verified element by element.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MutableList<Customer>
                // Informational and redirection responses are not followed or retried here; they
                // surface as UnsupportedOperationException.
                ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
                ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
                ResponseType.ClientError -> {
                    val localVarError = localVarResponse as ClientError<*>
                    // The exception keeps the status code and the whole response, so callers can
                    // inspect details beyond the message text.
                    throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
                }
                ResponseType.ServerError -> {
                    val localVarError = localVarResponse as ServerError<*>
                    // Unlike the client-error branch, the message also embeds the response body.
                    throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
                }
        }
    }

    /**
    * To obtain the request config of the operation searchCustomer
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
    fun searchCustomerRequestConfig(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<ManageCustomerRequest> {
        val localVariableBody = body
        // The endpoint takes no query parameters, so an empty map is passed on.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so passing null omits that
        // header instead of sending an empty value.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }
        
        // These two are set after the optional headers and always declare JSON for both the
        // request and the expected reply.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The config marks the call as needing authentication; how credentials are attached is
        // left to ApiClient's request handling.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/customer/search",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody,
        )
    }

    /**
    * Search for customers
    * @param body 
    * @param xInstallationId  (optional)
    * @param xLocale  (optional)
    * @param xOsName  (optional)
    * @param xOsVersion  (optional)
    * @param xAppName  (optional)
    * @param xAppVersion  (optional)
    * @param xRequestId  (optional)
    * @return ApiResponse<MutableList<Customer>?>
     * @throws IOException if the call fails
    */
    @kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    @Throws(IOException::class)
    fun searchCustomerWithHttpInfo(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<MutableList<Customer>?> {
        // Building the config in its own method lets callers inspect or reuse it without sending
        // anything.
        val localVariableConfig = searchCustomerRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // The first type argument is the request body type and the second is the type the response
        // is decoded into, which is why the result is ApiResponse of a nullable list.
        return request<ManageCustomerRequest, MutableList<Customer>>(localVariableConfig)
    }

    // Percent-encodes a single URI path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
