/*
 * Callback for the journey assistant screen, split by caseId. Case 0 takes a new JourneyState.
 * When it holds a journey, it hides the minimized card and the error view, fits the map camera to
 * every trip's route, fills the ticket widget, shows the journey messages and draws the journey on
 * the map. Any other caseId takes an error flag. It shows the full error view when no journey
 * state exists yet, or an inline message when one is already displayed. Both branches work on the
 * fragment's binding and its optional googleMap, and they skip the map steps while the map is
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyTicketDetailWidget;
import dk.valviza.nda.repo.model.journey.Coordinate;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneyMessage;
import dk.valviza.nda.repo.model.journey.Trip;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.ArrayList;

public final class JourneyDetailsCallback implements SingleArgFunction {
    public final int caseId;
    public final JourneyAssistantFragment fragment;

    public JourneyDetailsCallback(JourneyAssistantFragment journeyAssistantFragment, int i) {
        this.caseId = i;
        this.fragment = journeyAssistantFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        JourneyAssistantFragment journeyAssistantFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                JourneyState state = (JourneyState) obj;
                JourneyAssistantFragmentCompanion companion = JourneyAssistantFragment.Companion;
                Journey journey = state.journey;
                // A state without a journey changes nothing, so the current screen stays as it is.
                if (journey != null) {
                    Delivery delivery = state.delivery;
                    ((ConstraintLayout) journeyAssistantFragment.getBinding().minimizedCard.root).setVisibility(8);
                    journeyAssistantFragment.getBinding().errorView.setVisibility(8);
                    GoogleMapHandle googleMapHandle = journeyAssistantFragment.googleMap;
                    if (googleMapHandle != null) {
                        Iterable trips = journey.getTrips();
                        ArrayList arrayList = new ArrayList<>();
                        // For each trip this gathers every polyline coordinate, then adds the
                        // origin and destination locations. Endpoints that resolve to null are
                        // dropped, so one list collects all points across all trips.
                        for (Trip trip : (Iterable<Trip>) trips) {
                            Iterable polyline = trip.getPolyline();
                            ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(polyline, 10));
                            for (Coordinate coordinate : (Iterable<Coordinate>) polyline) {
                                arrayList2.add(CoordinateMapper.toLatLng(coordinate));
                            }
                            Iterable endpoints = ArrayHelper.listOf(new LatLng[]{ResponseChecks.locationOf(trip.getOrigin()),
                                    ResponseChecks.locationOf(trip.getDestination())});
                            ArrayList arrayList3 = new ArrayList<>();
                            for (LatLng latLng : (Iterable<LatLng>) endpoints) {
                                if (latLng != null) {
                                    arrayList3.add(latLng);
                                }
                            }
                            CollectionUtils.addAll(arrayList, CollectionUtils.plus(arrayList2, arrayList3));
                        }
                        // Bounds need at least two points
                        LatLngBounds bounds;
                        // With zero or one point there is no bounds, so the camera is left where
                        // it is.
                        if (arrayList.size() < 2) {
                            bounds = null;
                        } else {
                            BoundsBuilder boundsBuilder = new BoundsBuilder();
                            for (LatLng latLng : (ArrayList<LatLng>) arrayList) {
                                boundsBuilder.include(latLng);
                            }
                            bounds = boundsBuilder.build();
                        }
                        if (bounds != null) {
                            // The top padding is 20% of the screen width, and the sides and bottom
                            // get 5% (10% halved). For example, at 1080 px wide the top is 216 px
                            // and the other three are 54 px.
                            int i2 = (int) (journeyAssistantFragment.getResources().getDisplayMetrics().widthPixels * 0.2);
                            int i3 = (int) (journeyAssistantFragment.getResources().getDisplayMetrics().widthPixels * 0.1) / 2;
                            // Padding is applied to the map before the camera update. This way the
                            // fitted bounds leave room for the overlays, and the update itself
                            // asks for no extra padding.
                            googleMapHandle.setPadding(i3, i2, i3, i3);
                            googleMapHandle.applyCameraUpdate(AppHelpers.newLatLngBounds(bounds, 0));
                        }
                    }
                    VerticalJourneyTicketDetailWidget verticalJourneyTicketDetailWidget = journeyAssistantFragment.getBinding().ticketDetailWidget;
                    Iterable iterable2 = journey.getTrips();
                    ArrayList arrayList4 = new ArrayList<>();
                    // Trips that yield no ticket data are skipped, so the widget can receive fewer
                    // entries than there are trips.
                    for (Trip trip : (Iterable<Trip>) iterable2) {
                        TripTicketData ticketData = TravelUiUtils.ticketDataFor(trip);
                        if (ticketData != null) {
                            arrayList4.add(ticketData);
                        }
                    }
                    verticalJourneyTicketDetailWidget.setTicketData(arrayList4, delivery);
                    journeyAssistantFragment.showMessages(journey.getJourneyMessages());
                    GoogleMapHandle googleMapHandle2 = journeyAssistantFragment.googleMap;
                    if (googleMapHandle2 != null) {
                        ArrayList messageViews = journeyAssistantFragment.messageViews;
                        Context requireContext = journeyAssistantFragment.requireContext();
                        // Drawing receives the fragment's messageViews list, which showMessages
                        // was just given the new journey messages to display.
                        JourneyMapDrawer.drawJourney(googleMapHandle2, journey, messageViews, requireContext, true);
                    }
                    VerticalJourneyTicketDetailWidget verticalJourneyTicketDetailWidget2 = journeyAssistantFragment.getBinding().ticketDetailWidget;
                    // Posting defers the progress update until the widget has laid out its new
                    // ticket data.
                    verticalJourneyTicketDetailWidget2.post(new JourneyProgressRunnable(verticalJourneyTicketDetailWidget2, 0));
                }
                return unit;
            }
            default: {
                Boolean isError = (Boolean) obj;
                JourneyAssistantFragmentCompanion companion2 = JourneyAssistantFragment.Companion;
                // A false flag does nothing. An error that arrives while the error view is already
                // showing is not cleared here.
                if (isError) {
                    // With no journey loaded yet, the error replaces the content, since visibility
                    // 0 is View.VISIBLE. Otherwise the journey stays visible and a single message
                    // is shown instead.
                    if ((JourneyState) journeyAssistantFragment.getViewModel().journeyState.getCurrent() == null) {
                        ((ConstraintLayout) journeyAssistantFragment.getBinding().minimizedCard.root).setVisibility(8);
                        journeyAssistantFragment.getBinding().errorView.setVisibility(0);
                    } else {
                        String string = journeyAssistantFragment.getString(2131952521);
                        journeyAssistantFragment.showMessages(ArrayHelper.listOfOne(new JourneyMessage("", string, null, null, 12, null)));
                    }
                }
                return unit;
            }
        }
    }
}
