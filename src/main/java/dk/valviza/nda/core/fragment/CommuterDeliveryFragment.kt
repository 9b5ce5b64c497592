/*
 * Shows the ticket of a Delivery on a Google map, either as highlighted fare-zone polygons with
 * zone labels or as a route line through origin, via and destination points. `newInstance` stores
 * the Delivery in the fragment arguments and `onCreate` reads it back. For zone tickets,
 * `onCreate` also loads the zone geometry from `GisZoneDatabase` on the IO dispatcher. Separately,
 * `onCreateView` asks the `MapView` for its map, and `onMapReady` configures it. Whichever of the
 * database load and map readiness finishes last triggers the drawing, since `potentiallyUpdateMap`
 * runs after both and does nothing until it has the map and, for zones, the loaded geometry. The
 * zone labels are then kept in step with the camera by a camera-idle listener, and the fragment
 * forwards its lifecycle events to the `MapView`.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.order.hasLocation
import dk.valviza.nda.core.extension.order.isOresundCardAny
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import dk.valviza.nda.persistency.ZoneCoordinate
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Location
import dk.valviza.nda.repo.model.order.Zone
import dk.valviza.nda.utils.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.annotation.UiThread

/**
 * Implements `OnMapReadyCallback` so that `getMapAsync` in `onCreateView` can hand the `GoogleMap`
 * back to `onMapReady`.
 */
class CommuterDeliveryFragment : BaseFragment(), OnMapReadyCallback {
    companion object {
        private const val TAG = "CommuterDeliveryFragment"
        private const val OBJECT_DELIVERY = "OBJECT_DELIVERY"
        /**
         * The min and max zoom are applied as the map's zoom limits in `configureMap`. Below the
         * label threshold, `updateZoneNumbers` removes every zone label; at or above it, labels
         * are shown for zones whose centre is visible.
         */
        private const val MAP_ZOOM_LEVEL_MAX = 11.435159f
        private const val MAP_ZOOM_LEVEL_MIN = 6.0f
        private const val MAP_ZOOM_LEVEL_LABEL_THRESHOLD = 9.2f

        /**
         * The Delivery travels as a Parcelable argument, so a recreated fragment can read it again
         * in `onCreate`.
         */
        fun newInstance(delivery: Delivery): CommuterDeliveryFragment {
            val fragment = CommuterDeliveryFragment()
            val args = Bundle()
            args.putParcelable(OBJECT_DELIVERY, delivery)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until `onCreate` reads the arguments; every drawing method returns early while it is
     * null.
     */
    private var delivery: Delivery? = null

    private var mapView: MapView? = null

    /**
     * Set only in `onMapReady`, so `potentiallyUpdateMap` calls made before then see null and do
     * nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Holds the `PolygonOptions` of each zone id already drawn; `drawZones` uses it to skip those
     * zones, and `onResume` empties it.
     */
    private var polylines: ArrayMap<String, PolygonOptions> = ArrayMap()

    /**
     * Live polygons by zone id, which `highlightJourneyZones` recolours after `drawZones` has
     * added them.
     */
    private val zonePolygons: ArrayMap<String, Polygon> = ArrayMap()

    /**
     * Zone label markers by zone id, present only for zones whose centre was inside the visible
     * region at a zoom at or above the label threshold.
     */
    private var markerReferences: MutableMap<String, Marker> = mutableMapOf()

    /**
     * The current route line, kept so that `drawJourneyViaLines` can remove it before drawing a
     * new one.
     */
    private var line: Polyline? = null

    /**
     * Filled by the coroutine in `onCreate`; while it is null the zone branch of
     * `potentiallyUpdateMap` and the label update draw nothing.
     */
    private var gisZonesWithCoordinates: List<GisZoneWithCoordinates>? = null

    private var bitmapCache: LruCache<String, Bitmap>? = null

    /**
     * Every location marker added through `createMarkerOption`, so that `drawJourneyViaLines` can
     * remove them in one pass.
     */
    private val markers: MutableList<Marker> = ArrayList(5)

    /**
     * A missing or unparsable style resource is only logged, and the map keeps its default style.
     */
    private fun configureMap(map: GoogleMap) {
        try {
            val success = map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.mapstyle
                )
            )

            if (!success) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }

        map.setMaxZoomPreference(MAP_ZOOM_LEVEL_MAX)

        map.setMinZoomPreference(MAP_ZOOM_LEVEL_MIN)

        // The my-location layer is switched on only when the host activity reports the location
        // permission, because enabling it without that permission throws a SecurityException.
        if (activity is LocationAwareActivity && (activity as LocationAwareActivity).hasLocationPermission()) {
            setMyLocationEnabledOnMap(map)
        }

        // Zone labels are built from zone data, so the camera-idle listener is installed only for
        // zone tickets.
        if (isZoneBased()) {
            map.setOnCameraIdleListener {
                updateZoneNumbers(map)
            }
        }

        val settings = map.uiSettings
        settings.isCompassEnabled = false
        settings.isMapToolbarEnabled = false
        settings.isZoomControlsEnabled = false
        settings.isMyLocationButtonEnabled = false
        settings.isZoomGesturesEnabled = true
        settings.isScrollGesturesEnabled = true
    }

