/*
 * Runs the check-in screen for a public-transport check-in and turns the results of check-in
 * actions into state changes, logging, tracking and sounds. onCreate gets the view model and
 * builds the sound pool. It observes the view model's check-in, check-out and change-transport
 * states, the location fix, the current beacon and the active check-in row in the database, then
 * sets the Compose content. The static handlers read the view model and the swipe state machine. A
 * finished check-out stops the tracking service and sends a check-out event to its tracker, a
 * transport change is logged, and a ticket row seeds the view model and can start tracking or a
 * transport selection from the intent extras. The static factories write the extras that onCreate
 * and handleTicketRelations read back, and onResume and onPause register and unregister the
 * Bluetooth receiver as a pair.
 */
package dk.valviza.nda.core.checkin;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.AndroidEntryPoint;

import dk.valviza.nda.core.AggressiveLocationAwareActivity;
import dk.valviza.nda.core.LocationFix;
import dk.valviza.nda.core.checkin.model.CheckInDelivery;
import dk.valviza.nda.core.checkin.purchasetabcheckin.TransportEnumKt;
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel;
import dk.valviza.nda.core.extension.TicketWithRelationsExtensionKt;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;
import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine;
import dk.valviza.nda.core.extension.ContextExtensionsKt;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.CheckInChangeResponse;
import dk.valviza.nda.repo.model.order.CheckInEndResponse;
import dk.valviza.nda.repo.model.order.DisplayOption;
import dk.valviza.nda.repo.model.order.PassengerPrice;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.order.Position;
import dk.valviza.nda.repo.model.checkin.ProblemDetails;
import dk.valviza.nda.repo.model.order.ProductSummary;
import dk.valviza.nda.repo.model.order.ProductTripPrice;
import dk.valviza.nda.repo.model.order.StopLocation;
import dk.valviza.nda.repo.model.order.SummarySpecification;
import dk.valviza.nda.repo.model.order.SummarySpecificationType;
import dk.valviza.nda.repo.model.order.Transport;
import dk.valviza.nda.repo.model.order.TransportCategory;
import dk.valviza.nda.repo.model.order.TransportOption;
import dk.valviza.nda.repo.model.order.Trip;
import dk.valviza.nda.repo.model.order.TripLeg;
import dk.valviza.nda.repo.model.order.TripLegTransport;

import java.io.Serializable;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CheckInSettings;
import unnamed.BaseTracker;
import unnamed.BeaconReading;
import unnamed.BeaconSettings;
import unnamed.BluetoothStateReceiver;
import unnamed.BrightnessController;
import unnamed.CheckInCallback;
import unnamed.CheckInContentLambda;
import unnamed.CheckInObserver;
import unnamed.CheckInSuspendBlock;
import unnamed.CheckOutEvent;
import unnamed.CheckOutTracker;
import unnamed.ProductSummaryExtensionsKt;
import unnamed.TrackerRegistry;
import unnamed.ObserverAdapter;
import unnamed.SmartCheckedOutData;
import unnamed.BeaconScanState;
import unnamed.SmartCheckinStateHolder;
import unnamed.PaymentMethods;
import unnamed.WrappedCallback;

/**
 * Hilt entry point whose generated base class extends the location-aware activity named in the
 * annotation, so injected fields and inherited location members such as getLocationViewModel come
 * from there.
 */
@AndroidEntryPoint(AggressiveLocationAwareActivity.class)
public final class MainCheckInActivity extends Hilt_MainCheckInActivity {

    /** The Compose compiler's stability marker of the class, which the lambdas of the screen read. */
    public static final int DEFAULT_VALUE = 8;

    /**
     * Filled by injection. onCheckInEnded looks up the check-out tracker in its map by class, and
     * reading it while unset throws UninitializedPropertyAccessException.
     */
    @Inject
    public TrackerRegistry trackers;
    /**
     * Assigned in onCreate. Every static handler reads it through a null check that throws
     * UninitializedPropertyAccessException naming the field, so the handlers can only run after
     * onCreate.
     */
    public CheckInViewModel viewModel;
    public BrightnessController brightnessController;
    /**
     * False unless the intent carries IS_FROM_OTHER_DEVICE as true. onCreate uses it to choose
     * which active-check-in query to observe.
     */
    public boolean isFromOtherDevice;
    /**
     * Built in onCreate and released and cleared in onDestroy. The handlers play a sound only
     * while it is non-null.
     */
    public SoundPool soundPool;
    public final AppDatabase database;
    public final CheckInSettings checkInSettings;
    /**
     * Compose state that the screen can read. Structural equality means storing an equal value
     * again does not notify readers.
     */
    public final MutableState bluetoothEnabled;
    public final ActivityResultLauncher activityLauncher;
    public final BluetoothStateReceiver bluetoothStateReceiver;

