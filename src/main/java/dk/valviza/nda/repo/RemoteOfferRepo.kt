/*
 * Wraps the offer, seat, booking, payment, receipt and refund endpoints in suspend methods that
 * each return a MiddlewareResult. Each method moves to Dispatchers.IO, builds a new generated
 * client object against BASE_URL_OFFER with newClient(true), and runs exactly one endpoint call
 * inside call. Every request carries the same header values inherited from RemoteRepo, plus a new
 * random correlationId. No state is shared between methods beyond the constructor's
 * httpClientParams. Ids such as bookingId and refundOfferId are passed through exactly as the
 * caller gives them.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BookingApi
import dk.valviza.nda.repo.api.client.OfferApi
import dk.valviza.nda.repo.api.client.RefundOfferApi
import dk.valviza.nda.repo.api.client.SeatsApi
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.BookingSearchResponse
import dk.valviza.nda.repo.model.offer.BookingUpdateRequest
import dk.valviza.nda.repo.model.offer.ClaimRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.EmailReceiptRequest
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.OfferResponse
import dk.valviza.nda.repo.model.offer.PaymentInfoResponse
import dk.valviza.nda.repo.model.offer.RefundOffer
import dk.valviza.nda.repo.model.offer.RefundOfferCollectionResponse
import dk.valviza.nda.repo.model.offer.RefundOfferPatchRequest
import dk.valviza.nda.repo.model.offer.RefundStatus
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import dk.valviza.nda.repo.model.offer.SeatSelectionResponse
import dk.valviza.nda.repo.model.offer.SeatsRequest
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Offer and booking calls; unlike the location repo, every call runs on the fixed Dispatchers.IO dispatcher
 * rather than an injected one.
 */
class RemoteOfferRepo(
    val httpClientParams: HttpClientParams
) : RemoteRepo(httpClientParams), OfferRepo {

    // A fresh id for every request
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    override suspend fun createBooking(request: CreateBookingRequest): MiddlewareResult<CreateBookingResponse> = withContext(Dispatchers.IO) {
        // A new BookingApi is built on every call rather than kept in a field, so no client object
        // outlives a single request.
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            // Calls with a body place the request object after osVersion and before currentLocale.
            // The arguments are positional and mostly Strings, so this order must stay in step
            // with the client signature, or values would be sent in the wrong slots without a
            // compile error. correlationId is read here through its getter, so each request gets
            // its own UUID; caching it in a stored val would reuse one id for every request.
            api.createBooking(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun finalizeBooking(bookingId: String, request: FulfillmentRequest): MiddlewareResult<FulfillmentResponse> = withContext(Dispatchers.IO) {
        // Same client setup as createBooking. The path value bookingId goes first, ahead of the
        // header values, and it is not checked for blank text here.
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.finalizeBooking(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun getOffers(request: OfferRequest): MiddlewareResult<OfferResponse> = withContext(Dispatchers.IO) {
        // Uses OfferApi rather than BookingApi, on the same base URL and with the same client
        // setup.
        val api = OfferApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getOffers(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun registerPayment(
        bookingId: String,
        registerPaymentRequest: RegisterPaymentRequest
    ): MiddlewareResult<RegisterPaymentResponse> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        // The registration body travels between osVersion and currentLocale, like every other body
        // in this class.
        call {
            api.registerBookingPayment(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                registerPaymentRequest,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun getSeats(request: SeatsRequest): MiddlewareResult<SeatSelectionResponse> = withContext(Dispatchers.IO) {
        // SeatsApi is the only client of its kind here; only the endpoint differs from getOffers.
        val api = SeatsApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getSeats(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Takes the same OfferRequest type and returns the same OfferResponse type as getOffers; only
     * the endpoint method called on OfferApi differs.
     */
    override suspend fun getCommuterSeatOffers(request: OfferRequest): MiddlewareResult<OfferResponse> = withContext(Dispatchers.IO) {
        val api = OfferApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getCommuterSeatOffers(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Sends a SyncDeliveriesRequest but returns the BookingSearchResponse type that searchBookings
     * also returns.
     */
    override suspend fun syncBookings(request: SyncDeliveriesRequest): MiddlewareResult<BookingSearchResponse> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.syncBookings(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Typed MiddlewareResult<Unit>, as cancelBooking and sendBookingReceipt are, so a success
     * carries no response value.
     */
    override suspend fun claimBookings(request: ClaimRequest): MiddlewareResult<Unit> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.claimBookings(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun updateBooking(bookingId: String, request: BookingUpdateRequest): MiddlewareResult<CreateBookingResponse> = withContext(Dispatchers.IO) {
        // Returns the CreateBookingResponse type, the same as createBooking, rather than a
        // separate update type.
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.updateBooking(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Sends no body: only the bookingId path value and the common header values.
     */
    override suspend fun cancelBooking(bookingId: String): MiddlewareResult<Unit> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.cancelBooking(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun getPaymentStatus(bookingId: String): MiddlewareResult<PaymentInfoResponse> = withContext(Dispatchers.IO) {
        // Like cancelBooking, this call has no body, so currentLocale follows osVersion directly.
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getBookingPayment(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun sendBookingReceipt(bookingId: String, emailReceiptRequest: EmailReceiptRequest): MiddlewareResult<Unit> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.sendBookingReceipt(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                emailReceiptRequest,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun getRefundOffers(bookingId: String): MiddlewareResult<RefundOfferCollectionResponse> = withContext(Dispatchers.IO) {
        // Uses RefundOfferApi, the same client class that finalizeRefundOffer uses.
        val api = RefundOfferApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getRefundOffers(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun searchBookings(bookingSearchRequest: BookingSearchRequest): MiddlewareResult<BookingSearchResponse> = withContext(Dispatchers.IO) {
        // The search request travels in the body slot. No bookingId is passed, unlike the
        // per-booking calls.
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.searchBookings(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                bookingSearchRequest,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Accepts the refund offer: the booking is refunded by the offer's price.
     */
    override suspend fun finalizeRefundOffer(bookingId: String, refundOfferId: String): MiddlewareResult<RefundOffer> = withContext(Dispatchers.IO) {
        // The patch body is always RefundOfferPatchRequest(RefundStatus.CONFIRMED), so this method
        // can only confirm a refund offer. bookingId goes before refundOfferId, and both are
        // Strings, so swapping them would still compile.
        val api = RefundOfferApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.patchRefundOffer(
                bookingId,
                refundOfferId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                RefundOfferPatchRequest(RefundStatus.CONFIRMED),
                currentLocale,
                correlationId
            )
        }
    }
}
