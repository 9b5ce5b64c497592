/*
 * Holds the state of a trip booking flow in observable holders: chosen stop and zone, origin and
 * destination requests, a travel period, passengers, search results, and the chosen journey, seat,
 * product and price. The period starts as today's midnight in a fixed time zone and ends 29 days
 * later at noon. setDepartureDate and setArrivalDate later store both ends at noon. load cancels
 * any running load and starts a new booking coroutine in the view model's scope. getOriginName and
 * getDestinationName read names from the search result or from the chosen journey, depending on
 * tripType.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.JourneyRepo;
import dk.valviza.nda.repo.OrderRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Location;
import dk.valviza.nda.repo.model.journey.LocationRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.Zone;
import dk.valviza.nda.repo.model.journey.ZoneLine;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

public final class CommuterViewModel extends BaseViewModel {
    public final AppDatabase appDatabase;
    public final JourneyRepo journeyRepo;
    public final OrderRepo orderRepo;
    public final StateHolder selectedStop;
    public final StateHolder isLoading;
    /**
     * Defaults to REGULAR; only ORESUND switches the name getters to the origin and destination
     * locations of the search result.
     */
    public FlowType tripType;
    public final StateHolder selectedZone = StateHolders.create(null);
    public final StateHolder originRequest;
    public final StateHolder destinationRequest;
    public final StateHolder fromDate;
    public final StateHolder toDate;
    public final StateHolder passengers;
    public final StateHolder journeysResult;
    public final StateHolder journey;
    public final StateHolder selectedSeat;
    public final StateHolder selectedProduct;
    public final StateHolder selectedPrice;
    public Delivery delivery;
    public final ComposeState selectedDate;
    /**
     * Job of the latest load call, kept so that the next call can cancel it.
     */
    public LaunchedJob loadJob;

    public CommuterViewModel() {
        NdaApplication application = NdaApplication.INSTANCE;
        this.appDatabase = PriceFormatter.getApplication().getAppDatabase();
        RepoManager.Companion companion = RepoManager.Companion;
        this.journeyRepo = companion.getInstance().getJourneyRepo();
        this.orderRepo = companion.getInstance().getOrderRepo();
        this.selectedStop = StateHolders.create(null);
        this.isLoading = StateHolders.create(Boolean.FALSE);
        this.tripType = FlowType.REGULAR;
        // Origin and destination start as identical empty requests, each in its own holder.
        this.originRequest = StateHolders.create(new LocationRequest(null, null, null, null, 15, null));
        this.destinationRequest = StateHolders.create(new LocationRequest(null, null, null, null, 15, null));
        this.fromDate = StateHolders.create(OffsetDateTime.ofInstant(AppClock.now(), ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS));
        // Derived from fromDate after fromDate is set, so the field order here matters: the end is
        // the start day plus 29, at noon.
        this.toDate = StateHolders.create(((OffsetDateTime) this.fromDate.getValue()).plusDays(29L).withHour(12));
        this.passengers = StateHolders.create(EmptyItems.INSTANCE);
        this.journeysResult = StateHolders.create(null);
        this.journey = StateHolders.create(null);
        this.selectedSeat = StateHolders.create(null);
        this.selectedProduct = StateHolders.create(null);
        this.selectedPrice = StateHolders.create(null);
        this.selectedDate = ComposeStates.mutableStateOf(null);
    }

    public final boolean isEnabled() {
        // True only when the current value equals Boolean.TRUE; null or false both give false.
        return ObjectChecks.areEqual((Boolean) ((ValueState) AdjustSignal.INSTANCE.snapshot().third).current(), Boolean.TRUE);
    }

    public final String getOriginName() {
        String name;
        Zone fromZone;
        // For ORESUND the origin comes only from the search result; a missing result, location or
        // name yields an empty string.
        if (this.tripType == FlowType.ORESUND) {
            JourneysResult value = (JourneysResult) this.journeysResult.getValue();
            if (value != null) {
                Location origin = value.getOrigin();
                if (origin != null) {
                    name = origin.getName();
                    if (name != null) {
                        return name;
                    }
                }
            }
            name = "";
        } else {
            Journey value2 = (Journey) this.journey.getValue();
            // A chosen journey takes precedence. If its zone line or from-zone name is missing,
            // the result is empty, with no fallback to the search results.
            if (value2 != null) {
                ZoneLine zoneLine = value2.getZoneLine();
                if (zoneLine == null || (fromZone = zoneLine.getFromZone()) == null || (name = fromZone.getName()) == null) {
                    return "";
                }
                return name;
            }
            // With no chosen journey, falls back to the first journey of the search result, if
            // there is one.
            JourneysResult value3 = (JourneysResult) this.journeysResult.getValue();
            List<Journey> journeys = value3 != null ? value3.getJourneys() : null;
            Journey journey = journeys != null ? (Journey) CollectionHelpers.firstOrNull(journeys) : null;
            ZoneLine zoneLine = journey != null ? journey.getZoneLine() : null;
            name = (zoneLine == null || (fromZone = zoneLine.getFromZone()) == null) ? null : fromZone.getName();
            if (name == null) {
                return "";
            }
        }
        return name;
    }

    public final int getDayCount() {
        // Both ends are moved to noon before the local date is taken, so the count compares
        // calendar days only, whatever hours are stored.
        LocalDate localDate = ((OffsetDateTime) this.fromDate.getValue()).withHour(12).toLocalDate();
        LocalDate localDate2 = ((OffsetDateTime) this.toDate.getValue()).withHour(12).toLocalDate();
        return PriceFormatter.daysBetween(localDate, localDate2);
    }

    public final String getDestinationName() {
        String name;
        Zone toZone;
        // Mirrors getOriginName, using the destination location and the zone line's to-zone.
        if (this.tripType == FlowType.ORESUND) {
            JourneysResult value = (JourneysResult) this.journeysResult.getValue();
            if (value != null) {
                Location destination = value.getDestination();
                if (destination != null) {
                    name = destination.getName();
                    if (name != null) {
                        return name;
                    }
                }
            }
            name = "";
        } else {
            Journey value2 = (Journey) this.journey.getValue();
            if (value2 != null) {
                ZoneLine zoneLine = value2.getZoneLine();
                if (zoneLine == null || (toZone = zoneLine.getToZone()) == null || (name = toZone.getName()) == null) {
                    return "";
                }
                return name;
            }
            JourneysResult value3 = (JourneysResult) this.journeysResult.getValue();
            List<Journey> journeys = value3 != null ? value3.getJourneys() : null;
            Journey journey = journeys != null ? (Journey) CollectionHelpers.firstOrNull(journeys) : null;
            ZoneLine zoneLine = journey != null ? journey.getZoneLine() : null;
            name = (zoneLine == null || (toZone = zoneLine.getToZone()) == null) ? null : toZone.getName();
            if (name == null) {
                return "";
            }
        }
        return name;
    }

    public final void load(Context context, VoidCallback callback) {
        LaunchedJob previousJob = this.loadJob;
        // Cancelling first means only the newest load keeps running.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.loadJob = CoroutineLauncher2.startCoroutineAsyncDefault(ScopeProvider.viewModelScope(this), null, null, new TripBookingCoroutine(this, context, callback, null, 2), 3);
    }

    public final void setDepartureDate(OffsetDateTime date, Long minDays, Long maxDays) {
        // The departure is stored at noon of the given day, matching how setArrivalDate stores the
        // other end.
        OffsetDateTime truncatedTo = date.truncatedTo(ChronoUnit.DAYS);
        this.fromDate.updateState(null, truncatedTo.withHour(12));
        // Without both bounds, the period resets to 29 days after the departure day, whatever
        // toDate held before.
        if (minDays == null || maxDays == null) {
            setArrivalDate(truncatedTo.plusDays(29L));
            return;
        }
        LocalDate localDate = date.withHour(12).toLocalDate();
        LocalDate localDate2 = ((OffsetDateTime) this.toDate.getValue()).withHour(12).toLocalDate();
        // Counts from the new departure day to the current arrival day. Example: with minDays 7
        // and maxDays 30, a count of 5 moves arrival to departure plus 7, a count of 40 moves it
        // to departure plus 30, and a count of 10 leaves toDate unchanged.
        long dayCount = PriceFormatter.daysBetween(localDate, localDate2);
        // Keep the period within the allowed number of days.
        if (dayCount <= minDays.longValue()) {
            OffsetDateTime plusDays = truncatedTo.plusDays(minDays.longValue());
            setArrivalDate(plusDays);
        } else if (dayCount > maxDays.longValue()) {
            OffsetDateTime plusDays2 = truncatedTo.plusDays(maxDays.longValue());
            setArrivalDate(plusDays2);
        }
    }

    public final void setArrivalDate(OffsetDateTime arrivalDate) {
        // Only the calendar day of the argument is kept; its time is replaced by noon.
        this.toDate.updateState(null, arrivalDate.truncatedTo(ChronoUnit.DAYS).withHour(12));
    }

    public final void selectProduct(Product product) {
        this.selectedProduct.setValue(product);
    }
}
