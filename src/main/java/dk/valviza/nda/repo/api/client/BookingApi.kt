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
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import java.io.IOException
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Represents a set of endpoints related to booking operations
 *
 * @param basePath defaults to http://localhost
 * @param client the OkHttpClient instance
 */
class BookingApi(
        basePath: kotlin.String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Create a booking
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return CreateBookingResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun createBooking(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : CreateBookingResponse {
        val localVarResponse = createBookingWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as CreateBookingResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<CreateBookingResponse>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<CreateBookingResponse>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation createBooking
     *
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun createBookingRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<CreateBookingRequest> {
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>(
            ).apply {
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        val localVariableConfig = RequestConfig<CreateBookingRequest>(
            method = RequestMethod.POST,
            path = "/bookings",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = createBookingRequest
        )

        return localVariableConfig
    }

    /**
     * Create a booking
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<CreateBookingResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    fun createBookingWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<CreateBookingResponse?> {
        val localVariableConfig = createBookingRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<CreateBookingRequest, CreateBookingResponse?>(
            localVariableConfig
        )
    }

    /**
     * Create a fulfillment
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param fulfillmentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return FulfillmentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun finalizeBooking(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, fulfillmentRequest: FulfillmentRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : FulfillmentResponse {
        val localVarResponse = finalizeBookingWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, fulfillmentRequest = fulfillmentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as FulfillmentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<FulfillmentResponse>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<FulfillmentResponse>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation finalizeBooking
     *
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param fulfillmentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun finalizeBookingRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, fulfillmentRequest: FulfillmentRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<FulfillmentRequest> {
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>(
            ).apply {
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        val localVariableConfig = RequestConfig<FulfillmentRequest>(
            method = RequestMethod.POST,
            path = "/bookings/{bookingId}/fulfillments".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = fulfillmentRequest
        )

        return localVariableConfig
    }

    /**
     * Create a fulfillment
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param fulfillmentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<FulfillmentResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    fun finalizeBookingWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, fulfillmentRequest: FulfillmentRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<FulfillmentResponse?> {
        val localVariableConfig = finalizeBookingRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, fulfillmentRequest = fulfillmentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<FulfillmentRequest, FulfillmentResponse?>(
            localVariableConfig
        )
    }

    /**
     * Register a payment
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param registerPaymentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RegisterPaymentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun registerBookingPayment(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, registerPaymentRequest: RegisterPaymentRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : RegisterPaymentResponse {
        val localVarResponse = registerBookingPaymentWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, registerPaymentRequest = registerPaymentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as RegisterPaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<RegisterPaymentResponse>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<RegisterPaymentResponse>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation registerBookingPayment
     *
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param registerPaymentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun registerBookingPaymentRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, registerPaymentRequest: RegisterPaymentRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<RegisterPaymentRequest> {
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>(
            ).apply {
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        val localVariableConfig = RequestConfig<RegisterPaymentRequest>(
            method = RequestMethod.POST,
            path = "/bookings/{bookingId}/payment".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = registerPaymentRequest
        )

        return localVariableConfig
    }

    /**
     * Register a payment
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param registerPaymentRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<RegisterPaymentResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    fun registerBookingPaymentWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, registerPaymentRequest: RegisterPaymentRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<RegisterPaymentResponse?> {
        val localVariableConfig = registerBookingPaymentRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, registerPaymentRequest = registerPaymentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<RegisterPaymentRequest, RegisterPaymentResponse?>(
            localVariableConfig
        )
    }

    /**
     * Update a booking
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return CreateBookingResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateBooking(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : CreateBookingResponse {
        val localVarResponse = updateBookingWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as CreateBookingResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<CreateBookingResponse>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<CreateBookingResponse>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation updateBooking
     *
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun updateBookingRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<CreateBookingRequest> {
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>(
            ).apply {
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            this["x-app-version"] = xAppVersion.toString()
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        val localVariableConfig = RequestConfig<CreateBookingRequest>(
            method = RequestMethod.PATCH,
            path = "/bookings",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = createBookingRequest
        )

        return localVariableConfig
    }

    /**
     * Update a booking
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param createBookingRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<CreateBookingResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateBookingWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createBookingRequest: CreateBookingRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<CreateBookingResponse?> {
        val localVariableConfig = updateBookingRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<CreateBookingRequest, CreateBookingResponse?>(
            localVariableConfig
        )
    }

}
