/*
 * Declares the offer, booking, payment and refund calls as suspend functions, so they run inside a
 * coroutine. Calls on an existing booking take its bookingId as a separate argument next to any
 * request body. Calls with nothing to return answer MiddlewareResult<Unit>, where only
 * middlewareError carries the outcome.
 */
package dk.valviza.nda.repo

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
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import dk.valviza.nda.repo.model.offer.SeatSelectionResponse
import dk.valviza.nda.repo.model.offer.SeatsRequest
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest

/**
 * Booking and offer operations; each answers a MiddlewareResult with the backend's answer or its
 * error.
 */
interface OfferRepo {

    /* Offer Scope */
    suspend fun getOffers(request: OfferRequest): MiddlewareResult<OfferResponse>
    suspend fun getSeats(request: SeatsRequest): MiddlewareResult<SeatSelectionResponse>
    /**
     * Takes the same OfferRequest and answers the same OfferResponse as getOffers; only the name
     * sets the two apart here.
     */
    suspend fun getCommuterSeatOffers(request: OfferRequest): MiddlewareResult<OfferResponse>

    suspend fun createBooking(request: CreateBookingRequest): MiddlewareResult<CreateBookingResponse>
    /**
     * Answers BookingSearchResponse, the same type searchBookings answers, but starts from a
     * SyncDeliveriesRequest.
     */
    suspend fun syncBookings(request: SyncDeliveriesRequest): MiddlewareResult<BookingSearchResponse>
    suspend fun claimBookings(request: ClaimRequest): MiddlewareResult<Unit>

    /**
     * Answers CreateBookingResponse, the type createBooking answers, for the booking named by
     * bookingId.
     */
    suspend fun updateBooking(bookingId: String, request: BookingUpdateRequest): MiddlewareResult<CreateBookingResponse>
    suspend fun finalizeBooking(bookingId: String, request: FulfillmentRequest): MiddlewareResult<FulfillmentResponse>
    suspend fun cancelBooking(bookingId: String): MiddlewareResult<Unit>

    suspend fun getPaymentStatus(bookingId: String): MiddlewareResult<PaymentInfoResponse>
    suspend fun sendBookingReceipt(bookingId: String, emailReceiptRequest: EmailReceiptRequest): MiddlewareResult<Unit>
    suspend fun registerPayment(
        bookingId: String,
        registerPaymentRequest: RegisterPaymentRequest
    ): MiddlewareResult<RegisterPaymentResponse>

    suspend fun getRefundOffers(bookingId: String): MiddlewareResult<RefundOfferCollectionResponse>
    /**
     * Needs both the booking id and a refund offer id, and answers one RefundOffer rather than the
     * collection that getRefundOffers answers.
     */
    suspend fun finalizeRefundOffer(bookingId: String, refundOfferId: String): MiddlewareResult<RefundOffer>

    suspend fun searchBookings(bookingSearchRequest: BookingSearchRequest): MiddlewareResult<BookingSearchResponse>
}
