/*
 * Draws a map of a journey's fare zones: JourneyMap collects zone codes either from every journey
 * in the result or from the passed zone list, loads the matching GIS zones from the local zone
 * database as remembered state, picks two endpoint positions and hands everything to ZoneMap.
 * ZoneMap merges all zone coordinates into one bounding box, remembers map UI, camera and
 * camera-position state, and renders the map content with a callback built from those bounds.
 * LocationMarker, ZonePolygon and ZoneMarker draw single map elements, and createMarkerIcon turns
 * a drawable resource into a scaled bitmap icon. Every composable registers a restart block
 * holding its own arguments so the composer can rerun it later.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.persistency.GisZone;
import dk.valviza.nda.persistency.GisZoneDatabase;
import dk.valviza.nda.persistency.GisZoneWithCoordinates;
import dk.valviza.nda.persistency.ZoneCoordinate;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Location;
import dk.valviza.nda.repo.model.journey.Zone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class JourneyMapKt {
    /**
     * The int i carries per-parameter change flags from the caller, and bit 8 of i2 says that
     * useJourneyZones was not supplied, in which case it defaults to true.
     */
    public static final void JourneyMap(JourneysResult journeysResult, List list, boolean zoneMode, boolean useJourneyZones, JourneyViewModel journeyViewModel, Composer composer, int i, int i2) {
        composer.startRestartGroup(1762862345);
        // Each parameter gets a slot in this mask holding the lower value (2, 16, 128) when
        // unchanged and the higher value (4, 32, 256) when changed; the journeysResult slot is
        // only computed when bits 0x6 of i are clear, otherwise the caller's bits are kept.
        int dirty = ((i & 6) == 0 ? (composer.changed(journeysResult) ? 4 : 2) | i : i) | (composer.changed(list) ? 32 : 16) | (composer.changed(zoneMode) ? 256 : 128);
        int defaultUseJourneyZones = i2 & 8;
        if (defaultUseJourneyZones != 0) {
            // Setting both bits of the useJourneyZones slot makes the defaulted parameter match
            // the unchanged pattern, so it never forces the body to run.
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(useJourneyZones) ? 2048 : 1024;
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of each slot, so the second argument is
        // false only when every slot reads unchanged: four unchanged arguments give 2|16|128|1024
        // = 0x492, plus 0x2000 = 0x2492 = 9362, while a changed list sets 32 instead of 16 and
        // makes the test true.
        int dirty2 = dirty | 0x2000;
        boolean useJourneyZones2 = true;
        JourneyViewModel journeyViewModel2;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.startDefaults();
            // With bit 1 of i set and valid defaults, the passed view model and flag are reused
            // and the defaults group is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                journeyViewModel2 = journeyViewModel;
                useJourneyZones2 = useJourneyZones;
            } else {
                // A cleared default bit means the caller passed useJourneyZones, so that value
                // replaces the default of true.
                if (defaultUseJourneyZones == 0) {
                    useJourneyZones2 = useJourneyZones;
                }
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer);
                // No view model can be resolved without a store owner, so this path reports an
                // illegal state instead of composing the map.
                if (viewModelStoreOwner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that provide default creation extras pass them to the view model lookup;
                // all others get the empty extras.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                journeyViewModel2 = (JourneyViewModel) ViewModelResolver.get(KotlinReflection.FACTORY.getOrCreateKotlinClass(JourneyViewModel.class), viewModelStoreOwner, null, creationExtras, composer);
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Iterable<Journey> journeys = journeysResult != null ? journeysResult.getJourneys() : null;
            EmptyList emptyList = EmptyList.INSTANCE;
            Collection list2;
            // The requested codes come from all journeys' zones when useJourneyZones is on,
            // otherwise from the passed list; each zone yields its formatted code in zone mode and
            // its raw code otherwise, with null turned into an empty string so every zone still
            // adds one entry.
            if (useJourneyZones2) {
                if (journeys != null) {
                    list2 = new ArrayList<>();
                    for (Journey journey : journeys) {
                        Iterable<Zone> zones = journey.getZones();
                        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(zones, 10));
                        for (Zone zone : zones) {
                            String code = zoneMode ? BarcodeImage.formatCode(zone) : zone.getCode();
                            if (code == null) {
                                code = "";
                            }
                            arrayList.add(code);
                        }
                        CollectionUtils.addAll(list2, arrayList);
                    }
                } else {
                    list2 = emptyList;
                }
            } else if (list != null) {
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
                list2 = arrayList2;
                for (Zone zone2 : (List<Zone>) list) {
                    String code2 = zoneMode ? BarcodeImage.formatCode(zone2) : zone2.getCode();
                    if (code2 == null) {
                        code2 = "";
                    }
                    arrayList2.add(code2);
                }
            } else {
                list2 = emptyList;
            }
            // The highlight set is built only from the passed list and keeps insertion order
            // without duplicates; in zone mode a null formatted code adds an empty string, while
            // in code mode zones without a code are left out.
            Set set;
            if (list != null) {
                set = new LinkedHashSet<>();
                for (Zone zone3 : (List<Zone>) list) {
                    if (zoneMode) {
                        String formatted = BarcodeImage.formatCode(zone3);
                        if (formatted == null) {
                            formatted = "";
                        }
                        set.add(formatted);
                        continue;
                    }
                    String code3 = zone3.getCode();
                    if (code3 != null) {
                        set.add(code3);
                    }
                }
            } else {
                set = EmptySet.INSTANCE;
            }
            GisZoneDatabase database = GisZoneDatabase.Companion.getInstance(context);
            // Converting to a set drops codes repeated across journeys, so each zone is asked for
            // once.
            Set requestedCodes = CollectionUtils.toSet(list2);
            LatLng destinationLatLng = null;
            SuspendBlock gisZoneQuery = new SuspendBlock(database, requestedCodes, null, 9);
            // The database query runs as a flow collected into state that starts as the empty
            // list, so the first pass sees no zones and the map is recomposed when rows arrive.
            StateValue gisZones = ComposeUiUtils.rememberStateHolder(new BlockFlow(6, gisZoneQuery), emptyList, null, composer, 48, 2);
            double d = 0.0;
            // Both endpoints start at (0, 0), which is what zone mode keeps when the query has
            // returned nothing yet.
            LatLng latLng = new LatLng(0.0, 0.0);
            LatLng latLng2 = new LatLng(0.0, 0.0);
            // In zone mode the endpoints are the centers of the first and last returned zones, so
            // a single zone gives the same point twice.
            if (zoneMode) {
                GisZoneWithCoordinates gisZoneWithCoordinates = (GisZoneWithCoordinates) CollectionUtils.firstOrNull((List) gisZones.getValue());
                if (gisZoneWithCoordinates != null) {
                    GisZone gisZone = gisZoneWithCoordinates.getGisZone();
                    if (gisZone != null) {
                        double centerLatitude = gisZone.getCenterLatitude();
                        double centerLongitude = gisZone.getCenterLongitude();
                        latLng = new LatLng(centerLatitude, centerLongitude);
                    }
                }
                GisZoneWithCoordinates gisZoneWithCoordinates2 = (GisZoneWithCoordinates) CollectionUtils.lastOrNull((List) gisZones.getValue());
                if (gisZoneWithCoordinates2 != null) {
                    GisZone gisZone2 = gisZoneWithCoordinates2.getGisZone();
                    if (gisZone2 != null) {
                        double centerLatitude2 = gisZone2.getCenterLatitude();
                        double centerLongitude2 = gisZone2.getCenterLongitude();
                        latLng2 = new LatLng(centerLatitude2, centerLongitude2);
                    }
                }
            } else {
                // Outside zone mode each coordinate is parsed on its own and falls back to 0.0, so
                // latitude "55.5" with a null longitude gives LatLng(55.5, 0.0); a missing origin
                // makes the start point null.
                Location origin;
                if (journeysResult != null && (origin = journeysResult.getOrigin()) != null) {
                    String latitude = origin.getLatitude();
                    Double parsedLatitude;
                    double latitudeValue;
                    if (latitude != null && (parsedLatitude = DoubleParser.parseDoubleOrNull(latitude)) != null) {
                        latitudeValue = parsedLatitude;
                    } else {
                        latitudeValue = 0.0;
                    }
                    String longitude = origin.getLongitude();
                    if (longitude != null) {
                        Double parsedLongitude = DoubleParser.parseDoubleOrNull(longitude);
                        if (parsedLongitude != null) {
                            d = parsedLongitude;
                        }
                    }
                    latLng = new LatLng(latitudeValue, d);
                } else {
                    latLng = null;
                }
                // The destination is parsed the same way, and latLng2 stays null when there is no
                // result or no destination.
                if (journeysResult != null) {
                    Location destination = journeysResult.getDestination();
                    if (destination != null) {
                        String latitude2 = destination.getLatitude();
                        Double parsedLatitude2;
                        double latitudeValue2;
                        if (latitude2 != null && (parsedLatitude2 = DoubleParser.parseDoubleOrNull(latitude2)) != null) {
                            latitudeValue2 = parsedLatitude2;
                        } else {
                            latitudeValue2 = 0.0;
                        }
                        String longitude2 = destination.getLongitude();
                        Double parsedLongitude2;
                        double longitudeValue2;
                        if (longitude2 != null && (parsedLongitude2 = DoubleParser.parseDoubleOrNull(longitude2)) != null) {
                            longitudeValue2 = parsedLongitude2;
                        } else {
                            longitudeValue2 = 0.0;
                        }
                        destinationLatLng = new LatLng(latitudeValue2, longitudeValue2);
                    }
                }
                latLng2 = destinationLatLng;
            }
            // ZoneMap receives the zones loaded so far, the highlight set and both endpoints,
            // either of which may be null outside zone mode.
            ZoneMap((List) gisZones.getValue(), set, latLng, latLng2, composer, 0);
        } else {
            composer.skipToGroupEnd();
            journeyViewModel2 = journeyViewModel;
            useJourneyZones2 = useJourneyZones;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved flag and view model, so a rerun starts from
            // the same values instead of resolving the defaults again.
            endRestartGroup.block = new JourneyMapRestart(journeysResult, list, zoneMode, useJourneyZones2, journeyViewModel2, i, i2, 4);
        }
    }

    public static final void ZoneMap(List list, Set set, LatLng latLng, LatLng latLng2, Composer composer, int i) {
        composer.startRestartGroup(1739057766);
        // The four slots use the same unchanged/changed values as JourneyMap, and 1170 (0x492) is
        // the pattern where all four are unchanged.
        int dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(set) ? 32 : 16) | (composer.changed(latLng) ? 256 : 128) | (composer.changed(latLng2) ? 2048 : 1024);
        boolean zoomedIn = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                // The UI settings are created once and held in a remembered mutable state; the
                // constant bit tests reduce to false, true, true, false, false, true, false,
                // false, false, true.
                rememberedValue = ComposeUiUtils.mutableStateOf(new MapUiState((2 & 1) != 0, true, (4 & 2) != 0, (2 & 8) != 0, (2 & 0x10) != 0, true,
                        (2 & 0x40) != 0, (2 & 0x80) != 0, (2 & 0x100) != 0, true));
                composer.updateRememberedValue(rememberedValue);
            }
            StateValue mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The maps runtime and camera state are created only while the remembered slot is
                // still empty, so recomposition reuses them.
                MapsRuntime mapsRuntime = MapsRuntime.create(context);
                rememberedValue2 = ComposeUiUtils.mutableStateOf(new CameraState(false, mapsRuntime, 11.435159F, 6.0F, 16));
                composer.updateRememberedValue(rememberedValue2);
            }
            StateValue mutableState2 = (MutableState) rememberedValue2;
            CameraInitLambda cameraInit = new CameraInitLambda(27);
            Object[] inputs = new Object[0];
            CameraStateInit cameraStateInit = new CameraStateInit(2, cameraInit);
            // The camera-position holder is remembered through its Saver so it can be restored
            // from saved state, and the empty inputs array means it is never re-keyed.
            BikeParkingDoorLock bikeParkingDoorLock = (BikeParkingDoorLock) ProfileStore.rememberSaveable(inputs, BikeParkingDoorLock.Saver, cameraStateInit, composer, 0);
            // The comparison is strict, so a zoom of 9.0 counts as zoomed in and exactly 8.0 does
            // not.
            if (bikeParkingDoorLock.getState().zoom > 8.0F) {
                zoomedIn = true;
            }
            // Every coordinate of every zone goes into one list, so the bounds cover all zones
            // together.
            ArrayList<LatLng> arrayList = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Iterable<ZoneCoordinate> coordinates = ((GisZoneWithCoordinates) iterator.next()).getCoordinates();
                ArrayList<LatLng> arrayList2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(coordinates, 10));
                for (ZoneCoordinate zoneCoordinate : coordinates) {
                    arrayList2.add(new LatLng(zoneCoordinate.getLatitude(), zoneCoordinate.getLongitude()));
                }
                CollectionUtils.addAll(arrayList, arrayList2);
            }
            LatLngBounds bounds;
            // Bounds are built only when at least one point exists; before the zones load, or when
            // they have no coordinates, null is passed on.
            if (!arrayList.isEmpty()) {
                BoundsBuilder boundsBuilder = new BoundsBuilder();
                for (LatLng point : arrayList) {
                    boundsBuilder.include(point);
                }
                bounds = boundsBuilder.build();
            } else {
                bounds = null;
            }
            ViewModifier modifier = ViewModifiers.NONE;
            CameraState cameraState = (CameraState) mutableState2.getValue();
            MapUiState mapUiState = (MapUiState) mutableState.getValue();
            // The non-short-circuit | makes all three changed checks run on every pass, and the
            // callback is rebuilt when any of them differ, such as when the bounds turn from null
            // to real values.
            boolean invalid = composer.changed(bounds) | composer.changed(context) | composer.changed(bikeParkingDoorLock);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new FitBoundsCallback(bounds, context, bikeParkingDoorLock, 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The content lambda gets the zones, both endpoints, the highlight set and the zoom
            // flag, so it is rebuilt with new values on each pass through here.
            MapScreen.MapContent(modifier, bikeParkingDoorLock, null, cameraState, mapUiState, null, (MapCallback) rememberedValue3, null, null,
                    ComposableLambdas.create(-301061043, new ZoneMapContent(1, list, latLng, latLng2, set, zoomedIn), composer), composer, 518, 259930);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ZoneMapRestart(list, set, latLng, latLng2, i, 8);
        }
    }

    /**
     * Draws two markers at the same position: a pointer icon at natural size centered on the
     * point, and a current-position icon at 1.5 times its size.
     */
    public static final void LocationMarker(LatLng latLng, Composer composer, int i) {
        composer.startRestartGroup(184839726);
        int dirty = i | (composer.changed(latLng) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The marker state is remembered with latLng as a key, so a later change of latLng
            // creates a marker state at the new position.
            boolean invalid = composer.changed(latLng);
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new MarkerState(latLng);
                composer.updateRememberedValue(rememberedValue);
            }
            MarkerState markerState = (MarkerState) rememberedValue;
            StaticLocal localContext = AndroidCompositionLocals.LocalContext;
            BitmapDescriptor createMarkerIcon = createMarkerIcon((Context) composer.consume(localContext), R.drawable.ic_location_pointer_position, 1.0F);
            // Anchor is packed as two floats: x in the high 32 bits, y in the low 32 bits
            MarkerComposables.MapView(markerState, null, 0.0F,
                    (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL, createMarkerIcon, 0L,
                    null, false, 1.0F, null, null, null, null, composer, 3072, 3072, 253878);
            // The second marker keeps its own state, also keyed on latLng, so both markers move
            // together when the position changes.
            boolean invalid2 = composer.changed(latLng);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new MarkerState(latLng);
                composer.updateRememberedValue(rememberedValue2);
            }
            MarkerState markerState2 = (MarkerState) rememberedValue2;
            BitmapDescriptor createMarkerIcon2 = createMarkerIcon((Context) composer.consume(localContext), R.drawable.ic_current_position, 1.5F);
            // The anchor (0.5, 1.0) puts the bottom center of the icon on the point instead of its
            // middle.
            MarkerComposables.MapView(markerState2, null, 0.0F,
                    (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, createMarkerIcon2, 0L,
                    null, false, 0.0F, null, null, null, null, composer, 3072, 0, 262070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LocationMarkerRestart(i, 12, latLng);
        }
    }

    /**
     * Builds the zone outline from its coordinates in stored order and draws it in the theme color
     * at 80% alpha with a stroke width of 4.
     */
    public static final void ZonePolygon(GisZoneWithCoordinates gisZoneWithCoordinates, boolean filled, Composer composer, int i) {
        composer.startRestartGroup(-1544810358);
        int dirty = (composer.changed(gisZoneWithCoordinates) ? 4 : 2) | i | (composer.changed(filled) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Iterable<ZoneCoordinate> coordinates = gisZoneWithCoordinates.getCoordinates();
            ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(coordinates, 10));
            for (ZoneCoordinate zoneCoordinate : coordinates) {
                arrayList.add(new LatLng(zoneCoordinate.getLatitude(), zoneCoordinate.getLongitude()));
            }
            long color = ColorResources.colorResource(R.color.color_h1c, composer);
            long strokeColor = Colors.withAlpha(0.8F, color);
            long fillColor = Colors.withAlpha(0.2F, color);
            // An unfilled polygon gets an unspecified fill color, and a filled one gets the same
            // color at 20% alpha.
            ComposeModifierFactory.Polygon(arrayList, !filled ? Colors.UNSPECIFIED : fillColor, null, strokeColor, 4.0F, false, null, composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ZonePolygonRestart(gisZoneWithCoordinates, filled, i, 1);
        }
    }

    /**
     * Places a marker at the zone center titled with the zone name, with content drawn by a lambda
     * that receives the zone.
     */
    public static final void ZoneMarker(GisZoneWithCoordinates gisZoneWithCoordinates, Composer composer, int i) {
        composer.startRestartGroup(349920753);
        int dirty = i | (composer.changed(gisZoneWithCoordinates) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            // The marker state is remembered without a key, so its position is fixed at first
            // composition and a different zone passed later does not move it.
            if (rememberedValue == ComposerDefaults.EMPTY) {
                LatLng latLng = new LatLng(gisZoneWithCoordinates.getGisZone().getCenterLatitude(),
                        gisZoneWithCoordinates.getGisZone().getCenterLongitude());
                MarkerState markerState = new MarkerState(latLng);
                composer.updateRememberedValue(markerState);
                rememberedValue = markerState;
            }
            MarkerState markerState = (MarkerState) rememberedValue;
            String name = gisZoneWithCoordinates.getGisZone().getName();
            long anchorX = Float.floatToRawIntBits(0.5F);
            // The anchor packs 0.5 into both halves, putting the marker's center on the zone
            // center.
            long anchor = Float.floatToRawIntBits(0.5F) & 0xffffffffL | anchorX << 32;
            MarkerComposables.MapComposable(new Object[0], markerState, null, 0.0F, anchor, 0L, name, false, null, null, null, null,
                    ComposableLambdas.create(1811808964, new ZoneMarkerLambda(gisZoneWithCoordinates), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the zone and the incoming flags.
            endRestartGroup.block = new ZoneMarkerLambda(gisZoneWithCoordinates, i);
        }
    }

    /**
     * Returns null when the drawable cannot be loaded; otherwise the icon size is the intrinsic
     * size times f4, truncated, so a 25 by 32 drawable at 1.5 gives a 37 by 48 bitmap.
     */
    public static final BitmapDescriptor createMarkerIcon(Context context, int i, float f4) {
        Drawable drawable = context.getDrawable(i);
        if (drawable == null) {
            return null;
        }
        // The bounds match the bitmap size, so the drawable is scaled to fill the whole bitmap
        // instead of drawing at its intrinsic size.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * f4), (int) (drawable.getIntrinsicHeight() * f4));
        Bitmap createBitmap = Bitmap.createBitmap((int) (drawable.getIntrinsicWidth() * f4), (int) (drawable.getIntrinsicHeight() * f4), Bitmap.Config.ARGB_8888);
        // Drawing through a canvas backed by the bitmap rasterizes the drawable, and the bitmap is
        // then wrapped as a map icon.
        drawable.draw(new Canvas(createBitmap));
        return IconFactory.fromBitmap(createBitmap);
    }
}
