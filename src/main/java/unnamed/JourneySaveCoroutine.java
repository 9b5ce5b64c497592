/*
 * Bundles eleven unrelated suspend bodies in one class and picks one by the final label field.
 * They cover a callback on an empty list, token saving, trip store updates, booking fulfillment
 * bookkeeping, a passenger check, an image download and a dashboard state update. Two untyped
 * slots, data and any, hold each body's captured values, and their real types depend on label.
 * create copies those values into a fresh instance, invoke builds that copy and runs its
 * invokeSuspend with Unit, and invokeSuspend runs the matching body once without suspending.
 * Labels 5 and 10 take the value passed to create as their data.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.usercentrics.sdk.ui.components.UCImageView;

import dk.valviza.nda.persistency.entity.JourneyRecord;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.search.Trip;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class JourneySaveCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Captured value whose type depends on label, such as a view model, a callback, a map or a
     * string; the cases in create show each type.
     */
    public final Object any;
    /**
     * Selects the body to run: 0 to 9 match the switch cases, and any other value falls to the
     * default dashboard body.
     */
    public final int label;
    /**
     * Second captured value; for labels 5 and 10 it is filled in by create with the coroutine
     * scope or view state passed there.
     */
    public Object data;

    /**
     * Always builds the label 2 body, which adds the list to the given TripStore.
     */
    public JourneySaveCoroutine(TripStore journeyViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.any = journeyViewModel;
        this.data = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new JourneySaveCoroutine((List) this.data, (Function0) this.any, continuation, 0);
            case 1:
                return new JourneySaveCoroutine((String) this.data, (String) this.any, continuation, 1);
            case 2:
                return new JourneySaveCoroutine((TripStore) this.any, (List) this.data, continuation);
            case 3:
                return new JourneySaveCoroutine((FulfillmentResponse) this.data, (JourneyUnsubscribeViewModel) this.any, continuation, 3);
            case 4:
                return new JourneySaveCoroutine((ArrayList) this.data, (MutableState2) this.any, continuation, 4);
            case 5:
                JourneySaveCoroutine journeySaveCoroutine = new JourneySaveCoroutine((BookingFulfillmentViewModel) this.any, continuation, 5);
                // The scope given to create becomes data, and case 5 of invokeSuspend later
                // launches its per-trip work in that scope.
                journeySaveCoroutine.data = obj;
                return journeySaveCoroutine;
            case 6:
                return new JourneySaveCoroutine((FulfillmentResponse) this.data, (BookingFulfillmentViewModel) this.any, continuation, 6);
            case 7:
                return new JourneySaveCoroutine((Trip) this.data, (BookingFulfillmentViewModel) this.any, continuation, 7);
            case 8:
                return new JourneySaveCoroutine((TripStore) this.data, (Map) this.any, continuation, 8);
            case 9:
                return new JourneySaveCoroutine((UCImageView) this.data, (String) this.any, continuation, 9);
            default:
                JourneySaveCoroutine journeySaveCoroutine2 = new JourneySaveCoroutine((DashboardViewModel) this.any, continuation, 10);
                // The value given to create becomes data, which is read later as the ViewState to
                // publish.
                journeySaveCoroutine2.data = obj;
                return journeySaveCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                JourneySaveCoroutine journeySaveCoroutine = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                journeySaveCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                JourneySaveCoroutine journeySaveCoroutine2 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                journeySaveCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                JourneySaveCoroutine journeySaveCoroutine3 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                journeySaveCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                JourneySaveCoroutine journeySaveCoroutine4 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                journeySaveCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                JourneySaveCoroutine journeySaveCoroutine5 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                journeySaveCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                JourneySaveCoroutine journeySaveCoroutine6 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                journeySaveCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 6:
                JourneySaveCoroutine journeySaveCoroutine7 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                journeySaveCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 7:
                JourneySaveCoroutine journeySaveCoroutine8 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                journeySaveCoroutine8.invokeSuspend(unit8);
                return unit8;
            case 8:
                JourneySaveCoroutine journeySaveCoroutine9 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                journeySaveCoroutine9.invokeSuspend(unit9);
                return unit9;
            case 9:
                JourneySaveCoroutine journeySaveCoroutine10 = (JourneySaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                // Only label 9 returns the body's own result, the ImageResponse from the download;
                // every other label returns Unit.
                return journeySaveCoroutine10.invokeSuspend(unit10);
            default:
                // The default label receives a ViewState rather than a CoroutineScope as its first
                // argument.
                JourneySaveCoroutine journeySaveCoroutine11 = (JourneySaveCoroutine) create((ViewState) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                journeySaveCoroutine11.invokeSuspend(unit11);
                return unit11;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.label) {
                case 0:
                    StdlibHelpers.throwOnFailure(result);
                    // The callback runs only when the captured list is empty; a non-empty list
                    // does nothing.
                    if (((List) this.data).isEmpty()) {
                        ((Function0) this.any).invoke();
                    }
                    return unit;
                case 1: {
                    StdlibHelpers.throwOnFailure(result);
                    TokenStorage storage = Tokens.storage;
                    // The refresh token is saved before the access token, each under its own key.
                    Tokens.save((String) this.data, "refresh_token");
                    Tokens.save((String) this.any, "access_token");
                    return unit;
                }
                case 2: {
                    StdlibHelpers.throwOnFailure(result);
                    ((TripStore) this.any).addAll((List) this.data);
                    return unit;
                }
                case 3: {
                    StdlibHelpers.throwOnFailure(result);
                    BookingSummary bookingSummary = ((FulfillmentResponse) this.data).getBookingSummary();
                    // Both the booking summary and its trip must be non-null; otherwise nothing is
                    // launched.
                    if (bookingSummary != null) {
                        dk.valviza.nda.repo.model.offer.Trip trip = bookingSummary.getTrip();
                        if (trip != null) {
                            JourneyUnsubscribeViewModel viewModel = (JourneyUnsubscribeViewModel) this.any;
                            CloseableScope scope = ViewModelScopes.of(viewModel);
                            Dispatcher dispatcher = DispatcherProvider.dispatcher;
                            // Unsubscribing runs as a separate coroutine on the IO dispatcher in
                            // the view model's scope, so this body returns without waiting for it.
                            CoroutineBuilders.launch(scope, IoDispatchers.IO, null, new UnsubscribeTripCoroutine(viewModel, trip, null, 0), 2);
                        }
                    }
                    return unit;
                }
                case 4: {
                    StdlibHelpers.throwOnFailure(result);
                    MutableState2 state = (MutableState2) this.any;
                    // Once the state is true it is left alone; only a false state starts the
                    // search.
                    if (!(Boolean) state.getValue()) {
                        Object found = null;
                        for (Object item : (ArrayList) this.data) {
                            Collection passengerReductionTypes = ((AnonymousPassengerSpecification) item)
                                    .getPassengerReductionTypes();
                            // A passenger counts only when its reduction types collection is
                            // non-null and non-empty, and the first such passenger ends the loop.
                            if (passengerReductionTypes != null && !passengerReductionTypes.isEmpty()) {
                                found = item;
                                break;
                            }
                        }
                        // For passengers with a null list and then a one-element list, the second
                        // one matches and the state becomes true; with no match the state stays
                        // false.
                        state.setValue(found != null);
                        return unit;
                    }
                    return unit;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.data;
                    StdlibHelpers.throwOnFailure(result);
                    BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel) this.any;
                    // Earlier trip results are cleared before the per-trip work starts.
                    viewModel.tripResults.clear();
                    ListIterator iterator = viewModel.trips.listIterator();
                    while (iterator.hasNext()) {
                        Trip trip = (Trip) iterator.next();
                        // One child coroutine is launched per trip in the received scope, and this
                        // body does not wait for them.
                        CoroutineBuilders.launchDefault(scope, new TripJourneyCoroutine(trip, viewModel, null, 2));
                    }
                    return unit;
                }
                case 6: {
                    StdlibHelpers.throwOnFailure(result);
                    FulfillmentResponse response = (FulfillmentResponse) this.data;
                    List<BookingDelivery> deliveries = response.getBooking().getDeliveries();
                    // A record is saved only when deliveries exist and the first delivery has a
                    // fulfillment id.
                    if (deliveries != null) {
                        BookingDelivery delivery = (BookingDelivery) CollectionHelpers.firstOrNull(deliveries);
                        if (delivery != null && delivery.getFulfillmentId() != null) {
                            BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel) this.any;
                            JourneyRecord record = new JourneyRecord();
                            BookingSummary bookingSummary = response.getBookingSummary();
                            dk.valviza.nda.repo.model.offer.Trip trip;
                            String duration;
                            Integer minutes;
                            if (bookingSummary != null && (trip = bookingSummary.getTrip()) != null
                                    && (duration = trip.getDuration()) != null) {
                                DurationParser parser = Durations.parser;
                                // The duration string is parsed by DurationParser and converted to
                                // minutes; the cast to int keeps only the low 32 bits of the long.
                                int value = (int) Durations.toLong(DurationParser.parse(duration), DurationUnit.MINUTES);
                                minutes = new Integer(value);
                            } else {
                                // A missing summary, trip or duration leaves the duration null
                                // rather than failing.
                                minutes = null;
                            }
                            // Each saved record gets a fresh random UUID as its id, so saving the
                            // same response twice produces two records.
                            record.setId(UUID.randomUUID().toString());
                            record.setDuration(minutes);
                            String context = null;
                            BookingSummary summary = response.getBookingSummary();
                            if (summary != null) {
                                dk.valviza.nda.repo.model.offer.Trip summaryTrip = summary.getTrip();
                                if (summaryTrip != null) {
                                    // The reconstruction context comes from the same summary trip
                                    // and stays null when either the summary or the trip is
                                    // missing.
                                    context = summaryTrip.getReconstructionContext();
                                }
                            }
                            record.setContext(context);
                            viewModel.journeyRepository.saveJourney(record);
                        }
                    }
                    return unit;
                }
                case 7: {
                    StdlibHelpers.throwOnFailure(result);
                    JourneyRecord record = new JourneyRecord();
                    record.setId(UUID.randomUUID().toString());
                    Trip trip = (Trip) this.data;
                    String duration = trip.getDuration();
                    Integer minutes = null;
                    if (duration != null) {
                        // Here the duration is read as a plain integer string through toIntOrNull,
                        // not through DurationParser as in case 6.
                        minutes = StringHelpers.toIntOrNull(duration);
                    }
                    record.setDuration(minutes);
                    record.setContext(trip.getReconstructionContext());
                    ((BookingFulfillmentViewModel) this.any).journeyRepository.saveJourney(record);
                    return unit;
                }
                case 8: {
                    StdlibHelpers.throwOnFailure(result);
                    TripStore store = (TripStore) this.data;
                    Map map = (Map) this.any;
                    // Entries with empty collections are dropped, and LinkedHashMap keeps the rest
                    // in the source map's iteration order.
                    LinkedHashMap nonEmpty = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!((Collection) entry.getValue()).isEmpty()) {
                            nonEmpty.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList groups = new ArrayList<>(nonEmpty.size());
                    for (Map.Entry entry : (Set<Map.Entry>) nonEmpty.entrySet()) {
                        // Keys must be Numbers; for the map {1: [a], 2: []} only IndexedTrips(1,
                        // [a]) reaches the store.
                        groups.add(new IndexedTrips(((Number) entry.getKey()).intValue(), (List) entry.getValue()));
                    }
                    store.addAll(groups);
                    return unit;
                }
                case 9: {
                    StdlibHelpers.throwOnFailure(result);
                    UCImageView.a((UCImageView) this.data);
                    String url = (String) this.any;
                    // The connection is wrapped by Firebase Performance for monitoring and then
                    // cast to HttpURLConnection, so the URL must be http or https.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
                            .openConnection());
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    httpConnection.setRequestMethod("GET");
                    // Only a 10 second read timeout is set; the connect timeout keeps the
                    // connection's default.
                    httpConnection.setReadTimeout(10000);
                    try {
                        httpConnection.connect();
                        Map<String, List<String>> headerFields = httpConnection.getHeaderFields();
                        InputStream inputStream = httpConnection.getInputStream();
                        // The whole body is read into memory, and the headers must be non-null
                        // before the ImageResponse is built.
                        byte[] bytes = StdlibHelpers.readBytes(inputStream);
                        return new ImageResponse(bytes, Objects.requireNonNull(headerFields));
                    } finally {
                        try {
                            httpConnection.getInputStream().close();
                        } catch (Throwable e) {
                        }
                        try {
                            httpConnection.disconnect();
                        } catch (Throwable e) {
                        }
                    }
                }
                default: {
                    ViewState viewState = (ViewState) this.data;
                    StdlibHelpers.throwOnFailure(result);
                    ((DashboardViewModel) this.any).state.setValue(viewState);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the download, leaves unchanged
            // and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for labels 5 and 10, whose data is filled in later by create.
     */
    public JourneySaveCoroutine(BaseViewModel viewModel, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.any = viewModel;
    }

    /**
     * General form for the other labels: data and any hold the two captured values in the order
     * each case of create passes them.
     */
    public JourneySaveCoroutine(Object data, Object any, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.data = data;
        this.any = any;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown from a method that declares
        // none. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
