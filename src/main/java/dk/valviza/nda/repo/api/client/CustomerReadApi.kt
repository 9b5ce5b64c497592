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
import dk.valviza.nda.repo.model.profile.Customer
import dk.valviza.nda.repo.model.profile.ManageCustomerRequest
import java.io.IOException
import java.util.UUID
import okhttp3.Call

/**
 * Reads data from the `customer` resource.
 */
class CustomerReadApi : ApiClient {

    /**
     * The no-argument constructor exists for callers that cannot use Kotlin default arguments,
     * such as Java code.
     */
    constructor() : this(defaultBasePath)
    constructor(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : super(
        baseUrl = basePath,
        client = client
    )

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use, then cached by the lazy delegate; changing the system
            // property afterwards does not affect clients that use the default base path.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * 
     * Fetches the customer data from the `customer` resource.
     * @param body the data needed to fetch the customer profile
     * @param xInstallationId the UUID of the device (default to null)
     * @param xLocale the locale of the device (default to "da_DK")
     * @param xOsName the name of the OS (default to "temple-OS")
     * @param xOsVersion the version of the OS (default to "1")
     * @param xAppName the name of the application handling the request (default to "NDA")
     * @param xAppVersion the version of the application handling the request (default to "1.33.7")
     * @param xRequestId the id of the request (default to "fdec287e-fb6b-423a-9549-869acc4a5854")
     * @return Customer
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun readCustomer(body: ManageCustomerRequest, xInstallationId: UUID? = null, xLocale: kotlin.String? = "da_DK", xOsName: kotlin.String? = "temple-OS", xOsVersion: kotlin.String? = "1", xAppName: kotlin.String? = "NDA", xAppVersion: kotlin.String? = "1.33.7", xRequestId: kotlin.String? = "fdec287e-fb6b-423a-9549-869acc4a5854") : Customer {
        // A bare Customer is returned, or an exception is thrown; callers who need the status code
        // without exceptions should use readCustomerWithHttpInfo instead.
        val localVariableResponse = readCustomerWithHttpInfo(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Every response category is mapped; only Success returns a value, and all others throw.
        return when (localVariableResponse.responseType) {
            // A successful response with a null body fails here with a cast error, because
            // ApiResponse allows Customer? but this method returns a non-null Customer.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as Customer
            // Informational and redirection responses are never retried or followed here; they
            // surface as UnsupportedOperationException rather than ClientException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The original response is attached to the exception so callers can still inspect
                // the status and the response itself.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client error, the server error message also includes the response
                // body.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation that fetches the customer data from the &#x60;customer&#x60; resource.
     *
     * @param body the data needed to fetch the customer profile
     * @param xInstallationId the UUID of the device
     * @param xLocale the locale of the device
     * @param xOsName the name of the OS
     * @param xOsVersion the version of the OS
     * @param xAppName the name of the application handling the request
     * @param xAppVersion the version of the application handling the request
     * @param xRequestId the id of the request
     * @return RequestConfig
     */
    fun readCustomerRequestConfig(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : RequestConfig<ManageCustomerRequest> {

        // Headers and query parameters are built fresh on each call, so configs returned from
        // separate calls never share maps.
        val localVariableBody = body
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Null header arguments are skipped rather than sent empty, so passing null omits the
        // header entirely. The defaults on readCustomer apply only when an argument is left out,
        // not when null is passed explicitly.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = xInstallationId.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = xLocale.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = xOsName.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = xOsVersion.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = xAppName.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = xAppVersion.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = xRequestId.toString() }
        // Content-Type and Accept are set after the optional headers, so they are always present
        // and always JSON for this operation.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The body goes in a POST to a fixed path with no path parameters, so encodeURIComponent
        // is not needed here. Authentication is required, so the request fails unless the base
        // client can supply credentials.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/customer/read",
            headers = localVariableHeaders,
            query =  localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * 
     * Fetches the customer data from the `customer` resource.
     *
     * @param body the data needed to fetch the customer profile
     * @param xInstallationId the UUID of the device
     * @param xLocale the locale of the device
     * @param xOsName the name of the OS
     * @param xOsVersion the version of the OS
     * @param xAppName the name of the application handling the request
     * @param xAppVersion the version of the application handling the request
     * @param xRequestId the id of the request
     * @return ApiResponse<Customer?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun readCustomerWithHttpInfo(body: ManageCustomerRequest, xInstallationId: UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?) : ApiResponse<Customer?> {
        // Building the config is kept separate from sending it, so the request can be inspected
        // without being sent.
        val localVariableConfig = readCustomerRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        // Status codes are not checked here; the result is classified into a ResponseType for the
        // caller to handle.
        return request<ManageCustomerRequest, Customer>(
            localVariableConfig
        )
    }

}
