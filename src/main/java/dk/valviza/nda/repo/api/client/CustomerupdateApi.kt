/*
 * Posts a ManageCustomerRequest to the customer update endpoint and returns the Customer from the
 * reply. updateCustomer puts the client details into headers, wraps the method, path, empty query
 * and headers in a RequestConfig, and passes it with the body to the inherited request call. It
 * then turns the response type into either the decoded Customer or a thrown error.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.profile.Customer
import dk.valviza.nda.repo.model.profile.ManageCustomerRequest

import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.MultiValueMap
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException
import io.swagger.client.infrastructure.Success

import okhttp3.OkHttpClient

/**
 * The base path defaults to "/"; the OkHttpClient has no default and must be passed in.
 */
class CustomerupdateApi(
        basePath: kotlin.String = "/",
        client: OkHttpClient
) : ApiClient(basePath, client) {

    /**
    * Update customer
    * @return Customer
    */
    fun updateCustomer(body: ManageCustomerRequest, xInstallationId: java.util.UUID, xLocale: kotlin.String, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppName: kotlin.String, xAppVersion: kotlin.String, xRequestId: kotlin.String) : Customer {

        val localVariableBody: kotlin.Any? = body

        // The query is always empty because every input goes in either the headers or the body.
        val localVariableQuery: MultiValueMap = mapOf()

        val localVariableHeaders: MutableMap<String,String> = mutableMapOf()
        // Every header value is a required non-null parameter, so all seven headers are always
        // sent, and the UUID is sent in its standard text form.
        localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        localVariableHeaders["X-Locale"] = xLocale.toString()
        localVariableHeaders["X-Os-Name"] = xOsName.toString()
        localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        localVariableHeaders["X-App-Name"] = xAppName.toString()
        localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        localVariableHeaders["Accept"] = "application/json"


        val localVariableConfig = RequestConfig(
                RequestMethod.POST,
                "/customer/update",
                query = localVariableQuery,
                headers = localVariableHeaders
        )

        val response = request<Customer>(
                localVariableConfig,
                localVariableBody
        )

        // Informational and redirection responses throw NotImplementedError. For error responses,
        // a String body becomes the exception message; any other body, such as null, gives "Client
        // error" or "Server error".
        return when (response.responseType) {
            ResponseType.Success -> (response as Success<*>).data as Customer
            ResponseType.Informational -> throw NotImplementedError()
            ResponseType.Redirection -> throw NotImplementedError()
            ResponseType.ClientError -> {
                val localVarError = response as ClientError<*>
                throw ClientException((localVarError.body as? String) ?: "Client error")
            }
            ResponseType.ServerError -> {
                val localVarError = response as ServerError<*>
                throw ServerException((localVarError.body as? String) ?: "Server error")
            }
    	}
    }
}
