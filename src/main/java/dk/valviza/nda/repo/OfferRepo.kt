package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.BookingUpdateRequest
import dk.valviza.nda.repo.model.offer.ClaimRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.EmailReceiptRequest
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.SeatsRequest
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest

/**
 * Booking and offer operations; results are typed Any, so callers must check the concrete type
 * returned.
 */
interface OfferRepo {

    /* Offer Scope */
    suspend fun getOffers(request: OfferRequest): Any
    /**
     * Seat lookup takes its own request type, unlike commuter seat offers, which reuse
     * OfferRequest.
     */
    suspend fun getSeats(request: SeatsRequest): Any
    suspend fun getCommuterSeatOffers(request: OfferRequest): Any

    suspend fun createBooking(request: CreateBookingRequest): Any
    suspend fun syncBookings(request: SyncDeliveriesRequest): Any
    suspend fun claimBookings(request: ClaimRequest): Any

    /**
     * Booking-level calls below are keyed by booking id plus an optional request body.
     */
    suspend fun updateBooking(bookingId: String, request: BookingUpdateRequest): Any
    suspend fun finalizeBooking(bookingId: String, request: FulfillmentRequest): Any
    suspend fun cancelBooking(bookingId: String): Any

    suspend fun getPaymentStatus(bookingId: String): Any
    suspend fun sendBookingReceipt(bookingId: String, emailReceiptRequest: EmailReceiptRequest): Any
    /**
     * Payment is registered against an existing booking.
     */
    suspend fun registerPayment(
        bookingId: String,
        registerPaymentRequest: RegisterPaymentRequest
    ): Any

    suspend fun getRefundOffers(bookingId: String): Any
    /**
     * refundOfferId should come from an offer returned by getRefundOffers for the same booking.
     */
    suspend fun finalizeRefundOffer(bookingId: String, refundOfferId: String): Any

    suspend fun searchBookings(bookingSearchRequest: BookingSearchRequest): Any
}
