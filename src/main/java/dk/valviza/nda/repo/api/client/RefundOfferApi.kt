/*
 * Wraps two HTTP calls on a booking's refund offers: a GET that lists them and a PATCH that sends
 * a RefundOfferPatchRequest for one offer and returns a RefundOffer. Each call comes in three
 * layers. A RequestConfig builder fills in the method, the encoded path, the headers and the body.
 * A WithHttpInfo method passes that config to the inherited request and returns the ApiResponse.
 * The plain method turns that response into the model or throws. Both calls share one header
 * builder and one path-segment encoder, and the class keeps no state of its own beyond what it
 * hands to ApiClient.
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
import dk.valviza.nda.repo.model.offer.RefundOffer
import dk.valviza.nda.repo.model.offer.RefundOfferCollectionResponse
import dk.valviza.nda.repo.model.offer.RefundOfferPatchRequest
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The refund offers of a booking on the offer backend, under /bookings/{bookingId}/refund-offers:
 * the offers to refund it, and the answer to one of them (a RefundOfferPatchRequest whose status
 * confirms or cancels it). Headers as in [BookingApi], its sibling on the same backend.
 *
 * @param basePath defaults to http://localhost
 * @param client the OkHttpClient instance
 */
class RefundOfferApi(
        basePath: kotlin.String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The lazy delegate reads the system property once, on first use, and caches it, so
            // later changes to the property are not seen by instances built afterwards.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Builds a throwaway OkHttp URL with the value as its only path segment and reads the encoded
     * segment back, so a slash becomes %2F and an id such as "a/b" stays one segment instead of
     * adding a path level.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Builds a new map on every call. The only argument that differs between the two operations is
     * accept, and both pass the same value.
     */
    private fun headers(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?, accept: kotlin.String) =
        mutableMapOf<kotlin.String, kotlin.String>().apply {
            // Only null leaves accept-language out. The empty-string default of the public methods
            // is non-null, so by default the header is sent with an empty value.
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage
            }
            this["x-app-version"] = xAppVersion
            // The optional correlation id is sent in UUID's standard string form; when it is null,
            // no header is added.
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName
            this["x-os-version"] = xOsVersion
            // This is set on every request, including the body-less GET.
            this["Content-Type"] = "application/json"
            this["Accept"] = accept
        }

    /**
     * List the refund offers of a booking
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getRefundOffers(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : RefundOfferCollectionResponse {
        // This fetches the response first, and the when below decides by its kind whether to
        // return or throw.
        val localVarResponse = getRefundOffersWithHttpInfo(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // A null body fails this cast to the non-null type and throws instead of returning
            // null.
            ResponseType.Success -> (localVarResponse as Success<*>).data as RefundOfferCollectionResponse
            // 1xx and 3xx responses are not handled here; they reach the caller as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message carries the status code and message but not the body. The whole
                // response rides along in the exception, so callers can read a problem+json body
                // from it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error, this message also embeds the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * This only builds the GET and does not send it. Here acceptLanguage has no default, so
     * callers pass it themselves (null to omit the header). bookingId is encoded before it
     * replaces the placeholder, so "12 34" gives /bookings/12%2034/refund-offers.
     */
    fun getRefundOffersRequestConfig(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bookings/{bookingId}/refund-offers".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    fun getRefundOffersWithHttpInfo(bookingId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<RefundOfferCollectionResponse?> {
        // Hands the inherited request's ApiResponse back unchanged, for callers who want to
        // inspect the status themselves rather than catch what getRefundOffers throws.
        return request<Unit, RefundOfferCollectionResponse>(getRefundOffersRequestConfig(bookingId = bookingId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Accept or decline a refund offer of a booking
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun patchRefundOffer(bookingId: kotlin.String, refundOfferId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, refundOfferPatchRequest: RefundOfferPatchRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : RefundOffer {
        // Same flow as getRefundOffers; only the path, the method, the body and the model type
        // differ.
        val localVarResponse = patchRefundOfferWithHttpInfo(bookingId = bookingId, refundOfferId = refundOfferId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, refundOfferPatchRequest = refundOfferPatchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // As in the listing, a success with a null body throws on this cast.
            ResponseType.Success -> (localVarResponse as Success<*>).data as RefundOffer
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The status code and the full response stay available on the exception, for
                // example to tell a 404 for an unknown offer from other 4xx answers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Both ids are encoded separately and replaced in order, bookingId first. Braces count as
     * encoded characters, so an id containing "{refundOfferId}" cannot be picked up by the second
     * replace. The patch request is passed as the request body, and its type is what the config is
     * typed with.
     */
    fun patchRefundOfferRequestConfig(bookingId: kotlin.String, refundOfferId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, refundOfferPatchRequest: RefundOfferPatchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<RefundOfferPatchRequest> {
        return RequestConfig(
            method = RequestMethod.PATCH,
            path = "/bookings/{bookingId}/refund-offers/{refundOfferId}".replace("{"+"bookingId"+"}", encodeURIComponent(bookingId)).replace("{"+"refundOfferId"+"}", encodeURIComponent(refundOfferId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = refundOfferPatchRequest
        )
    }

    fun patchRefundOfferWithHttpInfo(bookingId: kotlin.String, refundOfferId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, refundOfferPatchRequest: RefundOfferPatchRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<RefundOffer?> {
        // The type arguments tie the body to RefundOfferPatchRequest and the expected answer to
        // RefundOffer.
        return request<RefundOfferPatchRequest, RefundOffer>(patchRefundOfferRequestConfig(bookingId = bookingId, refundOfferId = refundOfferId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, refundOfferPatchRequest = refundOfferPatchRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }
}