    /**
     * The size is counted in kilobytes. For example, a `maxMemory` of 268435456 bytes gives 262144
     * KB, and 262144 / 8 gives a cache of 32768 KB; each bitmap then counts as its byte count
     * divided by 1024.
     */
    private fun createBitmapCache(): LruCache<String, Bitmap> {
        val memClass =
            ((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8)

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = memClass

        return object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // The cache size will be measured in kilobytes rather than number
                // of items.
                return bitmap.byteCount / 1024
            }
        }
    }

    private fun setMyLocationEnabledOnMap(map: GoogleMap) {
        map.isMyLocationEnabled = true
    }

    private fun createMarkerOption(
        map: GoogleMap,
        location: Location,
        icon: Int = R.drawable.icon_16_white_location_alt
    ): LatLng? {
        val lat: String = location.latitude ?: return null
        val lng: String = location.longitude ?: return null
        val name: String = location.name ?: return null
        val point = LatLng(lat.toDouble(), lng.toDouble())
        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(icon))
            .position(point)
            .anchor(0.5f, 0.5f)
            .title(name)
        // `addMarker` can return null, and only a non-null marker is recorded in `markers`.
        val marker = map.addMarker(markerOptions)
        marker?.let {
            markers.add(marker)
        }

        return point
    }

    /**
     * Draws origin and destination with the pin icon, and only when both pass `hasLocation`; if
     * either fails, neither is drawn.
     */
    private fun drawJourneyOriginDestinationMarkers(map: GoogleMap) {
        val delivery = this.delivery ?: return
        val origin = delivery.ticket?.origin ?: return
        val destination = delivery.ticket?.destination ?: return

        if (origin.hasLocation().not() || destination.hasLocation().not()) {
            return
        }
        
        createMarkerOption(
            map,
            origin,
            R.drawable.ic_pininblop
        )

        createMarkerOption(
            map,
            destination,
            R.drawable.ic_pininblop
        )
    }

    /**
     * Removes the previous line and markers first, so that repeated calls do not stack copies on
     * the map. The line then runs from the origin, through the vias in list order, to the
     * destination. Any point whose `createMarkerOption` returns null is left out of the line, so
     * origin A, vias [B without latitude, C] and destination D give the line A-C-D.
     */
    private fun drawJourneyViaLines(map: GoogleMap) {
        val delivery = this.delivery ?: return
        this.line?.remove()
        this.line = null
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                marker.remove()
            }
            markers.clear()
        }

        val origin = delivery.ticket?.origin?.let { location -> createMarkerOption(map, location) }
        val destination = delivery.ticket?.destination?.let { location ->
            createMarkerOption(map, location)
        }

        val polyline = PolylineOptions()
            .width(20f)
            .color(ContextCompat.getColor(requireContext(), R.color.colorBorderPrimary))
        origin?.let { polyline.add(it) }
        delivery.ticket?.via?.forEach { location -> createMarkerOption(map, location)?.let { polyline.add(it) } }
        destination?.let { polyline.add(it) }
        this.line = map.addPolyline(polyline)
    }

    private fun drawZones(map: GoogleMap, gisZones: List<GisZoneWithCoordinates>) {
        // An alpha of 200 out of 255 gives a mostly opaque fill, which `highlightJourneyZones`
        // later replaces for every zone that has a polygon.
        val colorFill = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGraphicQuarternary
            ), 200
        )

        for (gisZone in gisZones) {
            // A zone id already in `polylines` is skipped, so calling this from both the database
            // callback and `onMapReady` adds each polygon once.
            if (this.polylines.get(gisZone.gisZone.zoneId) == null) {
                val polygon = PolygonOptions()
                    .addAll(mapToLatLng(gisZone.coordinates))
                    .fillColor(colorFill)
                    .strokeWidth(4f)
                    .clickable(true)

                val zonePolygon = map.addPolygon(polygon)

                this.polylines.put(gisZone.gisZone.zoneId, polygon)

                this.zonePolygons.put(gisZone.gisZone.zoneId, zonePolygon)
            }
        }
    }

    /**
     * Builds the keys used both to query the zone database and to match zones for highlighting.
     * For any Oresund card, the key is the zone name followed by its country, so name "A" and
     * country "B" give "AB". Otherwise the key is the zone code, and a zone with a null code is
     * skipped. A null delivery or a null zone list gives an empty set.
     */
    private fun getZoneNumbersAsStringSet(zones: List<Zone>?): MutableSet<String> {
        val zoneNumbersFromTicket: MutableSet<String> = mutableSetOf()

        this.delivery?.let { delivery ->
            if (zones != null) {
                for (zone in zones) {
                    if (delivery.isOresundCardAny) {
                        zoneNumbersFromTicket.add("${zone.name}${zone.country}")
                    } else {
                        zoneNumbersFromTicket.add(zone.code ?: continue)
                    }
                }
            }
        }

        return zoneNumbersFromTicket
    }

    /**
     * Ticket zones get a light fill with alpha 50, and every other drawn zone gets a transparent
     * fill; zone ids with no polygon yet are passed over.
     */
    private fun highlightJourneyZones(gisZones: List<GisZoneWithCoordinates>) {
        val delivery = this.delivery ?: return
        val zones = delivery.ticket?.zones
        val zoneNumberSet: Set<String> = getZoneNumbersAsStringSet(zones)
        var polygon: Polygon?
        for (gisZone in gisZones) {
            polygon = this.zonePolygons.get(gisZone.gisZone.zoneId)

            if (polygon == null) {
                continue
            }

            if (zoneNumberSet.contains(gisZone.gisZone.zoneId)) {

                val colorFill = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorGraphicQuarternary
                    ), 50
                )
                polygon.fillColor = colorFill
            } else {
                polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.transparent)
            }
        }
    }

    /**
     * True only when the ticket has a non-null, non-empty zone list; this choice picks the zone
     * branch or the route branch in both `configureMap` and `potentiallyUpdateMap`.
     */
    private fun isZoneBased(): Boolean {
        return delivery?.ticket?.zones?.isNotEmpty() == true
    }

    private fun mapToLatLng(coordinates: List<ZoneCoordinate>): Iterable<LatLng> {
        val latLngs = mutableListOf<LatLng>()

        for (entry in coordinates) {
            latLngs.add(LatLng(entry.latitude.toDouble(), entry.longitude.toDouble()))
        }

        return latLngs
    }

    /**
     * Fits the camera to origin, destination and vias, with 35 dp of padding converted to pixels.
     * It returns without moving the camera when origin or destination is missing, or lacks a
     * latitude or longitude.
     */
    private fun moveAndZoomToViaGroups(map: GoogleMap) {
        val delivery = this.delivery ?: return
        if (delivery.ticket?.origin == null || delivery.ticket?.destination == null) {
            return
        }

        val bc = LatLngBounds.Builder()

        // Take origin and destination
        val origin = delivery.ticket?.origin?.latitude?.let {
            delivery.ticket?.origin!!.longitude?.let { it1 -> LatLng(it.toDouble(), it1.toDouble()) }
        }

        // This check runs before the `!!` on `origin`, so a missing coordinate returns here
        // instead of throwing.
        if (delivery.ticket?.origin!!.latitude == null
            || delivery.ticket?.origin!!.longitude == null
        ) {
            return
        }

        bc.include(origin!!)

        val destination = delivery.ticket?.destination?.latitude?.let {
            delivery.ticket?.destination!!.longitude?.let { it1 ->
                LatLng(
                    it.toDouble(),
                    it1.toDouble()
                )
            }
        }

        if (delivery.ticket?.destination!!.latitude == null
            || delivery.ticket?.destination!!.longitude == null
        ) {
            return
        }

        bc.include(destination!!)

        delivery.ticket?.via?.let {
            for (via in it) {

                // The loop stops at the first via without both coordinates, so vias after it are
                // not included in the bounds.
                if (via.latitude == null || via.longitude == null) {
                    break
                }

                bc.include(LatLng(via.latitude!!.toDouble(), via.longitude!!.toDouble()))
            }
        }

        val bounds = bc.build()
        val width = DisplayUtils.convertDpToPx(35f, requireContext())
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width))
    }

    /**
     * Fits the camera to every vertex of every zone, with 25 dp of padding converted to pixels.
     */
    private fun moveAndZoomToZoneGroups(map: GoogleMap, gisZones: List<GisZoneWithCoordinates>) {
        val bc = LatLngBounds.Builder()
        var hasPoint = false

        for (entry in gisZones) {
            for (coordinate in entry.coordinates) {
                bc.include(LatLng(coordinate.latitude.toDouble(), coordinate.longitude.toDouble()))
                hasPoint = true
            }
        }

        // An empty gisZones list or zones without coordinates leave nothing to fit, so the camera
        // is not moved.
        if (!hasPoint) {
            return
        }
        val bounds = bc.build()
        val width = DisplayUtils.convertDpToPx(25f, requireContext())
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width))
    }

    /**
     * Called from both `onMapReady` and the database callback, so the drawing happens on whichever
     * call comes last. Zones are drawn before they are highlighted, because highlighting only
     * recolours polygons that already exist, and the camera moves only after drawing.
     */
    @UiThread
    private fun potentiallyUpdateMap(map: GoogleMap?) {
        if (map == null) {
            return
        }

        if (isZoneBased()) {
            this.gisZonesWithCoordinates?.let {
                this.drawZones(map, it)
                this.highlightJourneyZones(it)
                this.moveAndZoomToZoneGroups(map, it)
            }
        } else {
            this.drawJourneyViaLines(map)
            this.drawJourneyOriginDestinationMarkers(map)
            this.moveAndZoomToViaGroups(map)
        }
    }

    override fun isAppBarShown(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any Context that is not an Activity makes attaching throw.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Above this SDK level the typed `getParcelable` is used. Below it, the untyped result
            // is cast with `as?`, which leaves `delivery` null if the value is not a Delivery.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                delivery = it.getParcelable(OBJECT_DELIVERY, Delivery::class.java)
            } else {
                delivery = it.getParcelable<Parcelable>(OBJECT_DELIVERY) as? Delivery
            }

            // `let` is inline, so this `return` leaves `onCreate` when no Delivery was read.
            val delivery = this.delivery ?: return

            if (isZoneBased()) {

                // Runs on the IO dispatcher in a scope not tied to the fragment lifecycle, so the
                // database read never blocks the main thread but can outlive the fragment; it
                // uses the application context and skips the map update if the fragment is
                // detached by then.
                val appContext = requireContext().applicationContext
                CoroutineScope(Dispatchers.IO).launch {
                    val db = GisZoneDatabase.getInstance(appContext)
                    val gisZonesDAO = db.gisZoneDao()
                    // Queries with the same key set that `highlightJourneyZones` later matches
                    // against.
                    this@CommuterDeliveryFragment.gisZonesWithCoordinates = gisZonesDAO
                        .getGisZonesWithCoordinates(getZoneNumbersAsStringSet(delivery.ticket?.zones))
                    db.close()

                    this@CommuterDeliveryFragment.bitmapCache = createBitmapCache()

                    // Map calls must run on the main thread, so the update is posted there; if
                    // `activity` is null by then, no update happens.
                    activity?.runOnUiThread {
                        if (isAdded) {
                            potentiallyUpdateMap(map)
                        }
                    }
                }

            }
        }
    }

    /**
     * The `MapView` receives `onCreate` with the saved state before `getMapAsync` is called;
     * `onMapReady` is then called later, when the map is ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_commuter_delivery, container, false)

        mapView = view.findViewById(R.id.mapview)
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        view.findViewById<View>(R.id.back_button)!!.setOnClickListener {
            activity?.let { act ->
                act.onBackPressedDispatcher?.onBackPressed()
            }
        }

        return view
    }

    /**
     * `MapView` depends on the host forwarding its lifecycle events, which this method and the
     * pause, resume and low-memory overrides do.
     */
    override fun onDestroy() {

        mapView?.onDestroy()

        super.onDestroy()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()

        super.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A map that arrives after the fragment has left its activity is ignored, so
        // `requireContext` in the drawing code is not reached without a context.
        if (!isAdded || isDetached) {
            return
        }

        // Stored before `potentiallyUpdateMap` runs, so a database callback that arrives later can
        // also draw on this map.
        this.map = googleMap

        configureMap(googleMap)

        potentiallyUpdateMap(this.map)
    }

    override fun onPause() {
        mapView?.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        mapView?.onResume()

        // Resetting polylines lets drawZones add every zone again after a resume, and the label
        // markers are removed from the map before markerReferences is reset.
        polylines = ArrayMap()

        markerReferences.values.forEach { it.remove() }
        markerReferences = mutableMapOf()

        // Logs a ticket-map screen view on every resume.
        Logger.logScreenView(requireActivity(), Logger.Screen.TICKET_MAP)
    }

    /**
     * Runs each time the camera stops moving. Below the zoom threshold it removes all labels; for
     * example, zoom 8 clears them, while zoom 10 keeps them. At or above the threshold, it adds a
     * label for each zone whose centre is inside the visible region and has no label yet. It also
     * removes the label of any zone whose centre has moved out of view. Keying by zone id keeps
     * each zone to at most one label.
     */
    private fun updateZoneNumbers(map: GoogleMap) {

        val zoom = map.cameraPosition.zoom

        if (zoom < MAP_ZOOM_LEVEL_LABEL_THRESHOLD) {
            for (entry in markerReferences.keys) {
                markerReferences[entry]?.remove()
            }

            markerReferences.clear()

            return
        }

        val textPaint = ZoneMapHelper.createTextPaint(resources)

        val bounds = map.projection.visibleRegion.latLngBounds

        this.gisZonesWithCoordinates?.let {
            for (entry in it) {
                val position =
                    LatLng(entry.gisZone.centerLatitude, entry.gisZone.centerLongitude)

                val marker = markerReferences[entry.gisZone.zoneId]

                if (marker == null) {
                    if (bounds.contains(position)) {
                        val newMarker =
                            map.addMarker(
                                MarkerOptions()
                                    .position(position)
                                    .icon(
                                        ZoneMapHelper.createTextBitmap(
                                            textPaint,
                                            entry.gisZone.shortName
                                        )
                                    )
                                    .title(entry.gisZone.name)
                                    .draggable(true)
                            )

                        // A null result from `addMarker` is not recorded, so the zone is tried
                        // again after the next camera move.
                        if (newMarker != null) {
                            markerReferences.put(entry.gisZone.zoneId, newMarker)
                        }
                    }
                } else {
                    if (!bounds.contains(position)) {
                        // The entry is dropped from `markerReferences` and the marker removed from
                        // the map, so a later pass can add a fresh label when the zone comes back
                        // into view.
                        markerReferences.remove(entry.gisZone.zoneId)
                        marker.remove()
                    }
                }
            }
        }


    }

}
