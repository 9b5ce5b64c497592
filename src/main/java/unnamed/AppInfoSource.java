/*
 * Implements the offer and booking repository by handing each request to a coroutine launcher
 * instead of doing the call inline. Every method follows one shape: it wraps this client, the
 * arguments and a fixed numeric tag in a suspend lambda object. It then passes that object with
 * the caller's continuation to CoroutineLauncher2.switchContextAndRun, using the default start
 * option. The lambda classes are shared between methods, so the tag is what tells calls of the
 * same class apart, and each lambda receives this HttpApiClient as its first argument.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.OfferRepo;
import dk.valviza.nda.repo.model.offer.BookingSearchRequest;
import dk.valviza.nda.repo.model.offer.BookingUpdateRequest;
import dk.valviza.nda.repo.model.offer.ClaimRequest;
import dk.valviza.nda.repo.model.offer.CreateBookingRequest;
import dk.valviza.nda.repo.model.offer.EmailReceiptRequest;
import dk.valviza.nda.repo.model.offer.FulfillmentRequest;
import dk.valviza.nda.repo.model.offer.OfferRequest;
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest;
import dk.valviza.nda.repo.model.offer.SeatsRequest;
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest;

public final class AppInfoSource extends HttpApiClient implements OfferRepo {
    /**
     * The same parameters given to the HttpApiClient constructor, also kept here as a public
     * field.
     */
    public final HttpClientParams clientParams;

    public AppInfoSource(final HttpClientParams clientParams) {
        super(clientParams);
        this.clientParams = clientParams;
    }

    /**
     * Shares ClientCallSuspendLambda with getPaymentStatus (tag 1) and getRefundOffers (tag 2);
     * this call is tag 0, and the tags are what distinguish the three.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object cancelBooking(final String bookingId, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        // The result is whatever switchContextAndRun returns for this continuation; the method
        // does no work of its own after the hand-off.
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new ClientCallSuspendLambda(this, bookingId, null, 0), continuation);
    }

    /**
     * RepoCallContinuation carries the single-request calls: tags 7 (claim), 8 (create), 9
     * (seats), 10 (search) and 11 (sync).
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object claimBookings(final ClaimRequest claimRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new RepoCallContinuation(this, claimRequest, null, 7), continuation);
    }

    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object createBooking(final CreateBookingRequest createBookingRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new RepoCallContinuation(this, createBookingRequest, null, 8), continuation);
    }

    /**
     * CoroutineTask2 takes a booking id plus a second argument; tags 14 to 18 are used by
     * finalizeBooking, finalizeRefundOffer, registerPayment, sendBookingReceipt and updateBooking
     * in that order.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object finalizeBooking(final String bookingId, final FulfillmentRequest fulfillmentRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new CoroutineTask2(this, bookingId, fulfillmentRequest, null, 14), continuation);
    }

    /**
     * Here the second argument is another string, the offer id, rather than a request object.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object finalizeRefundOffer(final String bookingId, final String offerId, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new CoroutineTask2(this, bookingId, offerId, null, 15), continuation);
    }

    /**
     * getCommuterSeatOffers and getOffers both pass an OfferRequest through OfferRequestFetcher
     * and differ only in tag, 0 versus 1.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object getCommuterSeatOffers(final OfferRequest offerRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new OfferRequestFetcher(this, offerRequest, null, 0), continuation);
    }

    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object getOffers(final OfferRequest offerRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new OfferRequestFetcher(this, offerRequest, null, 1), continuation);
    }

    /**
     * Tag 1 of ClientCallSuspendLambda, taking only the booking id.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object getPaymentStatus(final String bookingId, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new ClientCallSuspendLambda(this, bookingId, null, 1), continuation);
    }

    /**
     * Tag 2 of ClientCallSuspendLambda, again keyed only by booking id.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object getRefundOffers(final String bookingId, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new ClientCallSuspendLambda(this, bookingId, null, 2), continuation);
    }

    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object getSeats(final SeatsRequest seatsRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new RepoCallContinuation(this, seatsRequest, null, 9), continuation);
    }

    /**
     * Tag 16 of CoroutineTask2; the booking id and payment request are handed over unchanged.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object registerPayment(final String bookingId, final RegisterPaymentRequest registerPaymentRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new CoroutineTask2(this, bookingId, registerPaymentRequest, null, 16), continuation);
    }

    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object searchBookings(final BookingSearchRequest bookingSearchRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new RepoCallContinuation(this, bookingSearchRequest, null, 10), continuation);
    }

    /**
     * Tag 17 of CoroutineTask2, pairing the booking id with the receipt request.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object sendBookingReceipt(final String bookingId, final EmailReceiptRequest emailReceiptRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new CoroutineTask2(this, bookingId, emailReceiptRequest, null, 17), continuation);
    }

    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object syncBookings(final SyncDeliveriesRequest syncDeliveriesRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new RepoCallContinuation(this, syncDeliveriesRequest, null, 11), continuation);
    }

    /**
     * Tag 18 of CoroutineTask2, the last of its range in this class.
     */
    @Override // dk.valviza.nda.repo.OfferRepo
    public final Object updateBooking(final String bookingId, final BookingUpdateRequest bookingUpdateRequest, final Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT_VALUE;
        return CoroutineLauncher2.switchContextAndRun(CoroutineStartOption.DEFAULT, new CoroutineTask2(this, bookingId, bookingUpdateRequest, null, 18), continuation);
    }
}
