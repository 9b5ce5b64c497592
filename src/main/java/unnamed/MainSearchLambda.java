/*
 * Each instance pairs the activity with a variant, and invoke reads its two untyped arguments
 * according to that variant. The content variant takes a Composer and change flags. It shows the
 * purchase-done navigation when the search view model has confirmed deliveries and the ticket-flow
 * navigation otherwise, and it remembers its callbacks in the composition. Two of those callbacks
 * are further instances of this class with variants 1 and 2, so date and location clicks from the
 * ticket flow come back here. The date handler opens a picker whose selection goes to the
 * activity, and the location handler starts the location search through the activity's launcher.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.dialog.DateTimePickerDialog;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.core.search.navigation.NavigationPurchaseDoneKt;
import dk.valviza.nda.core.search.navigation.NavigationTicketFlowKt;
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of the main search screen. The variant picks the behaviour:
 * 0 renders the screen content, 1 opens the date/time picker and any
 * other value opens the location search.
 */
public final class MainSearchLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke; 0 and 1 are matched exactly, and every other value, including
     * the 2 used below, runs the location search.
     */
    public final int variant;
    public final MainSearchActivity activity;

    public MainSearchLambda(MainSearchActivity mainSearchActivity, int variant) {
        this.variant = variant;
        this.activity = mainSearchActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit done = Unit.INSTANCE;
        MainSearchActivity activity = this.activity;
        // Starts true and is cleared only by the destination checks of the location branch; the
        // other branches ignore it.
        boolean currentLocationSet = true;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Runs the body unless the composer may skip it. When changed & 3 is 2, for
                    // instance changed = 6, the inputs are reported unchanged and skipToGroupEnd
                    // below keeps the previous output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        List results = activity.getSearchViewModel().getConfirmedDeliveries();
                        Object empty = Composer.Companion.getEmpty();
                        Unit shown;
                        // A null list means nothing is confirmed, so this branch emits an empty
                        // group and leaves shown null, which selects the search form.
                        if (results == null) {
                            composer.startReplaceGroup(-25912595);
                            composer.endReplaceGroup();
                            shown = null;
                        } else {
                            // The two branches use distinct group keys, so the composer can tell
                            // them apart when the results switch between null and non-null.
                            composer.startReplaceGroup(-25912594);
                            // The remembered controller is also written to the activity's
                            // routeController field on every composition of this branch.
                            NavHostController controller = activity.routeController =
                                    NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                            FragmentManager host = activity.getFragmentHost();
                            Journey outbound = activity.getSearchViewModel().getSelectionState().getJourney();
                            Journey inbound = activity.getSearchViewModel().getSelectionStateReturn().getJourney();
                            // The callback is rebuilt only when the activity instance changed or
                            // nothing is remembered yet, so recompositions reuse the same object.
                            boolean changedActivity = composer.changedInstance(activity);
                            Object callback = composer.rememberedValue();
                            if (changedActivity || callback == empty) {
                                callback = new MainSearchCallback(activity, 2);
                                composer.updateRememberedValue(callback);
                            }
                            NavigationPurchaseDoneKt.NavigationPurchaseDone(controller, host, outbound, inbound, results,
                                    (Function0) callback, composer, 0, 0);
                            composer.endReplaceGroup();
                            shown = done;
                        }
                        // Without results the search form is shown instead
                        if (shown == null) {
                            composer.startReplaceGroup(-25300468);
                            TicketFlowViewModel viewModel = activity.getSearchViewModel();
                            FragmentManager host = activity.getFragmentHost();
                            // The five callbacks below follow the same remember pattern;
                            // remembered values are read by position in the composition, so their
                            // order has to stay fixed.
                            boolean changed1 = composer.changedInstance(activity);
                            Object remembered1 = composer.rememberedValue();
                            if (changed1 || remembered1 == empty) {
                                // Variant 1 makes this instance the date click handler given to
                                // the ticket flow.
                                remembered1 = new MainSearchLambda(activity, 1);
                                composer.updateRememberedValue(remembered1);
                            }
                            Function2 onDateClick = (Function2) remembered1;
                            boolean changed2 = composer.changedInstance(activity);
                            Object remembered2 = composer.rememberedValue();
                            if (changed2 || remembered2 == empty) {
                                remembered2 = new MainSearchCallback(activity, 3);
                                composer.updateRememberedValue(remembered2);
                            }
                            Function0 callback3 = (Function0) remembered2;
                            boolean changed3 = composer.changedInstance(activity);
                            Object remembered3 = composer.rememberedValue();
                            if (changed3 || remembered3 == empty) {
                                // Variant 2 falls into the default branch, which makes this
                                // instance the location click handler.
                                remembered3 = new MainSearchLambda(activity, 2);
                                composer.updateRememberedValue(remembered3);
                            }
                            Function2 onLocationClick = (Function2) remembered3;
                            boolean changed4 = composer.changedInstance(activity);
                            Object remembered4 = composer.rememberedValue();
                            if (changed4 || remembered4 == empty) {
                                remembered4 = new MainSearchCallback(activity, 4);
                                composer.updateRememberedValue(remembered4);
                            }
                            Function0 callback4 = (Function0) remembered4;
                            boolean changed5 = composer.changedInstance(activity);
                            Object remembered5 = composer.rememberedValue();
                            if (changed5 || remembered5 == empty) {
                                remembered5 = new MainSearchCallback(activity, 0);
                                composer.updateRememberedValue(remembered5);
                            }
                            NavigationTicketFlowKt.NavigationTicketFlow(viewModel, host, onDateClick, callback3, onLocationClick, callback4,
                                    (Function0) remembered5, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // This empty group, with its own key, keeps the group layout
                            // consistent when the purchase-done branch ran.
                            composer.startReplaceGroup(-1940498045);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Date handler: the first argument is the request being edited, and the second
                    // is the earliest date the picker allows.
                    JourneySearchRequest request = (JourneySearchRequest) o;
                    OffsetDateTime minDate = (OffsetDateTime) o1;
                    // A null request opens nothing and still returns Unit.
                    if (request != null) {
                        // Saved on the activity before the dialog opens; indexOf compares with
                        // equals and gives -1 when the request is not in the list.
                        activity.selectedRequestIndex = activity.getSearchViewModel().getRequests().indexOf(request);
                        OffsetDateTime requestStart = request.getStartDate();
                        // OffsetDateTime.MIN marks a request with no start, and in that case the
                        // picker starts at the current time.
                        OffsetDateTime unset = OffsetDateTime.MIN;
                        OffsetDateTime startDate;
                        if (Intrinsics.areEqual(requestStart, unset)) {
                            startDate = OffsetDateTime.now();
                        } else {
                            startDate = request.getStartDate();
                        }
                        // The second request may not start before the first one
                        if (activity.selectedRequestIndex == 1) {
                            // Index 1 means the list has a first element, so first cannot throw
                            // here. If the first request starts at 10:00 and this one is unset or
                            // starts at 09:00, the picker opens at 10:00; a start of 11:00 is
                            // kept.
                            if (Intrinsics.areEqual(request.getStartDate(), unset)) {
                                startDate = CollectionsKt.first(activity.getSearchViewModel().getRequests()).getStartDate();
                            } else if (request.getStartDate()
                                    .isBefore(CollectionsKt.first(activity.getSearchViewModel().getRequests()).getStartDate())) {
                                startDate = CollectionsKt.first(activity.getSearchViewModel().getRequests()).getStartDate();
                            }
                        }
                        // The latest selectable date is a remote config value read as epoch
                        // seconds and placed in the Europe/Copenhagen zone, with the hour set to
                        // 12 and minutes and seconds kept.
                        OffsetDateTime maxDate = OffsetDateTime.ofInstant(Instant.ofEpochSecond(NdaApplication.instance.getRemoteConfigManager()
                                .getLong("PURCHASE_FLOW_PRE_NIM_EOL_DATE_EPOCH")), ZoneId.of("Europe/Copenhagen"))
                                .withHour(12);
                        boolean departing = request.getDeparting();
                        DateTimePickerDialog dialog = new DateTimePickerDialog();
                        Bundle bundle = new Bundle();
                        // The picker receives the start, minimum and maximum dates, the departing
                        // flag and a hide-tabs value of false through its arguments bundle.
                        bundle.putSerializable("ARG_START_DATE", startDate);
                        bundle.putSerializable("ARG_MIN_DATE", minDate);
                        bundle.putSerializable("ARG_MAX_DATE", maxDate);
                        bundle.putBoolean("ARG_IS_DEPARTING", departing);
                        bundle.putBoolean("ARG_HIDE_TABS", false);
                        dialog.setArguments(bundle);
                        // The activity receives the chosen date and time, and the dialog is shown
                        // on the activity's fragment manager under a fixed tag.
                        dialog.setOnDateTimeSelectedListener(activity);
                        dialog.show(activity.getFragmentHost(), "dateTimeDialog");
                    }
                    return done;
                }
            default:
                {
                    // Location handler: the first argument is sent as the chosen input field, and
                    // the second as the location to edit.
                    String str = (String) o;
                    LocationRequest locationRequest = (LocationRequest) o1;
                    Intent intent = new Intent(activity, SearchLocationActivity.class);
                    intent.putExtra("INPUT_FIELD_CHOSEN", str);
                    intent.putExtra("RECEIVED_RESULT_CODE", 1234);
                    intent.putExtra("LOCATION", locationRequest);
                    // The flag is worked out from the last request only; last throws
                    // NoSuchElementException if the list is empty.
                    JourneySearchRequest journeySearchRequest = CollectionsKt.last(activity.getSearchViewModel().getRequests());
                    // An endpoint with coordinates but no name is the current position
                    if (journeySearchRequest.getOrigin().getLatitude() != null && journeySearchRequest.getOrigin().getLongitude() != null) {
                        String name = journeySearchRequest.getOrigin().getName();
                        if (name == null || name.length() == 0) {
                            // An origin with both coordinates and an empty or null name keeps the
                            // flag true, and the search launches without looking at the
                            // destination.
                            intent.putExtra("CURRENT_POS_SET", currentLocationSet);
                            intent.putExtra("FLOW_START", false);
                            activity.locationLauncher.launch(intent);
                            return done;
                        }
                    }
                    // Otherwise the flag ends true only if the destination has both coordinates
                    // and an empty or null name. A named origin with an unnamed destination that
                    // has coordinates gives true; a destination missing a coordinate gives false.
                    if (journeySearchRequest.getDestination().getLatitude() != null
                            && journeySearchRequest.getDestination().getLongitude() != null) {
                        String name2 = journeySearchRequest.getDestination().getName();
                        if (name2 != null && name2.length() != 0) {
                            currentLocationSet = false;
                        }
                    } else {
                        currentLocationSet = false;
                    }
                    // Both launch paths send FLOW_START as false, and only the flag value differs
                    // between them.
                    intent.putExtra("CURRENT_POS_SET", currentLocationSet);
                    intent.putExtra("FLOW_START", false);
                    activity.locationLauncher.launch(intent);
                    return done;
                }
        }
    }
}
