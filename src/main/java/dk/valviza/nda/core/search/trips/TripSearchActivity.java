/*
 * Hosts the trip search screen. onCreate reads an optional search request, a flow type and a
 * reconstruction context from the launching intent and fills in defaults for any that are missing.
 * It then builds a RequestStateHolder from the request and from passengers derived from the stored
 * passenger preferences, stores it on the shared BookingFulfillmentViewModel, and sets the
 * composable content. handleLocationResult writes a picked location into that same request state,
 * so the state has to exist before a result is applied. createBooking launches processing on the
 * view model's stored booking response, while the back key and destruction reset or finish the
 * booking held by the view model.
 */
package dk.valviza.nda.core.search.trips;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.CreateBookingResponse;
import dk.valviza.nda.repo.model.offer.TravelerType;
import dk.valviza.nda.repo.model.search.GeoCoordinate;
import dk.valviza.nda.repo.model.search.Location;
import dk.valviza.nda.repo.model.search.LocationRequest;
import dk.valviza.nda.repo.model.search.TripSearchRequest;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.SerializerHolder;
import unnamed.ContentSetter;
import unnamed.Unreachable;
import unnamed.ProcessingCoroutine;
import unnamed.StateFlowFactory;
import unnamed.KClass;
import unnamed.ActivityResult;
import unnamed.PaymentType;
import unnamed.BookingCallback;
import unnamed.ComponentActivityBase;
import unnamed.PreferencesStore;
import unnamed.ResultContract;
import unnamed.TripStore;
import unnamed.ComposableLambda2;
import unnamed.PassengerHelper2;
import unnamed.TrackerRegistry;
import unnamed.BookingHandler;
import unnamed.TripPaymentListener;
import unnamed.BookingFulfillmentViewModel;
import unnamed.TripSearchContent;
import unnamed.ViewModelProducer;
import unnamed.ActivityResultLauncher;
import unnamed.ScopeProvider;
import unnamed.PriceFormatter;
import unnamed.RequestBuilder;
import unnamed.RequestStateHolder;
import unnamed.ObjectUtils;
import unnamed.ComposeContentSetter;
import unnamed.DispatchTask2;
import unnamed.CardComposables;
import unnamed.TripFlowType;

