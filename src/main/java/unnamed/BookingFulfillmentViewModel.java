/*
 * Holds the state for picking, booking and paying for a trip offer as many mutable state holders
 * that UI code reads and that the launched coroutine tasks fill in. Offer data is looked up in
 * responseCache by the selected trip's id, and loadOffer and selectOffersForGroup choose one
 * OfferSummaryResponse from it into selectedOfferSummary. Work runs as coroutines in the
 * view-model scope. loadOffer, reloadOffers and startOrder each cancel the job held in activeJob
 * before launching and storing their own, so a newer request replaces an older one. finishBooking
 * uses up bookingResponse, and requestState must be assigned before startOrder or getRequestState
 * is called.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.OfferRepo;
import dk.valviza.nda.repo.PaymentRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.TripRepo;
import dk.valviza.nda.repo.model.offer.CreateBookingResponse;
import dk.valviza.nda.repo.model.offer.CustomerGroup;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferContents;
import dk.valviza.nda.repo.model.offer.OfferResponse;
import dk.valviza.nda.repo.model.offer.OfferSummaryResponse;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BookingFulfillmentViewModel extends BaseViewModel {
    /**
     * The database comes from PriceFormatter.current(), and the three repos below are fetched from
     * the RepoManager singleton when the view model is built.
     */
    public final AppDatabase appDatabase = PriceFormatter.current().getDatabase();
    public final TripRepo tripRepo = RepoManager.Companion.getInstance().getTripRepo();
    public final OfferRepo offerRepo = RepoManager.Companion.getInstance().getOfferRepo();
    public final PaymentRepo paymentRepo = RepoManager.Companion.getInstance().getPaymentRepo();

    /**
     * The booking screen's UI state; resetBookingJob puts it back to a fresh BookingUiState(31).
     */
    public final MutableState bookingState = StateFlowFactory.create(new BookingUiState(31));
    public final MutableState selectedOffer = StateFlowFactory.create(null);

    public final MutableState loadingFlag = StateFlowFactory.create(Boolean.FALSE);
    public final LoadingState loadingFlow = ComposeUiUtils.mutableStateOf(Boolean.FALSE);

    public final MutableState groupFilter = StateFlowFactory.create(null);
    /**
     * Chooses the customer group selectOffersForGroup keeps: B2_C while true, B2_B while false.
     */
    public boolean isB2C = true;
    public TripFlowType flowType = TripFlowType.TRIP_FLOW_ALL_TICKETS;
    /**
     * reloadOffers uses pendingOfferId when called with afterPayment true and lastOfferId
     * otherwise, and falls back to customerId when the chosen one is null.
     */
    public String pendingOfferId;
    public String lastOfferId;
    public String lastTripId;

    public final MutableState customerId = StateFlowFactory.create(null);
    /**
     * The constructor does not set this; getRequestState and startOrder throw until something
     * assigns it.
     */
    public RequestStateHolder requestState;

    public final TripStore offersCache = new TripStore();
    /**
     * loadOffer and selectOffersForGroup look up a trip's OfferResponse here by the trip's id.
     */
    public final TripStore responseCache = new TripStore();

    /**
     * A single job slot shared by loadOffer, reloadOffers and startOrder; resetBookingJob also
     * cancels whatever it holds.
     */
    public ResultCallback activeJob;
    public ResultCallback secondaryJob;

    public final MutableState selectedTrip = StateFlowFactory.create(null);
    public final MutableState selectedOfferSummary = StateFlowFactory.create(null);
    public final MutableState paymentState = StateFlowFactory.create(Boolean.FALSE);
    public final MutableState partState = StateFlowFactory.create(null);
    public final MutableState partCount = StateFlowFactory.create(0);
    public final MutableState partSelection = StateFlowFactory.create(null);
    public final MutableState countState = StateFlowFactory.create(0);
    public final MutableState bookingResponse = StateFlowFactory.create(null);
    public final MutableState errorState = StateFlowFactory.create(null);
    public final MutableState mapState = StateFlowFactory.create(null);
    public final MutableState tripState = StateFlowFactory.create(null);
    public final MutableState offerState = StateFlowFactory.create(null);
    public final MutableState extraState = StateFlowFactory.create(null);

    public BookingFulfillmentViewModel() {
        NdaApplication application = NdaApplication.instance;

        // Startup loading runs only while the auth session is active; otherwise the view model
        // keeps its initial states and launches no job.
        if (AuthStateManager.session.isActive()) {
            CoroutineScope scope = ScopeProvider.scopeOf(this);
            CoroutineLauncher2.launch(scope, null, null, new BookingStartupTask(this, null, 1), 3);
        }
    }

    // Always offers B2C, and B2B only while a group filter is set
    public static final ArrayList customerGroupsFor(BookingFulfillmentViewModel viewModel) {
        CustomerGroup consumerGroup = CustomerGroup.B2_C;
        CustomerGroup businessGroup = CustomerGroup.B2_B;
        // With groupFilter null the array is {B2_C, null} and filtering gives [B2_C]; with any
        // non-null filter it gives [B2_C, B2_B], in that order.
        ArrayList groups = ArrayHelpers.filterNotNull(new CustomerGroup[]{consumerGroup, viewModel.groupFilter.getValue() == null ? null : businessGroup});
        return new ArrayList<>(groups);
    }

    public final void finishBooking() {
        MutableState responseState = bookingResponse;
        CreateBookingResponse response = (CreateBookingResponse) responseState.getValue();
        if (response != null) {
            CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
            // The task runs in a fresh scope on the IO scheduler, not in
            // ScopeProvider.scopeOf(this) as the other launches here do.
            CoroutineScope scope = CommonUtils.createScope(DefaultScheduler.io);
            CoroutineLauncher2.launch(scope, null, null, new SuspendLambdaImpl(this, response, null, 19), 3);
        }
        // Cleared whether or not a task was launched, so a second call finds null and does
        // nothing.
        responseState.setState(null);
    }

    public final void resetBookingJob() {
        ChildJobReference job1 = activeJob;
        if (job1 != null) {
            // The running job is cancelled before the UI state is reset, so its later updates do
            // not land on the fresh state.
            job1.cancel(null);
        }
        BookingUiState initialState = new BookingUiState(31);
        MutableState state = bookingState;
        state.updateState(null, initialState);
    }

    public final void loadOffer(Function0 callback) {
        MutableState summaryState = selectedOfferSummary;

        // A summary is chosen here only when none is selected yet; a selection already made is
        // kept.
        if (summaryState.getValue() == null) {
            Trip trip = (Trip) selectedTrip.getValue();
            TripOffer tripOffer = null;
            if (trip != null) {
                UUID id = trip.getId();
                if (id != null) {
                    // A null trip or a null trip id leaves tripOffer null, and the summary below
                    // is then set to null.
                    tripOffer = CommonUtils.findTripOffer(id, responseCache);
                }
            }

            OfferSummaryResponse firstOffer = null;
            if (tripOffer != null) {
                OfferResponse offerResponse = tripOffer.offerResponse;
                if (offerResponse != null) {
                    List<OfferSummaryResponse> offers = offerResponse.getOffers();
                    if (offers != null) {
                        // OfferUtils.selectOffer picks from the whole list, without the
                        // customer-group and bookability filter that selectOffersForGroup applies.
                        firstOffer = (OfferSummaryResponse) OfferUtils.selectOffer(offers);
                    }
                }
            }
            // Stored even when null, so the next call tries the lookup again.
            summaryState.setState(firstOffer);
        }

        OfferSummaryResponse shared = (OfferSummaryResponse) summaryState.getValue();
        if (shared != null) {
            Offer offer = shared.getOffer();
            if (offer != null) {
                ChildJobReference job1 = activeJob;
                if (job1 != null) {
                    job1.cancel(null);
                }
                CoroutineScope scope = ScopeProvider.scopeOf(this);
                // The launch runs only when the summary holds an Offer; the cancel above happens
                // only in that case too.
                ResultCallback job = CoroutineLauncher2.launch(scope, null, null, new TripBookingCoroutine(this, offer, callback, null, 10), 3);
                activeJob = job;
                // PreferredPaymentSaver is attached to this job after it is stored in activeJob.
                job.invokeOnCompletion(new PreferredPaymentSaver(this, 3));
            }
        }
    }

    public final RequestStateHolder getRequestState() {
        RequestStateHolder state = this.requestState;
        // An unset holder is reported through KotlinChecks.throwUninitialized naming
        // "_requestState" instead of returning null.
        if (state == null) {
            KotlinChecks.throwUninitialized("_requestState");
            throw null;
        }
        return state;
    }

    public final void reloadOffers(boolean afterPayment) {
        // Example: afterPayment true, pendingOfferId null and customerId "c1" gives customer "c1",
        // and the task is launched with that id.
        String customer = afterPayment ? pendingOfferId : lastOfferId;

        if (customer == null) {
            customer = (String) customerId.getValue();
        }

        // When all three sources are null, nothing is cancelled or launched.
        if (customer != null) {
            ChildJobReference job = activeJob;
            if (job != null) {
                job.cancel(null);
            }

            CoroutineScope scope = ScopeProvider.scopeOf(this);
            activeJob = CoroutineLauncher2.launch(scope, null, null, new MultiBodyCoroutine(this, afterPayment, customer, null, 5), 3);
        }
    }

    public final void startOrder(Context ctx, String offerName) {
        RequestStateHolder state = this.requestState;
        if (state == null) {
            KotlinChecks.throwUninitialized("_requestState");
            throw null;
        }

        // The order task starts when the request state already has a value or when an offer name
        // is given; with neither, the running job is left alone.
        if (state.hasValue() || offerName != null) {
            ChildJobReference job = activeJob;
            if (job != null) {
                job.cancel(null);
            }

            CoroutineScope scope = ScopeProvider.scopeOf(this);
            activeJob = CoroutineLauncher2.launch(scope, null, null, new SuspendBlock(this, offerName, ctx, null, 9), 3);
        }
    }

    public final void selectOffersForGroup() {
        Trip trip = (Trip) selectedTrip.getValue();
        if (trip != null) {
            // The expected group is always one of the two constants, so it is never null.
            CustomerGroup expected = this.isB2C ? CustomerGroup.B2_C : CustomerGroup.B2_B;

            TripStore store = this.responseCache;
            TripOffer tripOffer = CommonUtils.findTripOffer(trip.getId(), store);

            if (tripOffer != null) {
                OfferResponse offerResponse = tripOffer.offerResponse;
                if (offerResponse != null) {
                    List offers = offerResponse.getOffers();
                    if (offers != null) {
                        ArrayList filtered = new ArrayList();

                        for (Object element : offers) {
                            OfferSummaryResponse summary = (OfferSummaryResponse) element;
                            Offer offer = summary.getOffer();
                            OfferContents contents;
                            CustomerGroup customerGroup;
                            // Summaries without an offer or contents get a null group, which never
                            // equals the expected group, so they are dropped.
                            if (offer != null && (contents = offer.getContents()) != null) {
                                customerGroup = contents.getCustomerGroup();
                            } else {
                                customerGroup = null;
                            }

                            if (customerGroup == expected) {
                                Offer groupOffer = summary.getOffer();
                                // An offer must both match the group and pass
                                // OfferUtils.isBookable to be kept.
                                if (groupOffer != null && OfferUtils.isBookable(groupOffer)) {
                                    filtered.add(element);
                                }
                            }
                        }

                        OfferSummaryResponse first = (OfferSummaryResponse) OfferUtils.selectOffer(filtered);
                        // A null pick leaves selectedOfferSummary as it was, while loadOffer
                        // stores null in that case.
                        if (first != null) {
                            selectedOfferSummary.setState(first);
                        }
                    }
                }
            }
        }
    }

    /**
     * The part is set before the count, so the two states change together as a pair.
     */
    public final void setPartSelection(ReservationOfferPart part, int count) {
        partSelection.setState(part);
        countState.updateState(null, count);
    }

    /**
     * This mirrors setPartSelection but writes partState and partCount.
     */
    public final void setPartCount(ReservationOfferPart part, int count) {
        partState.setState(part);
        partCount.updateState(null, count);
    }
}
