/*
 * Suspend lambda with two unrelated bodies selected by label, sharing generic fields whose meaning
 * depends on which constructor built the instance. Label 0 handles an idle map camera: it keeps
 * the items inside the visible bounds, matches them against a list and calls one of two callbacks,
 * then switches marker clustering by zoom level. Label 1 builds a check-in event request, logs
 * walking and position statistics as a report event, and sends the request through the repository.
 * create copies the fields into a fresh instance, and invoke runs invokeSuspend on that copy.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.repo.BaseRepository;
import dk.valviza.nda.repo.model.checkin.ActivityChange;
import dk.valviza.nda.repo.model.checkin.BatteryStatus;
import dk.valviza.nda.repo.model.checkin.CheckInEventRequest;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.PositionSource;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

public final class MapCameraContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * The value 0 selects the map-camera body and 1 the check-in body. It is fixed by the
     * constructor used.
     */
    public final int label;
    /**
     * For label 0, primary is the BikeParkingDoorLock, items the list matched against, positions
     * the map items, secondary the selected item, tertiary and quaternary the two callbacks, and
     * extra the holder whose label field is the camera controller.
     */
    public final Object primary;
    public final List items;
    public final List positions;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    /**
     * For label 0, receiver is the LifecycleOwner. For label 1, it is the coroutine scope that
     * create receives as result.
     */
    public Object receiver;

    public MapCameraContinuation(LifecycleOwner receiver, BikeParkingDoorLock primary, List items, ArrayList positions, MapItem secondary, Function0 tertiary, Function1 quaternary, ErrorHolder extra, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.receiver = receiver;
        this.primary = primary;
        this.items = items;
        this.positions = positions;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // The copy keeps the same label. For label 0 the receiver is carried over from this
        // instance; for label 1 it is replaced by the scope passed in.
        switch (this.label) {
            case 0:
                Object obj = this.receiver;
                Object obj2 = this.primary;
                List list = this.items;
                ArrayList arrayList = (ArrayList) this.positions;
                Object obj3 = this.secondary;
                Object obj4 = this.tertiary;
                Object obj5 = this.quaternary;
                Object obj6 = this.extra;
                MapCameraContinuation mapCameraContinuation = new MapCameraContinuation((LifecycleOwner) obj, (BikeParkingDoorLock) obj2, list, arrayList, (MapItem) obj3, (Function0) obj4, (Function1) obj5, (ErrorHolder) obj6, continuation);
                return mapCameraContinuation;

            default:
                Object obj7 = this.primary;
                Object obj8 = this.secondary;
                Object obj9 = this.tertiary;
                Object obj10 = this.quaternary;
                Object obj11 = this.extra;
                MapCameraContinuation mapCameraContinuation2 = new MapCameraContinuation((UUID) obj7, this.items, this.positions, (BatteryStatus) obj8, (List) obj9, (OffsetDateTime) obj10, (CheckInRepositoryImpl) obj11, continuation);
                mapCameraContinuation2.receiver = result;
                return mapCameraContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Label 0 discards invokeSuspend's result and returns Unit. Label 1 returns it, so the
        // repository call's result reaches the caller.
        switch (this.label) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((MapCameraContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            default:
                return ((MapCameraContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                Coroutines.throwOnFailure(obj);
                // Nothing happens unless the lifecycle state is RESUMED or later in enum order,
                // and the camera is not moving.
                if (((RegistryValue) ((LifecycleOwner) this.receiver).getLifecycle()).state.compareTo(LifecycleState.RESUMED) >= 0) {
                    BikeParkingDoorLock bikeParkingDoorLock = (BikeParkingDoorLock) this.primary;
                    ArrayList arrayList = (ArrayList) this.positions;
                    MapItem mapItem = (MapItem) this.secondary;
                    Function0 function0 = (Function0) this.tertiary;
                    Function1 function1 = (Function1) this.quaternary;
                    ErrorHolder errorHolder = (ErrorHolder) this.extra;
                    if (!(Boolean) bikeParkingDoorLock.cameraMoving.getValue()) {
                        AnalyticsEvents.logMessage(3, "STATE", "Map camera is idle");
                        AnalyticsEvents.logMessage(3, "UI", "autoSelectStationBasedOnZoomLevel()");
                        GoogleMapHandle map = bikeParkingDoorLock.getMap();
                        // A missing map, target or bounds leaves latLngBounds null. In that case
                        // no item passes the filter, so the else branch below runs.
                        CameraTarget target = map != null ? map.getTarget() : null;
                        CameraBounds bounds = target != null ? target.getBounds() : null;
                        LatLngBounds latLngBounds = bounds != null ? bounds.bounds : null;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next : arrayList) {
                            if (latLngBounds != null && latLngBounds.contains(((MapItem) next).getPosition())) {
                                arrayList2.add(next);
                            }
                        }
                        // Matching runs only when zoom is at or above ZOOM_THRESHOLD and at least
                        // one item is visible; otherwise function0 is called.
                        if (!(bikeParkingDoorLock.getCamera().zoom < MapDefaults.ZOOM_THRESHOLD) && !arrayList2.isEmpty()) {
                            Set set = TicketComposables2.matchOffers(arrayList2, this.items);
                            int size = set.size();
                            Iterable iterable = set;
                            ArrayList stationNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                            for (Object item : iterable) {
                                stationNames.add(((FilterResult) item).name);
                            }
                            AnalyticsEvents.logMessage(3, "STATE", "Visible stations: " + size + " " + stationNames);
                            // function1 receives the single match only when exactly one matched
                            // and no item is already selected. With two matches, or an existing
                            // selection, only the log line is written.
                            if (set.size() == 1 && mapItem == null) {
                                function1.invoke(CollectionsKt.toList(iterable));
                            }
                        } else {
                            AnalyticsEvents.logMessage(3, "STATE", "Zoom level below threshold or no doors visible");
                            function0.invoke();
                        }
                        // stays null when there is no controller, so no refresh happens
                        Boolean clusterSizeChanged = null;
                        MapCameraController mapCameraController = (MapCameraController) errorHolder.label;
                        if (mapCameraController != null) {
                            float zoom = bikeParkingDoorLock.getCamera().zoom;
                            AnalyticsEvents.logMessage(3, "UI", "setMinClusterSizeBasedOnZoomLevel()");
                            MapHelper mapHelper = mapCameraController.mapHelper;
                            if (mapHelper != null) {
                                int clusterMode;
                                // This uses the same boundary as the selection test: at or above
                                // the threshold items are unclustered, below it they are
                                // clustered.
                                if (zoom >= MapDefaults.ZOOM_THRESHOLD) {
                                    AnalyticsEvents.logMessage(3, "STATE", "Zoom level at " + zoom + ": Unclustering items.");
                                    clusterMode = MapDefaults.UNCLUSTERED;
                                } else {
                                    AnalyticsEvents.logMessage(3, "STATE", "Zoom level at " + zoom + ": Clustering items.");
                                    clusterMode = MapDefaults.CLUSTERED;
                                }
                                // A refresh follows only a real mode change. For example,
                                // CLUSTERED at a zoom below the threshold stays CLUSTERED and
                                // gives FALSE, while a zoom at or above the threshold switches to
                                // UNCLUSTERED and gives TRUE.
                                if (mapHelper.clusterMode != clusterMode) {
                                    mapHelper.clusterMode = clusterMode;
                                    clusterSizeChanged = Boolean.TRUE;
                                } else {
                                    clusterSizeChanged = Boolean.FALSE;
                                }
                            } else {
                                clusterSizeChanged = Boolean.FALSE;
                            }
                        }
                        if (ObjectUtils.areEqual(clusterSizeChanged, Boolean.TRUE)) {
                            MapCameraController mapCameraController2 = (MapCameraController) errorHolder.label;
                            if (mapCameraController2 != null) {
                                mapCameraController2.refreshZoom();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                BaseRepository repository = (CheckInRepositoryImpl) this.extra;
                Object obj2 = this.receiver;
                Coroutines.throwOnFailure(obj);
                // The log tag is built from the scope's runtime class name.
                AnalyticsEvents.logMessage(4, "NET", ((CoroutineScope) obj2).getClass().getSimpleName().concat(".checkInEvents"));
                CheckInEventRequest checkInEventRequest = new CheckInEventRequest((UUID) this.primary, this.items, this.positions, null, (BatteryStatus) this.secondary, (List) this.tertiary, 8, null);
                ArrayList walkingActivityChanges = new ArrayList();
                for (Object element : this.items) {
                    // The state is matched by string equality, and kept changes stay in the order
                    // of items.
                    if (ObjectUtils.areEqual(((ActivityChange) element).getState(), "WALKING")) {
                        walkingActivityChanges.add(element);
                    }
                }
                ArrayList walkingWithoutPosition = new ArrayList();
                for (Object element : walkingActivityChanges) {
                    Position position = ((ActivityChange) element).getPosition();
                    // A walking change with no position has a null source and is not counted; only
                    // an explicit UNAVAILABLE source counts.
                    if ((position != null ? position.getPositionSource() : null) == PositionSource.UNAVAILABLE) {
                        walkingWithoutPosition.add(element);
                    }
                }
                // The first walking change in list order, not the one with the earliest timestamp,
                // anchors the gap.
                ActivityChange firstWalkingEvent = (ActivityChange) CollectionsKt.firstOrNull(walkingActivityChanges);
                OffsetDateTime offsetDateTime = firstWalkingEvent != null ? firstWalkingEvent.getTimestamp() : null;
                Position positionBeforeWalking = null;
                if (offsetDateTime != null) {
                    // latest position recorded before the first walking event
                    ListIterator iterator = this.positions.listIterator(this.positions.size());
                    // The scan runs from the end, so it takes the last position in list order
                    // whose timestamp is earlier.
                    while (iterator.hasPrevious()) {
                        Position candidate = (Position) iterator.previous();
                        if (candidate.getTimestamp().isBefore(offsetDateTime)) {
                            positionBeforeWalking = candidate;
                            break;
                        }
                    }
                }
                // This is the gap in whole seconds from that position to the first walking event:
                // a position 45 s earlier gives 45. It is null, and logged as NA, when there is no
                // walking event, no earlier position or no timestamp.
                Long positionBeforeWalkingSec = offsetDateTime != null && positionBeforeWalking != null
                        ? positionBeforeWalking.getTimestamp() != null
                        ? Long.valueOf(ChronoUnit.SECONDS.between(positionBeforeWalking.getTimestamp(), offsetDateTime))
                        : null
                        : null;
                AnalyticsScreen screen = AnalyticsScreen.NA;
                String checkInId = this.primary.toString();
                // Each report parameter is a name prefix joined to its value, for example the
                // battery level appended to BATTERY_LEVEL_, or NA after
                // POSITION_BEFORE_WALKING_SECONDS_ when no gap was found.
                String[] paramsArray = (String[]) ArrayHelper.asList(new String[]{"REQUEST_TIMESTAMP_" + this.quaternary, "BATTERY_LEVEL_" + ((BatteryStatus) this.secondary).getLevel(), HttpUtils.prefixed(this.positions.size(), "POSITIONS_COUNT_"), HttpUtils.prefixed(walkingActivityChanges.size(), "WALKING_COUNT_"), "POSITION_BEFORE_WALKING_SECONDS_" + String.valueOf(positionBeforeWalkingSec == null ? "NA" : positionBeforeWalkingSec), HttpUtils.prefixed(walkingWithoutPosition.size(), "WALKING_WITHOUT_POSITION_COUNT_")}).toArray(new String[0]);
                AnalyticsEvents.logReportEvent(screen, AnalyticsAction.SWIPE_CHECKIN, TriggerType.SYSTEM, checkInId, (String[]) Arrays.copyOf(paramsArray, paramsArray.length));
                // A new client is created for this call, wrapped, and passed with the request to
                // repository.call, whose result becomes this coroutine's result.
                ClientWrapper clientWrapper = new ClientWrapper(repository.newClient(true));
                return repository.call(new ApiCallLambda(clientWrapper, checkInEventRequest, repository, 8));
        }
    }

    /**
     * For label 1: primary is the check-in UUID, items the activity changes, positions the
     * checked-in positions, secondary the battery status, tertiary the check-in positions,
     * quaternary the request timestamp and extra the repository. receiver stays unset until create
     * assigns it.
     */
    public MapCameraContinuation(UUID checkInUuid, List activityChanges, List checkedInPositions, BatteryStatus batteryStatus, List checkInPositions, OffsetDateTime requestTimestamp, CheckInRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.primary = checkInUuid;
        this.items = activityChanges;
        this.positions = checkedInPositions;
        this.secondary = batteryStatus;
        this.tertiary = checkInPositions;
        this.quaternary = requestTimestamp;
        this.extra = repository;
    }
}