public final class TripSearchActivity extends ComponentActivityBase {
    public static final int DEFAULT_INDEX;
    public TrackerRegistry entryMap;
    /**
     * Built from the application object; onCreate reads the stored passenger type options from it
     * to derive the passenger list.
     */
    public final PreferencesStore passengerOptions;
    /**
     * Lazily resolves the BookingFulfillmentViewModel from its Kotlin class and the three
     * producers built on this activity; getViewModel goes through getValue on every access.
     */
    public final RequestBuilder viewModel;
    public final ActivityResultLauncher locationResultLauncher;
    public final ActivityResultLauncher secondaryLocationResultLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    public TripSearchActivity() {
        super(2);
        NdaApplication application = NdaApplication.instance;
        NdaApplication application1 = PriceFormatter.getApplication();
        passengerOptions = new PreferencesStore(application1);
        ViewModelProducer producer = new ViewModelProducer(this, 0);
        KClass viewModelClass = SerializerHolder.factory.getKotlinClass(BookingFulfillmentViewModel.class);
        ViewModelProducer producer1 = new ViewModelProducer(this, 1);
        ViewModelProducer producer2 = new ViewModelProducer(this, 2);
        viewModel = new RequestBuilder(viewModelClass, producer1, producer, producer2);
        // Both launchers are registered while the activity is being constructed, so registration
        // comes before onCreate; they share the same contract and differ only in the mode passed
        // to TripPaymentListener.
        locationResultLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(2), new TripPaymentListener(this, 0));
        secondaryLocationResultLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(2), new TripPaymentListener(this, 1));
    }

    // Applies a location picked in the location search screen to the origin or destination field
    public static void handleLocationResult(TripSearchActivity activity, ActivityResult result) {
        // Results with any other code, with no data or extras, or without a Location parcelable
        // are ignored and change no state.
        if (result.resultCode == 1234) {
            Intent data = result.data;
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Double noCoordinate = null;
                    Parcelable parcelable;
                    // From API 34 the typed getParcelable overload is used; older versions use the
                    // untyped one and drop anything that is not a Location.
                    if (sdkInt > 33) {
                        parcelable = extras.getParcelable("LOCATION", Location.class);
                    } else {
                        Parcelable parcelable1 = extras.getParcelable("LOCATION");
                        parcelable = (Location) (!(parcelable1 instanceof Location) ? null : parcelable1);
                    }
                    Location selectedLocation = (Location) parcelable;
                    String field = extras.getString("INPUT_FIELD_CHOSEN");
                    if (selectedLocation != null) {
                        GeoCoordinate geoCoordinate;
                        GeoCoordinate geoCoordinate1;
                        // The sentinel name CURRENT_LOCATION_SELECTED becomes a null name, and a
                        // missing geo coordinate leaves latitude and longitude null, so a location
                        // with id X and no coordinates yields LocationRequest(X, name, null,
                        // null).
                        LocationRequest location = new LocationRequest(selectedLocation.getId(),
                                ObjectUtils.areEqual(selectedLocation.getName(), "CURRENT_LOCATION_SELECTED") ? null : selectedLocation.getName(),
                                (geoCoordinate = selectedLocation.getGeoCoordinate()) != null
                                ? Double.valueOf(geoCoordinate.getLatitude()) : null,
                                (geoCoordinate1 = selectedLocation.getGeoCoordinate()) != null
                                ? Double.valueOf(geoCoordinate1.getLongitude()) : noCoordinate);
                        // Only the origin field key selects the origin slot; any other field
                        // value, including a missing one, updates the destination.
                        if (ObjectUtils.areEqual(field, "LOCATION_SEARCH_ORIGIN_INPUT_FIELD")) {
                            RequestStateHolder.update(activity.getViewModel().getRequestState(), location, null, null, null, null, 30);
                            return;
                        }
                        RequestStateHolder.update(activity.getViewModel().getRequestState(), null, location, null, null, null, 29);
                    }
                }
            }
        }
    }

    public final BookingFulfillmentViewModel getViewModel() {
        return (BookingFulfillmentViewModel) viewModel.getValue();
    }

    /**
     * Does nothing while the view model has no booking response; otherwise it launches a
     * ProcessingCoroutine in the view model's scope with that response, the chosen method and a
     * BookingHandler bound to this activity.
     */
    public final void createBooking(PaymentType method) {
        BookingFulfillmentViewModel model = getViewModel();
        BookingHandler handler = new BookingHandler(11, this, method);
        CreateBookingResponse value = (CreateBookingResponse) model.bookingResponse.getValue();
        if (value != null) {
            ComposeContentSetter.launch(ScopeProvider.getScope(model), null, null, new ProcessingCoroutine(model, value, method, handler, null, 22), 3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras;
        TripSearchRequest request;
        // getIntent may return null here; a missing intent, missing extras or missing request all
        // leave request null, so the default request below is built.
        if (intent != null && (extras = intent.getExtras()) != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT > 33) {
                parcelable = extras.getParcelable("TRIP_SEARCH_REQUEST", TripSearchRequest.class);
            } else {
                Parcelable parcelable1 = extras.getParcelable("TRIP_SEARCH_REQUEST");
                parcelable = (TripSearchRequest) (!(parcelable1 instanceof TripSearchRequest) ? null : parcelable1);
            }
            request = (TripSearchRequest) parcelable;
        } else {
            request = null;
        }
        Intent intent1 = getIntent();
        TripFlowType tripFlowType;
        if (intent1 != null) {
            Bundle flowExtras = intent1.getExtras();
            if (flowExtras != null) {
                Serializable serializable;
                if (Build.VERSION.SDK_INT > 33) {
                    serializable = flowExtras.getSerializable("TRIP_FLOW_TYPE", TripFlowType.class);
                } else {
                    Serializable serializable1 = flowExtras.getSerializable("TRIP_FLOW_TYPE");
                    serializable = (TripFlowType) (!(serializable1 instanceof TripFlowType) ? null : serializable1);
                }
                tripFlowType = (TripFlowType) serializable;
                // A flow type that is absent or of another type falls back to
                // TRIP_FLOW_ALL_TICKETS, as do a missing intent or missing extras.
                if (tripFlowType == null) {
                    tripFlowType = TripFlowType.TRIP_FLOW_ALL_TICKETS;
                }
            } else {
                tripFlowType = TripFlowType.TRIP_FLOW_ALL_TICKETS;
            }
        } else {
            tripFlowType = TripFlowType.TRIP_FLOW_ALL_TICKETS;
        }
        Intent intent2 = getIntent();
        BaseBundle contextExtras;
        String reconstructionContext;
        if (intent2 != null && (contextExtras = intent2.getExtras()) != null) {
            // The reconstruction context may be null and is only passed on to startOrder.
            reconstructionContext = contextExtras.getString("RP_RECONSTRUCTION_CONTEXT");
        } else {
            reconstructionContext = null;
        }
        BookingFulfillmentViewModel model = getViewModel();
        // The default request has empty-named origin and destination with no id or coordinates,
        // starts now, and uses the remaining arguments as given.
        if (request == null) {
            LocationRequest origin = new LocationRequest(null, "", null, null);
            LocationRequest destination = new LocationRequest(null, "", null, null);
            OffsetDateTime startDate = OffsetDateTime.now();
            request = new TripSearchRequest(origin, destination, startDate, true, null, null, null, null, null, 480, null);
        }
        Iterable options = passengerOptions.getPassengerOptions();
        ArrayList passengers = new ArrayList<>();
        Iterator iterator = options.iterator();
        // One anonymous passenger per selected quantity of each stored passenger type
        while (true) {
            boolean hasNext = iterator.hasNext();
            // i is reset to 1 for each passenger option, so the id numbering restarts for every
            // traveler type.
            int i = 1;
            if (!hasNext) {
                break;
            }
            PassengerTypeOption option = (PassengerTypeOption) iterator.next();
            PassengerRequest.Type type = option.getType();
            TravelerType travelerType;
            switch (type) {
                case ADULT:
                    travelerType = TravelerType.TT_ADULT;
                    break;
                case CHILD_0_11:
                    travelerType = TravelerType.TT_CHILD_0_11;
                    break;
                case CHILD_12_15:
                    travelerType = TravelerType.TT_CHILD_12_15;
                    break;
                case ADULT_OVER_65:
                    travelerType = TravelerType.TT_SENIOR;
                    break;
                case YOUNG:
                    travelerType = TravelerType.TT_YOUNG;
                    break;
                default:
                    // An unmapped type returns from onCreate before the request state, the view
                    // model fields or the content are set.
                    Unreachable.noBranchMatched();
                    return;
            }
            int quantity = option.getQuantity();
            // A quantity of zero or less adds no passengers; a quantity of 2 for ADULT adds ids
            // PREF_<v>_1 and PREF_<v>_2, where v is the getValue of TT_ADULT.
            if (1 <= quantity) {
                while (true) {
                    String passengerId = "PREF_" + travelerType.getValue() + "_" + i;
                    passengers.add(new AnonymousPassengerSpecification(passengerId, null, travelerType, null, null, 26, null));
                    if (i == quantity) {
                        break;
                    }
                    i++;
                }
            }
        }
        BookingCallback callback = new BookingCallback(1, model, this);
        DispatchTask2 refresh = new DispatchTask2(0, model, BookingFulfillmentViewModel.class, "refreshOffers", "refreshOffers()V", 0, 16);
        RequestStateHolder requestState = new RequestStateHolder();
        requestState.callback = callback;
        requestState.refresh = refresh;
        // Each request field gets its own state flow seeded from the given or default request;
        // handleLocationResult later updates origin and destination through the view model.
        requestState.origin = StateFlowFactory.create(request.getOrigin());
        requestState.destination = StateFlowFactory.create(request.getDestination());
        requestState.startDate = StateFlowFactory.create(request.getStartDate());
        requestState.departing = StateFlowFactory.create(request.getDeparting());
        TripStore originList = new TripStore();
        requestState.originList = originList;
        TripStore destinationList = new TripStore();
        requestState.destinationList = destinationList;
        // originList is seeded with the derived passengers and destinationList with the
        // means-of-transportation filters.
        originList.addAll(PassengerHelper2.toList(passengers));
        destinationList.addAll(CardComposables.getMeansOfTransportationFilters());
        // The state and flow type are stored on the view model before startOrder runs and before
        // the content is set, so anything those steps trigger already sees them.
        model.requestState = requestState;
        model.flowType = tripFlowType;
        // An order is started only while the view model holds no offers, so offers that already
        // exist are kept.
        if (model.offers.isEmpty()) {
            model.startOrder(this, reconstructionContext);
        }
        TripSearchContent content = new TripSearchContent(this, 0);
        ContentSetter.setContent(this, new ComposableLambda2(content, -315610262, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every destruction finishes the view model's booking, after the base class teardown has
        // run.
        getViewModel().finishBooking();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key resets the booking job first and still reaches the base handling, whose
            // result is returned.
            getViewModel().resetBookingJob();
        }
        return super.onKeyDown(keyCode, event);
    }
}
