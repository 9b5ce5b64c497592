/*
 * Wraps the booking endpoints of a JSON HTTP service in blocking Kotlin calls built on the
 * inherited ApiClient. Each operation has three layers. A RequestConfig builder fixes the HTTP
 * method, the path with the percent-encoded booking id, the client headers and the body. A
 * WithHttpInfo method hands that config to the inherited request function and returns the raw
 * ApiResponse. A plain method turns a success into the decoded body or Unit, and turns every other
 * response category into an exception. The class only passes the base path and call factory to
 * ApiClient and adds no fields of its own. The first four operations build their header maps
 * inline, while the later ones share the private headers helper.
 */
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
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.BookingSearchResponse
import dk.valviza.nda.repo.model.offer.BookingUpdateRequest
import dk.valviza.nda.repo.model.offer.ClaimRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.EmailReceiptRequest
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.PaymentInfoResponse
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest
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

    /**
     * Holds the default base URL used by every BookingApi that is built without an explicit
     * basePath argument.
     */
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
        // Delegates the exchange to createBookingWithHttpInfo, which builds the config and
        // performs the call, so this method only interprets the resulting ApiResponse. The
        // acceptLanguage default here is an empty string, and the builder skips that header only
        // for null. An omitted argument therefore still sends an accept-language header, with an
        // empty value; pass null explicitly to leave it out.
        val localVarResponse = createBookingWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The when has no else branch, so as an expression it must name every ResponseType value.
        // A new category added to ResponseType stops this from compiling until it gets a branch
        // here and in every sibling method.
        return when (localVarResponse.responseType) {
            // A Success carries the decoded body as data. Casting to the non-null
            // CreateBookingResponse means a success without a decoded body ends in a cast
            // exception instead of a null result, so this method never returns null.
            ResponseType.Success -> (localVarResponse as Success<*>).data as CreateBookingResponse
            // Informational and Redirection results are not followed or retried: both end the call
            // with UnsupportedOperationException, whose text names the category.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The cast to ClientError is guarded by the responseType check just above. Its type
            // argument is not checked at runtime, which is what the UNCHECKED_CAST suppression on
            // this method covers.
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<CreateBookingResponse>
                // The message combines the status code and the response message, with orEmpty
                // turning a null message into nothing. For status 404 with message Not Found it
                // reads Client error : 404 Not Found. Unlike the server branch, the body is left
                // out of the text. The whole response is still passed as the third argument to the
                // exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<CreateBookingResponse>
                // The server-error text also appends the response body. For status 503 with
                // message Service Unavailable, it starts with Server error : 503 Service
                // Unavailable, followed by the string form of the body.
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
        // The operation has no query parameters, so an empty map is handed to RequestConfig.
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        // mutableMapOf keeps insertion order, so the headers enter the config in the order written
        // below. Keys are unique, so assigning the same name twice would replace the earlier value
        // rather than add a second header.
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>(
            ).apply {
            // Only null omits accept-language. The empty-string default that createBooking
            // supplies is not null, so it is sent as an empty header value.
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage.toString()
            }
            // toString on a String returns the same text, so it changes nothing for the string
            // parameters; it only matters for the UUID values.
            this["x-app-version"] = xAppVersion.toString()
            // The correlation id is optional. When present it is sent as the UUID's canonical
            // 36-character hyphenated text, the same form used for the required installation id
            // below.
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName.toString()
            this["x-os-version"] = xOsVersion.toString()
            // Content-Type declares the request body as JSON. Accept admits both the normal JSON
            // result and application/problem+json error documents, because this call decodes a
            // body on success.
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json, application/problem+json"
        }

        // Uses POST on the fixed /bookings path. There is no booking id yet, so no placeholder
        // replacement is needed. The request is marked as requiring authentication, as every
        // config in this class is.
        val localVariableConfig = RequestConfig<CreateBookingRequest>(
            method = RequestMethod.POST,
            path = "/bookings",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = createBookingRequest
        )

        // The config is only returned, not sent, so a caller can inspect or adjust its headers and
        // body before it reaches request.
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
        // Forwards the arguments unchanged. This layer has no parameter defaults, so callers must
        // pass acceptLanguage and the correlation id explicitly, with null meaning leave that
        // header out.
        val localVariableConfig = createBookingRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createBookingRequest = createBookingRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The inherited request performs the call. Its result type argument is the nullable
        // CreateBookingResponse, so a missing body is allowed at this layer and only the plain
        // createBooking insists on a value. Per the doc comment, a failure to execute the call
        // surfaces as IOException rather than as an ApiResponse.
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
        // Handles responses the same way as createBooking. The differences are that the booking id
        // travels in the path, the body is a FulfillmentRequest, and a success yields a
        // FulfillmentResponse.
        val localVarResponse = finalizeBookingWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, fulfillmentRequest = fulfillmentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // Only the Success branch returns. Reaching the caller therefore means the fulfillment
        // request succeeded and a FulfillmentResponse was decoded.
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
        // Repeats the header block of createBookingRequestConfig line for line. A change to the
        // client headers has to be made in each inline copy and in the headers helper to keep all
        // operations sending the same set.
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

        // replace swaps every literal {bookingId} in the template for the encoded id. For booking
        // id AB 12 the path becomes /bookings/AB%2012/fulfillments. The id is encoded before
        // substitution, so none of its characters can add path segments or a query string.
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
        // Passes the arguments straight through. Unlike finalizeBooking, acceptLanguage has no
        // default at this layer.
        val localVariableConfig = finalizeBookingRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, fulfillmentRequest = fulfillmentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // request is parameterised with FulfillmentRequest as the body type and the nullable
        // FulfillmentResponse as the result type, matching the config built above.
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
        // POSTs the RegisterPaymentRequest to the booking's payment resource and returns the
        // decoded RegisterPaymentResponse. Non-success categories raise the same exceptions as the
        // other operations.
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

        // Uses POST on /bookings/{bookingId}/payment. getBookingPaymentRequestConfig targets the
        // same path with GET and no body to read the payment state back.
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
        // Builds the payment config from the unchanged arguments; nothing is validated here, so an
        // empty bookingId simply produces an empty encoded segment in the path.
        val localVariableConfig = registerBookingPaymentRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, registerPaymentRequest = registerPaymentRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return request<RegisterPaymentRequest, RegisterPaymentResponse?>(
            localVariableConfig
        )
    }

    /**
     * Update a booking
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param bookingUpdateRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return CreateBookingResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateBooking(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingUpdateRequest: BookingUpdateRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : CreateBookingResponse {
        // The update result is decoded as CreateBookingResponse, the same type createBooking
        // returns. This pair is the only one marked @Throws(IOException::class), so Java callers
        // must handle IOException for these two calls, while the other operations do not declare
        // it.
        val localVarResponse = updateBookingWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, bookingUpdateRequest = bookingUpdateRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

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
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param bookingUpdateRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return RequestConfig
     */
    fun updateBookingRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingUpdateRequest: BookingUpdateRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<BookingUpdateRequest> {
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        // This is the fourth copy of the inline header block. Its values and order match what the
        // headers helper produces when the JSON-plus-problem Accept value is passed.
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

        // Uses PATCH on /bookings/{bookingId}, the same path cancelBookingRequestConfig uses with
        // DELETE, with the BookingUpdateRequest as the body.
        val localVariableConfig = RequestConfig<BookingUpdateRequest>(
            method = RequestMethod.PATCH,
            path = "/bookings/{bookingId}".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = bookingUpdateRequest
        )

        return localVariableConfig
    }

    /**
     * Update a booking
     * @param bookingId  
     * @param xAppVersion  
     * @param xInstallationId  
     * @param xOsName  
     * @param xOsVersion  
     * @param bookingUpdateRequest  
     * @param acceptLanguage  (optional, default to "")
     * @param xDsbCorrelationId  (optional)
     * @return ApiResponse<CreateBookingResponse?>
     * @throws IOException If fail to execute the call
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun updateBookingWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingUpdateRequest: BookingUpdateRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<CreateBookingResponse?> {
        val localVariableConfig = updateBookingRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, bookingUpdateRequest = bookingUpdateRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The result type argument is the nullable CreateBookingResponse, mirroring
        // createBookingWithHttpInfo.
        return request<BookingUpdateRequest, CreateBookingResponse?>(
            localVariableConfig
        )
    }

    /**
     * Builds the client header map for the later operations. It produces the same keys, in the
     * same insertion order, as the inline builders above, except that Accept comes from the
     * caller. Content-Type is always application/json, including for the GET and DELETE configs
     * that carry a null body.
     */
    private fun headers(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?, accept: kotlin.String) =
        mutableMapOf<kotlin.String, kotlin.String>().apply {
            // As in the inline builders, only null omits accept-language. Strings are stored as
            // given, and only the UUIDs need toString.
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage
            }
            this["x-app-version"] = xAppVersion
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName
            this["x-os-version"] = xOsVersion
            this["Content-Type"] = "application/json"
            // Accept is the only header that varies between callers. The operations that return
            // Unit (cancel, receipt and claim) pass application/problem+json alone. The operations
            // that decode a body pass application/json, application/problem+json.
            this["Accept"] = accept
        }

    /**
     * Cancel a booking that is not fulfilled yet
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun cancelBooking(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // Returns Unit on any success and ignores whatever body came back, so only the response
        // category decides between returning and throwing.
        val localVarResponse = cancelBookingWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // A star-projected cast is enough because the error branches read only statusCode,
                // message and body, and none of them depend on the type argument.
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
     * Uses DELETE on the booking's own path with no body. Unlike the inline builders, which pass
     * an empty map, this config passes no query argument and relies on the RequestConfig default
     * for that parameter.
     */
    fun cancelBookingRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        // The type argument of RequestConfig is inferred as Unit from the declared return type,
        // since the body is null.
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/bookings/{bookingId}".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    fun cancelBookingWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        // Builds the cancel config and sends it in one expression; the raw ApiResponse is returned
        // without looking at its category.
        return request<Unit, Unit>(cancelBookingRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Get the state of a booking's payment
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getBookingPayment(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : PaymentInfoResponse {
        // Reads the payment state of a booking and returns it as a PaymentInfoResponse. The
        // non-null cast means a success without a decoded body raises an exception instead of
        // returning null.
        val localVarResponse = getBookingPaymentWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as PaymentInfoResponse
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

    fun getBookingPaymentRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        // Uses GET with a null body on the same /bookings/{bookingId}/payment path that
        // registerBookingPayment posts to. Accept includes application/json because this call
        // decodes a body.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bookings/{bookingId}/payment".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    fun getBookingPaymentWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<PaymentInfoResponse?> {
        return request<Unit, PaymentInfoResponse>(getBookingPaymentRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Send the receipt of a booking by email
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun sendBookingReceipt(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, emailReceiptRequest: EmailReceiptRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // Sends the emailReceiptRequest for one booking. Success returns Unit and any response
        // body is discarded.
        val localVarResponse = sendBookingReceiptWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, emailReceiptRequest = emailReceiptRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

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

    fun sendBookingReceiptRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, emailReceiptRequest: EmailReceiptRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<EmailReceiptRequest> {
        // Uses POST on /bookings/{bookingId}/receipt and accepts only application/problem+json,
        // like the other Unit-returning calls.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bookings/{bookingId}/receipt".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = emailReceiptRequest
        )
    }

    fun sendBookingReceiptWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, emailReceiptRequest: EmailReceiptRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        // The body type is EmailReceiptRequest and the result type is Unit, so on success request
        // has nothing to decode into a value the caller uses.
        return request<EmailReceiptRequest, Unit>(sendBookingReceiptRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, emailReceiptRequest = emailReceiptRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Search the bookings of the installation and its customer
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun searchBookings(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingSearchRequest: BookingSearchRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : BookingSearchResponse {
        // Posts the criteria in a BookingSearchRequest and returns the matches as a
        // BookingSearchResponse. The criteria travel in the body rather than the query string.
        val localVarResponse = searchBookingsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, bookingSearchRequest = bookingSearchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // The non-null cast means a successful search returns only when a response body was
            // decoded.
            ResponseType.Success -> (localVarResponse as Success<*>).data as BookingSearchResponse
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
     * Takes the same client parameters as the other config builders but no bookingId, since the
     * search is not tied to one booking.
     */
    fun searchBookingsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingSearchRequest: BookingSearchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<BookingSearchRequest> {
        // /bookings/search is a fixed path with no placeholder to substitute.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bookings/search",
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = bookingSearchRequest
        )
    }

    fun searchBookingsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, bookingSearchRequest: BookingSearchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<BookingSearchResponse?> {
        return request<BookingSearchRequest, BookingSearchResponse>(searchBookingsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, bookingSearchRequest = bookingSearchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Get the bookings changed since the last synchronization
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun syncBookings(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncDeliveriesRequest: SyncDeliveriesRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : BookingSearchResponse {
        // Sends a SyncDeliveriesRequest and decodes the answer as a BookingSearchResponse, the
        // same result type searchBookings uses.
        val localVarResponse = syncBookingsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, syncDeliveriesRequest = syncDeliveriesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as BookingSearchResponse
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

    fun syncBookingsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncDeliveriesRequest: SyncDeliveriesRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<SyncDeliveriesRequest> {
        // Apart from the path /bookings/sync and the body type, this config is built exactly like
        // the search config: POST, authentication required, and the JSON-plus-problem Accept
        // value.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bookings/sync",
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = syncDeliveriesRequest
        )
    }

    fun syncBookingsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, syncDeliveriesRequest: SyncDeliveriesRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<BookingSearchResponse?> {
        return request<SyncDeliveriesRequest, BookingSearchResponse>(syncBookingsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, syncDeliveriesRequest = syncDeliveriesRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Give the bookings of this installation to the signed-in customer
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun claimBookings(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, claimRequest: ClaimRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // Succeeds with Unit. As with cancelBooking and sendBookingReceipt, any body on success is
        // ignored and only the status category decides the outcome.
        val localVarResponse = claimBookingsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, claimRequest = claimRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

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

    fun claimBookingsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, claimRequest: ClaimRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<ClaimRequest> {
        // Uses POST on the fixed /bookings/claim path with the ClaimRequest as the body, accepting
        // only problem documents.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bookings/claim",
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = claimRequest
        )
    }

    fun claimBookingsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, claimRequest: ClaimRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        // Builds the claim config and sends it in a single call, returning the raw ApiResponse for
        // callers that need the status rather than an exception.
        return request<ClaimRequest, Unit>(claimBookingsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, claimRequest = claimRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

}
