package unnamed;

import android.content.Intent;
import android.os.Bundle;

import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;

/**
 * Callbacks of the main search screen. The variant picks the behaviour:
 * 0 renders the screen content, 1 opens the date/time picker and any
 * other value opens the location search.
 */
public final class MainSearchLambda implements BinaryFunction {
    public final int variant;
    public final MainSearchActivity activity;

    public MainSearchLambda(MainSearchActivity mainSearchActivity, int variant) {
        this.variant = variant;
        this.activity = mainSearchActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue done = UnitValue.INSTANCE;
        MainSearchActivity activity = this.activity;
        boolean currentLocationSet = true;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // Recomposes unless the low "changed" bits report this call unchanged and the
                    // composer can skip; otherwise the whole group is skipped below.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        List results = (List) activity.getSearchViewModel().results.getValue();
                        Sentinel empty = RememberSlots.EMPTY;
                        UnitValue shown;
                        // Each branch opens a group with its own key so the composer can tell the
                        // two layouts apart across recompositions; both branches must stay
                        // balanced with an endGroup.
                        if (results == null) {
                            composer.startGroup(-25912595);
                            composer.endGroup(false);
                            shown = null;
                        } else {
                            composer.startGroup(-25912594);
                            // The route controller is stored on the activity so other code on it
                            // can reach the one remembered here.
                            RouteController controller = activity.routeController =
                                    ComposeSupport.rememberRouteController(new RouteNavigator[0], composer);
                            FragmentHost host = activity.getFragmentHost();
                            Journey outbound = activity.getSearchViewModel().outboundJourney.getCurrent();
                            Journey inbound = activity.getSearchViewModel().returnJourney.getCurrent();
                            boolean changedActivity = composer.hasChanged(activity);
                            Object callback = composer.getRemembered();
                            // Remembered callbacks are rebuilt only when the activity instance
                            // changed or nothing was stored yet, so recomposition reuses the same
                            // object.
                            if (changedActivity || callback == empty) {
                                callback = new MainSearchCallback(activity, 2);
                                composer.setRemembered(callback);
                            }
                            SearchResultsScreen.show(controller, host, outbound, inbound, results,
                                    (SimpleCallback) callback, composer, 0);
                            composer.endGroup(false);
                            shown = done;
                        }
                        // Without results the search form is shown instead
                        if (shown == null) {
                            composer.startGroup(-25300468);
                            SearchViewModel viewModel = activity.getSearchViewModel();
                            FragmentHost host = activity.getFragmentHost();
                            boolean changed1 = composer.hasChanged(activity);
                            Object remembered1 = composer.getRemembered();
                            // The five remembered slots are read in a fixed order; adding,
                            // removing or reordering one shifts every later slot on the next
                            // recomposition.
                            if (changed1 || remembered1 == empty) {
                                remembered1 = new MainSearchLambda(activity, 1);
                                composer.setRemembered(remembered1);
                            }
                            BinaryFunction onDateClick = (BinaryFunction) remembered1;
                            boolean changed2 = composer.hasChanged(activity);
                            Object remembered2 = composer.getRemembered();
                            if (changed2 || remembered2 == empty) {
                                remembered2 = new MainSearchCallback(activity, 3);
                                composer.setRemembered(remembered2);
                            }
                            SimpleCallback callback3 = (SimpleCallback) remembered2;
                            boolean changed3 = composer.hasChanged(activity);
                            Object remembered3 = composer.getRemembered();
                            if (changed3 || remembered3 == empty) {
                                remembered3 = new MainSearchLambda(activity, 2);
                                composer.setRemembered(remembered3);
                            }
                            BinaryFunction onLocationClick = (BinaryFunction) remembered3;
                            boolean changed4 = composer.hasChanged(activity);
                            Object remembered4 = composer.getRemembered();
                            if (changed4 || remembered4 == empty) {
                                remembered4 = new MainSearchCallback(activity, 4);
                                composer.setRemembered(remembered4);
                            }
                            SimpleCallback callback4 = (SimpleCallback) remembered4;
                            boolean changed5 = composer.hasChanged(activity);
                            Object remembered5 = composer.getRemembered();
                            if (changed5 || remembered5 == empty) {
                                remembered5 = new MainSearchCallback(activity, 0);
                                composer.setRemembered(remembered5);
                            }
                            SearchFormScreen.show(viewModel, host, onDateClick, callback3, onLocationClick, callback4,
                                    (SimpleCallback) remembered5, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Empty group keeps the group structure the same shape whichever
                            // branch ran.
                            composer.startGroup(-1940498045);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 1:
                {
                    JourneySearchRequest request = (JourneySearchRequest) o;
                    OffsetDateTime minDate = (OffsetDateTime) o1;
                    // A null request opens no picker and does nothing.
                    if (request != null) {
                        // Records which request is being edited; indexOf gives -1 if the request
                        // is not in the list.
                        activity.selectedRequestIndex = activity.getSearchViewModel().requests.indexOf(request);
                        OffsetDateTime requestStart = request.getStartDate();
                        OffsetDateTime unset = OffsetDateTime.MIN;
                        OffsetDateTime startDate;
                        // OffsetDateTime.MIN marks an unset start date, so the picker then opens
                        // on the current time.
                        if (ObjectChecks.areEqual(requestStart, unset)) {
                            startDate = OffsetDateTime.now();
                        } else {
                            startDate = request.getStartDate();
                        }
                        // The second request may not start before the last one
                        if (activity.selectedRequestIndex == 1) {
                            if (ObjectChecks.areEqual(request.getStartDate(), unset)) {
                                startDate = ((JourneySearchRequest) ListHelpers.last(activity.getSearchViewModel().requests)).getStartDate();
                            } else if (request.getStartDate()
                                    .isBefore(((JourneySearchRequest) ListHelpers.last(activity.getSearchViewModel().requests)).getStartDate())) {
                                startDate = ((JourneySearchRequest) ListHelpers.last(activity.getSearchViewModel().requests)).getStartDate();
                            }
                        }
                        // The upper bound comes from remote config as epoch seconds, shown in
                        // Copenhagen time and moved to 12:00 that day.
                        OffsetDateTime maxDate = OffsetDateTime.ofInstant(Instant.ofEpochSecond(AppServices.get().getRemoteConfig()
                                .getLong("PURCHASE_FLOW_PRE_NIM_EOL_DATE_EPOCH")), ZoneId.of("Europe/Copenhagen"))
                                .withHour(12);
                        boolean departing = request.getDeparting();
                        DateTimePickerDialog dialog = new DateTimePickerDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARG_START_DATE", startDate);
                        bundle.putSerializable("ARG_MIN_DATE", minDate);
                        bundle.putSerializable("ARG_MAX_DATE", maxDate);
                        bundle.putBoolean("ARG_IS_DEPARTING", departing);
                        bundle.putBoolean("ARG_HIDE_TABS", false);
                        dialog.setArguments(bundle);
                        // The activity receives the chosen date and time through the listener.
                        dialog.listener = activity;
                        dialog.show(activity.getFragmentHost(), "dateTimeDialog");
                    }
                    return done;
                }
            default:
                {
                    String str = (String) o;
                    LocationRequest locationRequest = (LocationRequest) o1;
                    // The location screen opens with the chosen input field, the existing location
                    // and a fixed result code.
                    Intent intent = new Intent(activity, SearchLocationActivity.class);
                    intent.putExtra("INPUT_FIELD_CHOSEN", str);
                    intent.putExtra("RECEIVED_RESULT_CODE", 1234);
                    intent.putExtra("LOCATION", locationRequest);
                    // Assumes the request list is not empty and that the last request has an
                    // origin and destination.
                    JourneySearchRequest journeySearchRequest = (JourneySearchRequest) ListHelpers.last(activity.getSearchViewModel().requests);
                    // An endpoint with coordinates but no name is the current position
                    if (journeySearchRequest.getOrigin().getLatitude() != null && journeySearchRequest.getOrigin().getLongitude() != null) {
                        String name = journeySearchRequest.getOrigin().getName();
                        if (name == null || name.length() == 0) {
                            intent.putExtra("CURRENT_POS_SET", currentLocationSet);
                            intent.putExtra("FLOW_START", false);
                            activity.locationLauncher.launch(intent);
                            return done;
                        }
                    }
                    // Otherwise CURRENT_POS_SET stays true only when the destination has
                    // coordinates and an empty or null name.
                    if (journeySearchRequest.getDestination().getLatitude() != null
                            && journeySearchRequest.getDestination().getLongitude() != null) {
                        String name2 = journeySearchRequest.getDestination().getName();
                        if (name2 != null && name2.length() != 0) {
                            currentLocationSet = false;
                        }
                    } else {
                        currentLocationSet = false;
                    }
                    intent.putExtra("CURRENT_POS_SET", currentLocationSet);
                    intent.putExtra("FLOW_START", false);
                    activity.locationLauncher.launch(intent);
                    return done;
                }
        }
    }
}
