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
import dk.valviza.nda.repo.model.order.QueryDeliveriesRequest
import dk.valviza.nda.repo.model.order.QueryDeliveriesResponse

import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Client for the POST /deliveries/query operation; every call is authenticated and exchanges JSON.
 */
class DeliveriesQueryApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access and cached for the process; changing the system property
            // afterwards has no effect on later instances.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes a single path segment by building it into a throwaway URL.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * Queries deliveries.
    * 
    * @param body 
    * @param xInstallationId The UUID of the app installation for which the request is made. (optional)
    * @param xLocale The locale of the end-app device or client. (optional, default to "da_DK")
    * @param xOsName The operating system running on the end-app device or client. (optional, default to "temple-OS")
    * @param xOsVersion The version of the operating system running on the end-app device or client. (optional, default to "1")
    * @param xAppName The end-app name. (optional, default to "NDA")
    * @param xAppVersion The version of the end-app used. (optional, default to "1.33.7")
    * @param xRequestId Request tracking ID. (optional, default to "b16c9c98-4158-417d-bf8f-ed1cc090f4dc")
    * @return QueryDeliveriesResponse
    */
    fun queryDeliveries(
        body: QueryDeliveriesRequest,
        xInstallationId: java.util.UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "b16c9c98-4158-417d-bf8f-ed1cc090f4dc"
    ): QueryDeliveriesResponse {
        // Defaults are applied here, not in the lower-level methods, which require every argument
        // explicitly; passing null for one of them drops that header.
        val localVarResponse = queryDeliveriesWithHttpInfo(
            body = body,
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId
        )

        return when (localVarResponse.responseType) {
            // The cast cannot fail on the wrapper: a Success response type is only produced with a
            // Success object, but a null body would make the cast to the non-null response type
            // throw.
            ResponseType.Success -> (localVarResponse as Success<*>).data as QueryDeliveriesResponse
            // Informational and redirection statuses are not followed or retried; they surface as
            // exceptions like errors do.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // The status code and full response are attached so callers can branch on the
                // code; a null message becomes an empty string rather than the word null.
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Unlike client errors, the server error message also includes the response body
                // to aid diagnosis.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation queryDeliveries
    *
    * @param body  (required)
    * @param xInstallationId The UUID of the app installation for which the request is made. (optional)
    * @param xLocale The locale of the end-app device or client. (optional, default to "da_DK")
    * @param xOsName The operating system running on the end-app device or client. (optional, default to "temple-OS")
    * @param xOsVersion The version of the operating system running on the end-app device or client. (optional, default to "1")
    * @param xAppName The end-app name. (optional, default to "NDA")
    * @param xAppVersion The version of the end-app used. (optional, default to "1.33.7")
    * @param xRequestId Request tracking ID. (optional, default to "b16c9c98-4158-417d-bf8f-ed1cc090f4dc")
    * @return RequestConfig
    */
    fun queryDeliveriesRequestConfig(body: QueryDeliveriesRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): RequestConfig<QueryDeliveriesRequest> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is added only when its argument is non-null; passing null omits the
        // header entirely instead of sending an empty value.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // Set after the optional headers, so these two values always win over any same-named entry
        // and the body is sent and expected as JSON.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The query map stays empty because this operation has no query parameters, and
        // requiresAuthentication asks the base client to attach credentials.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/deliveries/query",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
    * Queries deliveries.
    * 
    * @param body 
    * @param xInstallationId The UUID of the app installation for which the request is made. (optional)
    * @param xLocale The locale of the end-app device or client. (optional, default to "da_DK")
    * @param xOsName The operating system running on the end-app device or client. (optional, default to "temple-OS")
    * @param xOsVersion The version of the operating system running on the end-app device or client. (optional, default to "1")
    * @param xAppName The end-app name. (optional, default to "NDA")
    * @param xAppVersion The version of the end-app used. (optional, default to "1.33.7")
    * @param xRequestId Request tracking ID. (optional, default to "b16c9c98-4158-417d-bf8f-ed1cc090f4dc")
    * @return ApiResponse<QueryDeliveriesResponse?>
    */
    fun queryDeliveriesWithHttpInfo(body: QueryDeliveriesRequest, xInstallationId: java.util.UUID?, xLocale: kotlin.String?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, xRequestId: kotlin.String?): ApiResponse<QueryDeliveriesResponse?> {
        // The config is built separately so callers can inspect or reuse it without sending the
        // request.
        val localVariableConfig = queryDeliveriesRequestConfig(body = body, xInstallationId = xInstallationId, xLocale = xLocale, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, xRequestId = xRequestId)

        return request<QueryDeliveriesRequest, QueryDeliveriesResponse>(
            requestConfig = localVariableConfig
        )
    }
}