    public MainCheckInActivity() {
        super();
        NdaApplication application = NdaApplication.instance;
        database = NdaApplication.instance.getAppDatabase();
        // Shared check-in settings. onCheckInEnded reads their enabled state and opt-in flag into
        // the check-out event.
        checkInSettings = CheckInSettings.provider.get();
        // Starts as false and holds the adapter's real state once onResume has run.
        bluetoothEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches STARTED.
        activityLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WrappedCallback(2, this));
        // One receiver per activity, because onPause must unregister the same instance that
        // onResume registered.
        bluetoothStateReceiver = new BluetoothStateReceiver(4, this);
    }

    /**
     * The check-in screen as the tracking service's notifications open it; the screen reads its
     * state from the active check-in, so neither flag adds an extra.
     */
    public static Intent intent(Context context, boolean isHomeInNavigator, boolean showTb) {
        return new Intent(context, MainCheckInActivity.class);
    }

    /** The check-in screen for the active check-in, made on this device or on another one. */
    public static Intent getIntent(Context context, boolean isFromOtherDevice) {
        // onCreate reads this extra with getBoolean, so an intent from the other factories counts
        // as false.
        return new Intent(context, MainCheckInActivity.class).putExtra("IS_FROM_OTHER_DEVICE", isFromOtherDevice);
    }

    /** The check-in screen for a check-in on the departure found near the device's position. */
    public static Intent getIntent(Context context, UUID transportSearchId, TransportCategory category, LocationFix gpsFix) {
        // The UUID travels as a Serializable and the category and fix as Parcelables.
        // handleTicketRelations reads them back under the same keys only while the session is
        // READY or WAITING.
        return new Intent(context, MainCheckInActivity.class).putExtra("TRANSPORT_STOP", transportSearchId)
                .putExtra("TRANSPORT_CATEGORY", category).putExtra("TRANSPORT_LOCATION", gpsFix);
    }

    /**
     * Handles a check-out result in three ways. A null result shows "Location is null". A result
     * with data advances the state machine, stops tracking, logs, tracks and plays the check-out
     * sound. Otherwise the middleware error's detail or message becomes the screen's error.
     */
    public static void onCheckInEnded(MainCheckInActivity activity, MiddlewareResult result) {
        if (result == null) {
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setErrorMessage(null, "Location is null");
            return;
        }
        // The cast assumes the result carries a CheckInEndResponse. A result with no data skips
        // straight to the error branch below.
        CheckInEndResponse data = (CheckInEndResponse) result.getData();
        if (data != null) {
            SwipeStateMachine stateStore = SwipeStateMachine.INSTANCE;
            // The state machine learns of the check-out before the service is stopped.
            SwipeStateMachine.INSTANCE.handleUserAction(SwipeStateMachine.UserActionEnum.CO);
            CheckInTrackingService.Companion serviceCompanion = CheckInTrackingService.Companion;
            // The notification is cancelled and the stop action sent only when the service reports
            // itself running, so a check-out without tracking leaves both alone.
            if (CheckInTrackingService.Companion.isRunning()) {
                ((NotificationManager) activity.getSystemService("notification")).cancel(9132);
                NdaApplication application = NdaApplication.instance;
                NdaApplication.instance.startCheckInService("ACTION_STOP_SERVICE");
            }
            // A check-out with a total price of zero is a journey that was not charged
            boolean isNullJourney = data.getProductSummary().getProductPrice().getTotalPrice() == 0;
            String sessionId = data.getDelivery().getCheckInId();
            String batteryParam = "BATTERY_LEVEL_" + ContextExtensionsKt.getBatteryLevel(activity);
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CheckInDelivery session = viewModel.getDelivery();
            List transports;
            Transport transport;
            String icon;
            // The icon comes from the first transport of the view model's session. With no
            // session, no transport list or an empty list, null goes to iconTypeToEnum, whose enum
            // name is logged.
            if (session != null && (transports = session.getTransports()) != null
                    && (transport = (Transport) CollectionsKt.firstOrNull(transports)) != null) {
                icon = transport.getIcon();
            } else {
                icon = null;
            }
            String transportParam = Intrinsics.stringPlus("TRANSPORT_", TransportEnumKt.iconTypeToEnum(icon).name());
            // A zero-priced journey logs JOURNEY_FALSE and a charged one logs JOURNEY_TRUE.
            String journeyParam = "JOURNEY_".concat(isNullJourney ? "FALSE" : "TRUE");
            boolean isMocked;
            // Location.isMock exists from API 31 (S) only. Older devices, a missing fix and a fix
            // without a location all log MOCKED_false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CheckInViewModel viewModel2 = activity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LocationFix locationFix = viewModel2.getCurrentLocationFix();
                if (locationFix != null) {
                    Location location = locationFix.getLocation();
                    if (location != null && location.isMock()) {
                        isMocked = true;
                    } else {
                        isMocked = false;
                    }
                } else {
                    isMocked = false;
                }
            } else {
                isMocked = false;
            }
            String mockedParam = "MOCKED_" + isMocked;
            CheckInViewModel viewModel3 = activity.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Speed is logged only when the fix reports one. Location.getSpeed is in metres per
            // second and is rounded, so 4.6 logs SPEED_5, and any missing piece logs SPEED_null.
            LocationFix locationFix = viewModel3.getCurrentLocationFix();
            Integer speed;
            if (locationFix != null) {
                Location location = locationFix.getLocation();
                if (location != null && location.hasSpeed()) {
                    CheckInViewModel viewModel4 = activity.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    LocationFix currentFix = viewModel4.getCurrentLocationFix();
                    if (currentFix != null) {
                        Location currentLocation = currentFix.getLocation();
                        if (currentLocation != null) {
                            speed = MathKt.roundToInt(currentLocation.getSpeed());
                        } else {
                            speed = null;
                        }
                    } else {
                        speed = null;
                    }
                } else {
                    speed = null;
                }
            } else {
                speed = null;
            }
            // Log parameters in fixed order: battery, transport, journey, mocked, speed. The
            // check-in id is passed as the session id.
            String[] params = CollectionsKt.listOf(new String[]{batteryParam, transportParam, journeyParam,
                    mockedParam, "SPEED_" + speed}).toArray(new String[0]);
            String[] paramsCopy = Arrays.copyOf(params, params.length);
            Logger.Companion.log(Logger.Screen.SWIPE_ACTIVE_CHECKIN, Logger.Source.BOTTOM_CONTINUE_BUTTON,
                    Logger.ActionType.TAP, sessionId, paramsCopy);
            String checkInId = data.getDelivery().getCheckInId();
            ProductSummary productSummary = data.getProductSummary();
            CheckInSettings checkInSettings = activity.checkInSettings;
            int totalPrice = productSummary.getProductPrice().getTotalPrice();
            StopLocation originStop = ProductSummaryExtensionsKt.getOriginStop(productSummary);
            String originName;
            if (originStop != null) {
                originName = originStop.getName();
            } else {
                originName = null;
            }
            // A missing origin or destination stop becomes an empty string in the event instead of
            // null.
            String origin = originName == null ? "" : originName;
            StopLocation destinationStop = ProductSummaryExtensionsKt.getDestinationStop(productSummary);
            String destinationName;
            if (destinationStop != null) {
                destinationName = destinationStop.getName();
            } else {
                destinationName = null;
            }
            String destination = destinationName == null ? "" : destinationName;
            int durationMinutes = ProductSummaryExtensionsKt.getDurationMinutes(productSummary);
            Iterator<Trip> tripIterator = productSummary.getTrips().iterator();
            // Sums the change counts of all trips, with null counted as zero. Trips with counts 1,
            // null and 2 give 3.
            int changeTotal = 0;
            while (tripIterator.hasNext()) {
                Integer changeCount = tripIterator.next().getChangeCount();
                changeTotal += changeCount != null ? changeCount.intValue() : 0;
            }
            // Collects distinct zone numbers over every leg of every trip. Legs passing zones [1,
            // 2] and [2, 3] give [1, 2, 3], so zoneCount is 3.
            ArrayList<Integer> zones = new ArrayList<>();
            Iterator<Trip> zoneTripIterator = productSummary.getTrips().iterator();
            while (zoneTripIterator.hasNext()) {
                Iterable<TripLeg> tripLegs = zoneTripIterator.next().getTripLegs();
                if (tripLegs != null) {
                    for (TripLeg leg : tripLegs) {
                        Iterator<Integer> zoneIterator = leg.getPassedZones().iterator();
                        while (zoneIterator.hasNext()) {
                            int zone = zoneIterator.next().intValue();
                            if (!zones.contains(zone)) {
                                zones.add(Integer.valueOf(zone));
                            }
                        }
                    }
                }
            }
            int zoneCount = zones.size();
            OffsetDateTime departureTime = ProductSummaryExtensionsKt.getDepartureTime(productSummary);
            // A missing departure or arrival time is sent as epoch second 0.
            long departureEpoch = departureTime != null ? departureTime.toEpochSecond() : 0L;
            OffsetDateTime arrivalTime = ProductSummaryExtensionsKt.getArrivalTime(productSummary);
            long arrivalEpoch = arrivalTime != null ? arrivalTime.toEpochSecond() : 0L;
            // Distinct specification types that are not base prices, gathered over every passenger
            // price of every trip price.
            ArrayList<SummarySpecificationType> discountTypes = new ArrayList<>();
            // Price specifications of these types are not counted as discounts
            List basePriceTypes = CollectionsKt.listOf(new SummarySpecificationType[]{SummarySpecificationType.BASIC_PRICE,
                    SummarySpecificationType.NORMAL_PRICE, SummarySpecificationType.FINAL_PRICE,
                    SummarySpecificationType.GROUP_PRICE, SummarySpecificationType.STANDARD_PRICE,
                    SummarySpecificationType.INTERMEDIATE_PRICE});
            Iterator<ProductTripPrice> tripPriceIterator = productSummary.getProductPrice().getProductTripPrices().iterator();
            while (tripPriceIterator.hasNext()) {
                Iterator<PassengerPrice> passengerPriceIterator = tripPriceIterator.next().getTripPrice().getPassengerPrices().iterator();
                while (passengerPriceIterator.hasNext()) {
                    Iterable<SummarySpecification> summarySpecifications = passengerPriceIterator.next().getSummarySpecifications();
                    ArrayList<SummarySpecification> filtered = new ArrayList<>();
                    for (SummarySpecification specification : summarySpecifications) {
                        if (!basePriceTypes.contains(specification.getType())) {
                            filtered.add(specification);
                        }
                    }
                    // A type already seen for another passenger or trip is not added again. Two
                    // passengers with the same non-base type plus a BASIC_PRICE entry count as one
                    // discount.
                    for (SummarySpecification specification : filtered) {
                        if (!discountTypes.contains(specification.getType())) {
                            discountTypes.add(specification.getType());
                        }
                    }
                }
            }
            int discountCount = discountTypes.size();
            boolean isLoggedIn = AuthStateManager.INSTANCE.getAuthState().isAuthorized();
            // enabledState is read as a Compose State holding a Boolean. A null value or a null
            // opt-in flag counts as false.
            Boolean enabled = (Boolean) ((State) checkInSettings.enabledState).getValue();
            boolean isEnabled = enabled != null ? enabled.booleanValue() : false;
            Boolean optedIn = checkInSettings.isOptedIn();
            boolean isOptedIn = optedIn != null ? optedIn.booleanValue() : false;
            Iterator<Trip> providerTripIterator = productSummary.getTrips().iterator();
            // Takes the first space-separated word of each transport name and appends it after ",
            // ". Names "Bus 150" and "Train 12" build ", Bus, Train".
            String providerNames = "";
            while (providerTripIterator.hasNext()) {
                Iterable<TripLeg> tripLegs = providerTripIterator.next().getTripLegs();
                if (tripLegs != null) {
                    for (TripLeg leg : tripLegs) {
                        Iterator<TripLegTransport> transportIterator = leg.getTransports().iterator();
                        while (transportIterator.hasNext()) {
                            Object providerName = StringsKt.split(transportIterator.next().getName(), new String[]{" "}, false, 0).get(0);
                            providerNames = providerNames + ", " + providerName;
                        }
                    }
                }
            }
            // Removing the first ", " turns ", Bus, Train" into "Bus, Train". With no transports
            // both lists stay empty strings.
            String providerNameList = StringsKt.replaceFirst(providerNames, ", ", "", false);
            Iterator<Trip> numberTripIterator = productSummary.getTrips().iterator();
            // Transport numbers are joined the same way as the names, so numbers 150 and 12 end up
            // as "150, 12".
            String providerIds = "";
            while (numberTripIterator.hasNext()) {
                Iterable<TripLeg> tripLegs = numberTripIterator.next().getTripLegs();
                if (tripLegs != null) {
                    for (TripLeg leg : tripLegs) {
                        Iterator<TripLegTransport> transportIterator = leg.getTransports().iterator();
                        while (transportIterator.hasNext()) {
                            String number = transportIterator.next().getNumber();
                            providerIds = providerIds + ", " + number;
                        }
                    }
                }
            }
            String providerIdList = StringsKt.replaceFirst(providerIds, ", ", "", false);
            // The arguments are positional. The values computed above fill their slots in this
            // order, around literals that are the same for every check-out.
            CheckOutEvent event = new CheckOutEvent(totalPrice, "TICKET", "REJSEKORT", "PERIOD_BASED", "rejsekort", "Standard",
                    origin, destination, durationMinutes, changeTotal, zoneCount, 0, departureEpoch, arrivalEpoch,
                    discountCount, isLoggedIn, isEnabled, isOptedIn, providerNameList, providerIdList, false, checkInId);
            TrackerRegistry trackers = activity.trackers;
            if (trackers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackers");
                throw null;
            }
            // The registry map is keyed by tracker class, so the lookup returns whatever was
            // registered for CheckOutTracker. A value of another type is treated as missing.
            BaseTracker tracker = (BaseTracker) TypeIntrinsics.asMutableMap(trackers.map).get(CheckOutTracker.class);
            CheckOutTracker checkOutTracker = tracker instanceof CheckOutTracker ? (CheckOutTracker) tracker : null;
            // Without the tracker the method logs an error and returns, so neither the
            // null-journey check nor the sound runs.
            if (checkOutTracker == null) {
                Logger.Companion.log(Log.ERROR, "STATE", "Tracker of type " + CheckOutTracker.class.getSimpleName() + " not found");
                return;
            }
            checkOutTracker.track(event);
            // The first trip's duration is read as an ISO-8601 duration. "PT6M" is 360 seconds,
            // which is over 300 and logs a non-fatal LongNullJourneyException. An empty trip list
            // throws NoSuchElementException and unparsable text throws DateTimeParseException.
            if (isNullJourney) {
                Duration duration = Duration.parse(CollectionsKt.first(data.getProductSummary().getTrips()).getDuration());
                if (duration.getSeconds() > 300L) {
                    Logger.logError("STATE", "Long null-journey, logging non-fatal exception",
                            new LongNullJourneyException("Long null-journey of " + duration.getSeconds() + " secs"));
                }
            }
            SoundPool soundPool = activity.soundPool;
            // With a sound pool the success path ends here after the sound.
            if (soundPool != null) {
                PaymentMethods.playSound(soundPool, activity, R.raw.checkin_sound_check_out);
                return;
            }
        }
        // The problem details' detail text is preferred. When the error, its problem details or
        // the detail is null, the error's plain message is used instead.
        MiddlewareError middlewareError = result.getMiddlewareError();
        ProblemDetails problemDetails;
        String detail;
        if (middlewareError == null || (problemDetails = middlewareError.getProblemDetails()) == null
                || (detail = problemDetails.getDetail()) == null) {
            MiddlewareError fallbackError = result.getMiddlewareError();
            if (fallbackError != null) {
                detail = fallbackError.getMessage();
            } else {
                detail = null;
            }
        }
        // With neither text available nothing is logged and the screen's error is left unchanged.
        if (detail != null) {
            Logger.Companion.log(Log.DEBUG, "UI", "Failure: ".concat(detail));
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setErrorMessage(null, detail);
        }
    }

    /**
     * Handles a change-transport result. A null result shows "Unknown error". A result with data
     * sends the state machine a CT action, logs the change with its location source and plays the
     * change sound. Otherwise the middleware error's message, if any, is logged and shown.
     */
    public static void handleChangeTransportResult(MainCheckInActivity activity, MiddlewareResult result) {
        if (result == null) {
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setErrorMessage(null, "Unknown error");
            return;
        }
        // The cast assumes the result carries a CheckInChangeResponse. Without data the error
        // branch below runs.
        CheckInChangeResponse data = (CheckInChangeResponse) result.getData();
        if (data != null) {
            SwipeStateMachine stateStore = SwipeStateMachine.INSTANCE;
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The selected transport's full name is formatted into the done-title string. A
            // missing selection or display option passes null.
            TransportOption transportOption = viewModel.getSelectedTransport();
            DisplayOption displayOption;
            String fullName;
            if (transportOption != null && (displayOption = transportOption.getDisplayOption()) != null) {
                fullName = displayOption.getFullName();
            } else {
                fullName = null;
            }
            String message = activity.getString(R.string.sw_output_change_transport_done_title, fullName);
            // The state machine records the transport change before it is logged.
            SwipeStateMachine.INSTANCE.handleUserAction(SwipeStateMachine.UserActionEnum.CT);
            String sessionId = data.getDelivery().getCheckInId();
            String batteryParam = "BATTERY_LEVEL_" + ContextExtensionsKt.getBatteryLevel(activity);
            CheckInViewModel viewModel2 = activity.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            TransportOption transportOption2 = viewModel2.getSelectedTransport();
            DisplayOption displayOption2;
            String iconType;
            if (transportOption2 != null && (displayOption2 = transportOption2.getDisplayOption()) != null) {
                iconType = displayOption2.getIconType();
            } else {
                iconType = null;
            }
            // The icon type is taken from the view model's selected transport, not from the
            // session's first transport as on check-out.
            String transportParam = Intrinsics.stringPlus("TRANSPORT_", TransportEnumKt.iconTypeToEnum(iconType).name());
            Boolean isMocked;
            // Unlike the check-out log, a missing fix on API 31 and above logs MOCKED_null here.
            // Below API 31 it is always MOCKED_false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CheckInViewModel viewModel3 = activity.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LocationFix locationFix = viewModel3.getCurrentLocationFix();
                if (locationFix != null) {
                    Location location = locationFix.getLocation();
                    if (location != null) {
                        isMocked = location.isMock();
                    } else {
                        isMocked = null;
                    }
                } else {
                    isMocked = null;
                }
            } else {
                isMocked = Boolean.FALSE;
            }
            String mockedParam = "MOCKED_" + isMocked;
            CheckInViewModel viewModel3 = activity.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LocationFix locationFix = viewModel3.getCurrentLocationFix();
            Integer speed;
            if (locationFix != null) {
                Location location = locationFix.getLocation();
                if (location != null && location.hasSpeed()) {
                    CheckInViewModel viewModel4 = activity.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    LocationFix currentFix = viewModel4.getCurrentLocationFix();
                    if (currentFix != null) {
                        Location currentLocation = currentFix.getLocation();
                        if (currentLocation != null) {
                            speed = MathKt.roundToInt(currentLocation.getSpeed());
                        } else {
                            speed = null;
                        }
                    } else {
                        speed = null;
                    }
                } else {
                    speed = null;
                }
            } else {
                speed = null;
            }
            String speedParam = "SPEED_" + speed;
            CheckInViewModel viewModel4 = activity.viewModel;
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // LOCATION_SOURCE_Beacon is logged when BeaconScanState currently holds a beacon, and
            // LOCATION_SOURCE_GPS otherwise.
            String[] params = CollectionsKt.listOf(new String[]{batteryParam, transportParam, mockedParam, speedParam,
                    "LOCATION_SOURCE_".concat(BeaconScanState.currentBeacon.getValue() != null ? "Beacon" : "GPS")})
                    .toArray(new String[0]);
            String[] paramsCopy = Arrays.copyOf(params, params.length);
            Logger.Companion.log(Logger.Screen.SWIPE_ACTIVE_CHECKIN, Logger.Source.SWIPE_CHANGE_TRANSPORT,
                    Logger.ActionType.TAP, sessionId, paramsCopy);
            SoundPool soundPool = activity.soundPool;
            // The change sound plays only while the sound pool exists, and the success path ends
            // there.
            if (soundPool != null) {
                PaymentMethods.playSound(soundPool, activity, R.raw.checkin_sound_change_transport);
                return;
            }
        }
        // Only the middleware error's plain message is used here. Problem details are not read,
        // and a null error or message leaves the screen unchanged.
        MiddlewareError middlewareError = result.getMiddlewareError();
        if (middlewareError != null) {
            String message = middlewareError.getMessage();
            if (message != null) {
                Logger.Companion.log(Log.DEBUG, "UI", "Failure: ".concat(message));
                CheckInViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.setErrorMessage(null, message);
            }
        }
    }

    /**
     * Handles the active check-in row from the database. A non-null row is converted and may
     * replace the view model's session and start tracking. The intent extras are then read whether
     * or not a row arrived, to start a transport selection or to log how the screen was opened.
     */
    public static void handleTicketRelations(MainCheckInActivity activity, TicketWithRelations relations) {
        if (relations != null) {
            CheckInDelivery ticket = TicketWithRelationsExtensionKt.toCheckInDelivery(relations);
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CheckInDelivery currentSession = viewModel.getDelivery();
            // A session already FINALIZED in the view model is kept, so a later row cannot
            // overwrite a finished check-in. With no current session the converted row is always
            // installed.
            if ((currentSession != null ? currentSession.getStatus() : null) != CheckInDelivery.Status.FINALIZED) {
                CheckInViewModel viewModel2 = activity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel2.initDelivery(ticket);
            }
            // Only an INITIALIZED check-in may start tracking, and only on the device whose
            // installation id matches the row's.
            if (ticket.getStatus() == CheckInDelivery.Status.INITIALIZED) {
                String installationId = ticket.getInstallationId();
                NdaApplication application = NdaApplication.instance;
                // Only the device that started the check-in runs the tracking service
                if (Intrinsics.areEqual(installationId, NdaApplication.instance.getInstallationId())) {
                    CheckInTrackingService.Companion serviceCompanion = CheckInTrackingService.Companion;
                    // A running service is left alone. The CI action is sent only when the state
                    // machine is still in its initial state, so a resumed service does not restart
                    // the swipe flow.
                    if (!CheckInTrackingService.Companion.isRunning()) {
                        NdaApplication.instance.startCheckInService("ACTION_START_OR_RESUME_SERVICE");
                        if (SwipeStateMachine.INSTANCE.getState().getValue() instanceof SwipeStateMachine.State.InitialState) {
                            SwipeStateMachine.INSTANCE.handleUserAction(SwipeStateMachine.UserActionEnum.CI);
                        }
                    }
                }
            }
        }
        // An intent without extras ends the method here.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            CheckInViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CheckInDelivery session = viewModel.getDelivery();
            CheckInDelivery.Status ticketStatus;
            if (session != null) {
                ticketStatus = session.getStatus();
            } else {
                ticketStatus = null;
            }
            // No session in the view model means no status and nothing to do with the extras.
            if (ticketStatus != null) {
                // Only a session ready for check-in can start a transport selection from the
                // intent. A finalized session only reports how the screen was opened.
                switch (ticketStatus) {
                    case READY:
                    case WAITING: {
                        // The typed Bundle getters are only used above API 33
                        int sdkInt = Build.VERSION.SDK_INT;
                        Serializable serializable;
                        // From API 34 the typed getters are used. Older releases use the untyped
                        // getter with an instanceof check, so an extra of the wrong type reads as
                        // null in both cases.
                        if (sdkInt > 33) {
                            serializable = extras.getSerializable("TRANSPORT_STOP", UUID.class);
                        } else {
                            Serializable rawStop = extras.getSerializable("TRANSPORT_STOP");
                            serializable = (UUID) (!(rawStop instanceof UUID) ? null : rawStop);
                        }
                        UUID uuid = (UUID) serializable;
                        // A transport selection needs the stop UUID, the category and a location
                        // fix. Any of them missing leads to the break with nothing started.
                        if (uuid != null) {
                            Parcelable categoryParcelable;
                            if (sdkInt > 33) {
                                categoryParcelable = extras.getParcelable("TRANSPORT_CATEGORY", TransportCategory.class);
                            } else {
                                Parcelable rawCategory = extras.getParcelable("TRANSPORT_CATEGORY");
                                categoryParcelable = (TransportCategory) (!(rawCategory instanceof TransportCategory) ? null
                                        : rawCategory);
                            }
                            TransportCategory category = (TransportCategory) categoryParcelable;
                            if (category != null) {
                                Parcelable locationParcelable;
                                if (sdkInt > 33) {
                                    // The location extra is the position the view model takes;
                                    // a beacon reading is read as well.
                                    locationParcelable = extras.getParcelable("TRANSPORT_LOCATION", LocationFix.class);
                                } else {
                                    Parcelable rawLocation = extras.getParcelable("TRANSPORT_LOCATION");
                                    locationParcelable = (LocationFix) (!(rawLocation instanceof LocationFix) ? null : rawLocation);
                                }
                                LocationFix locationFix = (LocationFix) locationParcelable;
                                Parcelable beaconParcelable;
                                if (sdkInt > 33) {
                                    beaconParcelable = extras.getParcelable("TRANSPORT_BEACON", BeaconReading.class);
                                } else {
                                    Parcelable rawBeacon = extras.getParcelable("TRANSPORT_BEACON");
                                    beaconParcelable = (BeaconReading) (!(rawBeacon instanceof BeaconReading) ? null : rawBeacon);
                                }
                                BeaconReading beaconReading = (BeaconReading) beaconParcelable;
                                // A transport selection needs the device's position fix, so without
                                // one nothing is launched and the method falls through to the break.
                                if (locationFix != null) {
                                    CheckInViewModel viewModel2 = activity.viewModel;
                                    if (viewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // The view model takes the transport search, the category and the fix: it
                                    // sets the passenger type by the profile's age, picks the category's only
                                    // option (several open the selector) and starts the session timeout.
                                    viewModel2.initCheckInData(uuid, category, locationFix);
                                    CheckInViewModel viewModel3 = activity.viewModel;
                                    if (viewModel3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // Payment methods are fetched only after the check-in data is
                                    // set. The return skips the rest of the switch.
                                    viewModel3.fetchPaymentMethods(activity);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                    case FINALIZED: {
                        // getBoolean returns false for a missing key, so intents without the flag
                        // log nothing.
                        boolean fromNotification = extras.getBoolean("IS_FROM_NOTIFICATION");
                        Logger.ActionType action = Logger.ActionType.TAP;
                        Logger.Screen screen = Logger.Screen.NA;
                        String relaunchSessionId = "";
                        // A reminder tap is logged with the current check-in id, or an empty id
                        // when there is none.
                        if (fromNotification) {
                            CheckInViewModel viewModel2 = activity.viewModel;
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            CheckInDelivery currentSession = viewModel2.getDelivery();
                            String reminderSessionId;
                            if (currentSession == null || (reminderSessionId = currentSession.getCheckInId()) == null) {
                                reminderSessionId = "";
                            }
                            String[] noParams = new String[0];
                            Logger.Companion.log(screen, Logger.Source.SWIPE_CO_REMINDER, action, reminderSessionId, noParams);
                        }
                        // A relaunch tap is logged as a nudge with the current check-in id, or an
                        // empty string when there is none.
                        if (extras.getBoolean("IS_FROM_RELAUNCH_NOTIFICATION")) {
                            CheckInViewModel viewModel2 = activity.viewModel;
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            CheckInDelivery currentSession = viewModel2.getDelivery();
                            if (currentSession != null) {
                                String currentCheckInId = currentSession.getCheckInId();
                                if (currentCheckInId != null) {
                                    relaunchSessionId = currentCheckInId;
                                }
                            }
                            String[] noParams = new String[0];
                            Logger.Companion.log(screen, Logger.Source.SWIPE_RELAUNCH_NUDGE, action, relaunchSessionId, noParams);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs super.onCreate first so injection and the base class's setup are done before the view
     * model and observers are created. The view model must be set before anything that calls the
     * static handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Uses the activity's own store, factory and extras, so the view model survives
        // configuration changes.
        ViewModelProvider variantHolder = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CheckInViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name to build the key from.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as the one ViewModelProvider.get(Class) builds, so any lookup
        // by class in this store returns this instance.
        this.viewModel = (CheckInViewModel) variantHolder.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        this.brightnessController = new BrightnessController(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // At most one stream plays at a time, with notification usage and sonification content
        // type, on the notification stream for older audio APIs.
        this.soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build()).build();
        BaseBundle extras = getIntent().getExtras();
        // Opening from a smart checked-out notification publishes the check-out to
        // SmartCheckinStateHolder instead of launching the coroutine.
        if (extras != null && extras.getBoolean("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION")) {
            String checkInId = extras.getString("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION_CHECKIN_ID");
            String checkOutTime = extras.getString("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION_TIME");
            // With the flag set but either string missing, the holder is not set and the coroutine
            // is not launched.
            if (checkInId != null && checkOutTime != null) {
                SmartCheckinStateHolder events = SmartCheckinStateHolder.INSTANCE;
                // The check-out time is parsed from its JSON text form before it is stored.
                events.setSmartCheckedOut(new SmartCheckedOutData(checkInId, StringExtensionsKt.dateTimeFromJson(checkOutTime)));
                // The summary shows once the check-out is known; the swipe backend has no
                // summary of its own to fetch by the check-in id.
            }
        } else {
            // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInSuspendBlock(this, null, 1));
        }
        CheckInViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each observer is tied to this activity's lifecycle, receives values only while it is at
        // least started, and is removed when it is destroyed.
        LiveData navigationEvents = viewModel.getCheckInState();
        CheckInCallback navigationCallback = new CheckInCallback(this, 1);
        navigationEvents.observe(this, new ObserverAdapter(navigationCallback, 4));
        CheckInViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData errorEvents = viewModel2.getCheckOutState();
        CheckInCallback errorCallback = new CheckInCallback(this, 2);
        errorEvents.observe(this, new ObserverAdapter(errorCallback, 4));
        CheckInViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData sessionEvents = viewModel3.getChangeTransportState();
        CheckInCallback sessionCallback = new CheckInCallback(this, 3);
        sessionEvents.observe(this, new ObserverAdapter(sessionCallback, 4));
        // The location fix comes from the inherited location view model.
        LiveData statusEvents = getLocationViewModel().getLocationFix();
        CheckInCallback statusCallback = new CheckInCallback(this, 4);
        statusEvents.observe(this, new ObserverAdapter(statusCallback, 4));
        // The flow is turned into LiveData with a 5000 ms timeout. Collection continues for five
        // seconds after the last observer goes inactive, so a short stop such as a rotation does
        // not restart it.
        LiveData messageEvents = FlowLiveDataConversions.asLiveData(BeaconScanState.currentBeacon, EmptyCoroutineContext.INSTANCE, 5000L);
        CheckInCallback messageCallback = new CheckInCallback(this, 5);
        messageEvents.observe(this, new ObserverAdapter(messageCallback, 4));
        // Content is drawn edge to edge behind the system bars, so the Compose content has to
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        CheckInContentLambda content = new CheckInContentLambda(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1383956651, true, content));
        BaseBundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            // Read after setContent but before the database query below, which is the one place
            // here that branches on it.
            this.isFromOtherDevice = extras2.getBoolean("IS_FROM_OTHER_DEVICE");
        }
        boolean fromOtherDevice = this.isFromOtherDevice;
        AppDatabase database = this.database;
        // Exactly one active-check-in query is observed, chosen by the flag. Both are keyed by
        // this installation's id, and their results reach the CheckInObserver instances.
        if (fromOtherDevice) {
            NdaApplication application = NdaApplication.instance;
            database.getActiveCheckInDeliveryOtherDeviceAsync(NdaApplication.instance.getInstallationId()).observe(this,
                    new CheckInObserver(this, 0));
            return;
        }
        NdaApplication application = NdaApplication.instance;
        database.getActiveCheckInDeliveryAsync(NdaApplication.instance.getInstallationId()).observe(this,
                new CheckInObserver(this, 1));
    }

    /**
     * Unregisters the Bluetooth receiver registered in onResume and logs an UNLOAD event recording
     * whether card payment and the payment app are available.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Valid only because onResume registered the same receiver. Each onPause follows a
        // matching onResume.
        unregisterReceiver(bluetoothStateReceiver);
        CheckInViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        List paymentMethods = viewModel.getPaymentMethods();
        // True when at least one enabled card payment method is available
        boolean hasCardPayment = false;
        // A null or empty list gives false. The loop stops at the first card method that is
        // enabled.
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            Iterator iterator = paymentMethods.iterator();
            while (iterator.hasNext()) {
                PaymentMethodItem item = (PaymentMethodItem) iterator.next();
                if (item.getCardPaymentMethod() != null && item.getEnabled()) {
                    hasCardPayment = true;
                    break;
                }
            }
        }
        Context applicationContext = getApplicationContext();
        boolean hasMobilePay = PaymentMethods.isMobilePayInstalled(applicationContext);
        String cardOption = hasCardPayment ? "TRUE" : "FALSE";
        String mobilePayOption = hasMobilePay ? "TRUE" : "FALSE";
        Logger.Screen screen = Logger.Screen.SWIPE_ACTIVE_CHECKIN;
        // Debug text mirroring the structured event logged below.
        Logger.Companion.log(Log.DEBUG, "STATE",
                "screen = " + screen + ", source = Logger.Source.NA, type = Logger.ActionType.UNLOAD,PARAM1=PAYMENT_OPTION_"
                        + cardOption + "PARAM2=PAYMENT_OPTION_MOBILEPAY_" + mobilePayOption);
        // One enabled card and no payment app give PAYMENT_OPTION_TRUE and a second parameter
        // ending in _FALSE.
        String[] params = CollectionsKt.listOf(new String[]{"PAYMENT_OPTION_".concat(hasCardPayment ? "TRUE" : "FALSE"),
                "PAYMENT_OPTION_MOBILEPAY_".concat(hasMobilePay ? "TRUE" : "FALSE")}).toArray(new String[0]);
        String[] paramsCopy = Arrays.copyOf(params, params.length);
        // Logged with an empty session id, unlike the action logs that carry the check-in id.
        Logger.Companion.log(screen, Logger.Source.NA, Logger.ActionType.UNLOAD, "", paramsCopy);
    }

    /**
     * Registers the Bluetooth state receiver and reads the adapter's current state, because the
     * broadcast only reports changes made after registration.
     */
    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to the receiver, while the system's
        // adapter state broadcast still reaches it.
        ContextCompat.registerReceiver(this, bluetoothStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        BluetoothManager manager = (BluetoothManager) getSystemService("bluetooth");
        BluetoothAdapter adapter;
        if (manager != null) {
            adapter = manager.getAdapter();
        } else {
            adapter = null;
        }
        // A missing Bluetooth service or adapter counts as disabled.
        Boolean enabled = adapter != null && adapter.isEnabled();
        bluetoothEnabled.setValue(enabled);
    }

    /**
     * Releases the sound pool before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        SoundPool pool = this.soundPool;
        if (pool != null) {
            // Clearing the field after release makes any later handler call skip the sound instead
            // of using a released pool.
            pool.release();
            this.soundPool = null;
        }
        super.onDestroy();
    }
}
