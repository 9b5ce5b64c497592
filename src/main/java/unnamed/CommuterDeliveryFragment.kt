package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Location
import dk.valviza.nda.repo.model.order.Zone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the ticket of a delivery on a map:
 * - the zone polygons, or
 * - markers for origin, via stops and destination, joined by a route line
 */
class CommuterDeliveryFragment : BaseFragment(), MapReadyListener {

    /**
     * Always false, so the delivery shown here is read-only.
     */
    override fun isEditable(): Boolean? = false

    /**
     * Polygons added to the map, keyed by zone id, so later draws can recolor them without adding
     * new ones.
     */
    val zoneShapes = ArrayMap<String, ZoneShape>(0)
    var zones: List<GisZoneWithCoordinates>? = null
    var delivery: Delivery? = null
    var mapView: MapView? = null
    var googleMap: GoogleMapHandle? = null
    var routeOverlay: RouteOverlay? = null
    /**
     * Options of the polygons already drawn, keyed by zone id. Cleared in onResume; a zone id
     * present in zoneShapes is not drawn again.
     */
    var zoneOverlays = ArrayMap<String, ZoneShapeOptions>(0)
    var zoneMarkers: LinkedHashMap<Any, Any> = LinkedHashMap()
    /**
     * Every marker added by addLocationMarker; removed and cleared before the route is drawn
     * again.
     */
    val markers = ArrayList<MapItem2>(5)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only reported, not thrown: the fragment still attaches to a non-Activity context.
        if(context !is Activity) {
            ErrorReporter.report("Only an Activity can have this Fragment attached")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve record
        arguments?.let { args ->
            val obj = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("OBJECT_DELIVERY", Delivery::class.java)
            else args.getParcelable<Parcelable>("OBJECT_DELIVERY")
            delivery = obj as? Delivery
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_zone_delivery_v2, container, false)

        mapView = view.findViewById(R.id.fragmentZoneDelivery_map)
        mapView?.b(savedInstanceState)
        mapView?.a(this)

        // Redraws the content, which also moves the camera back to fit the zones or the route.
        view.findViewById<View>(R.id.fragmentZoneDelivery_fab_center).setOnClickListener {
            drawMapContent(googleMap)
        }

        return view
    }

    override fun onLowMemory() {
        mapView?.d()
        super.onLowMemory()
    }

    override fun onResume() {
        super.onResume()

        mapView?.let {
            val lifecycleHelper = it.s
            lifecycleHelper.runStep(null, LifecycleStep(lifecycleHelper, 1))
        }

        // Fresh maps on every resume; the label markers are taken off the map first.
        zoneOverlays = ArrayMap(0)
        zoneMarkers.values.forEach { (it as MapItem2).remove() }
        zoneMarkers = LinkedHashMap()

        AnalyticsEvents.logScreenViewSimple(requireActivity(), AnalyticsScreen.TICKET_MAP)
    }

    override fun onPause() {
        mapView?.e()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.c()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zones are loaded on the IO dispatcher; until the load sets zones, drawMapContent skips
        // the zone branch, so a draw before that shows nothing.
        delivery?.let {d ->
            if(hasZones()) {    // Only when there are zones
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val loadedZones = zoneRepo.getZonesWithIds(d.ticket?.zones)
                    withContext(Dispatchers.Main) {
                        zones = loadedZones
                        drawMapContent(googleMap)
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMapHandle) {
        // The map can report ready after the fragment left its activity, when requireContext would
        // throw.
        if(!isAdded || isDetached) return   // Only while attached

        this.googleMap = googleMap
        zoneShapes.clear()

        try {
            val success = googleMap.setMapStyle(MapStyleLoader.loadStyle(requireContext()))
            if (!success) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }

        // Zoom restrictions
        googleMap.setMinZoomPreference(6f)
        googleMap.setMaxZoomPreference(11.435159f)

        // Location is shown only when the host activity reports the permission; any other host
        // leaves it off.
        val dFac = if(activity is BaseFragmentActivity) activity as BaseFragmentActivity else null
        if(dFac?.hasLocationPermission() == true) googleMap.setMyLocationEnabled(true)

        // Only attach the label updater when we prepared ourselves for zones.
        if(hasZones()) {
            googleMap.setOnCameraIdleListener(ZoneLabelUpdater(this, googleMap))
        }

        // Enable/ disable map functionality
        val mUiSettings = googleMap.getUiSettings()
        mUiSettings.setZoomControlsEnabled(false)
        mUiSettings.setCompassEnabled(false)
        mUiSettings.setMapToolbarEnabled(false)
        mUiSettings.setMyLocationButtonEnabled(false)

        mUiSettings.setZoomGesturesEnabled(true)
        mUiSettings.setScrollGesturesEnabled(true)

        drawMapContent(googleMap)
    }

    fun drawMapContent(googleMap: GoogleMapHandle?) {
        // Null until onMapReady, so a tap on the center button before that does nothing.
        googleMap ?: return

        // Either the zones or the route between origin and destination are drawn.
        if(hasZones()) {
            // Show zones
            zones?.let {zones ->
                val zoneFillColor = ColorHelper.withAlpha(requireContext().getColor(R.color.dsb_green), 200)

                // Add a polygon for each zone that has none yet
                zones.forEach {z ->
                    if (zoneShapes.get(z.gisZone.zoneId) == null) {
                        ZoneShapeOptions().apply {
                            addAll(z.coordinates.map { LatLng(it.latitude, it.longitude) })
                            // We have styling to do!
                            fillColor(zoneFillColor)
                            strokeWidth(4f)
                            geodesic(true)

                            val s = googleMap.addPolygon(this)
                            zoneOverlays.put(z.gisZone.zoneId, this)
                            zoneShapes.put(z.gisZone.zoneId, s)
                        }
                    }
                }

                // Zones of the ticket get a light fill, all other zones the alternate color.
                delivery?.let { d ->
                    val zoneIds = zoneCodes(d.ticket?.zones)

                    zones.forEach { gz ->
                        zoneShapes.get(gz.gisZone.zoneId)?.apply {
                            if(zoneIds.contains(gz.gisZone.zoneId)) {
                                // Get own color and use alpha for transparency
                                fillColor(ColorHelper.withAlpha(requireContext().getColor(R.color.dsb_green), 50))
                            } else {
                                fillColor(requireContext().getColor(R.color.dsb_orange))
                            }
                        }
                    }
                }

                // Zoom to fit the zones
                val b = LatLngBoundsBuilder()
                zones.forEach {z-> z.coordinates.forEach { b.include(LatLng(it.latitude, it.longitude)) } }

                val boundingBox = b.build()

                val context = requireContext()
                // Converts 25 dp to pixels, e.g. densityDpi 480 gives 480 / 160 * 25 = 75 px.
                val mapPadding = (context.resources.displayMetrics.densityDpi / 160f * 25f).toInt()   // 25 dp
                googleMap.moveCamera(newLatLngBounds(boundingBox, mapPadding))
            }
        } else { // No zones: draw the route
            val d = delivery
            if(d != null) {
                // The earlier route line is dropped before a new one is drawn; on a
                // RemoteException the whole draw stops and the old line stays referenced.
                routeOverlay?.apply {
                    try {
                        delegate.transact(delegate.obtainData(), 1)
                    } catch (re: RemoteException) {
                        ErrorLogger2.report(re)
                        return
                    }

                    this@CommuterDeliveryFragment.routeOverlay = null
                }

                // Remove the markers of an earlier draw.
                markers.run {
                    if(!isEmpty()) {
                        forEach { m -> m.remove()}
                        clear()
                    }
                }

                val originCoordinates = d.ticket?.origin?.let {location ->
                    addLocationMarker(googleMap, location, R.drawable.ic_marker_location)
                }

                val destinationCoordinates = d.ticket?.destination?.let {location ->
                    addLocationMarker(googleMap, location, R.drawable.ic_marker_location)
                }

                // A null point from addLocationMarker (missing coordinates or name) is left out
                // of the line.
                val lineOptions = PolylineOptions().apply {
                    // First originCoordinates, then via and at last the destination
                    originCoordinates?.let { add(it) }

                    // Points of the via stops, also those without a marker
                    d.ticket?.via?.forEach { location ->
                        addLocationMarker(googleMap, location, R.drawable.ic_marker_location)?.let { add(it) }
                    }

                    destinationCoordinates?.let { add(it) }

                    width(20f)
                    color(requireContext().getColor(R.color.dsb_red))
                }

                routeOverlay = googleMap.addPolyline(lineOptions)
            }

            // Origin and destination markers, only when both have coordinates
            val markerDelivery = delivery
            val markerOrigin = markerDelivery?.ticket?.origin
            val markerDestination = markerDelivery?.ticket?.destination
            if(markerOrigin != null && markerDestination != null &&
                markerOrigin.latitude != null && markerOrigin.longitude != null &&
                markerDestination.latitude != null && markerDestination.longitude != null) {
                addLocationMarker(googleMap, markerOrigin, R.drawable.ic_marker_origin)
                addLocationMarker(googleMap, markerDestination, R.drawable.ic_marker_origin)
            }

            // Zoom to fit origin, destination and the via stops
            val boundsDelivery = delivery
            val origin = boundsDelivery?.ticket?.origin
            val destination = boundsDelivery?.ticket?.destination
            if(origin != null && destination != null) {
                val b = LatLngBoundsBuilder()
                val originLatitude = origin.latitude
                val originLongitude = origin.longitude
                if(originLatitude != null && originLongitude != null) {
                    b.include(LatLng(originLatitude.toDouble(), originLongitude.toDouble()))
                    val destinationLatitude = destination.latitude
                    val destinationLongitude = destination.longitude
                    if(destinationLatitude != null && destinationLongitude != null) {
                        b.include(LatLng(destinationLatitude.toDouble(), destinationLongitude.toDouble()))

                        // Via stops up to the first one without coordinates
                        boundsDelivery.ticket?.via?.let { via ->
                            for (l in via) {
                                val latitude = l.latitude ?: break
                                val longitude = l.longitude ?: break
                                b.include(LatLng(latitude.toDouble(), longitude.toDouble()))
                            }
                        }

                        // Bounding box
                        val boundingBox = b.build()

                        val context = requireContext()
                        // 35 dp in pixels, e.g. densityDpi 320 gives 320 / 160 * 35 = 70 px.
                        val padding = (context.resources.displayMetrics.densityDpi / 160f * 35f).toInt()   // 35 dp
                        googleMap.moveCamera(newLatLngBounds(boundingBox, padding))
                    }
                }
            }
        }
    }


    /**
     * Adds a marker for the location and keeps it in [markers]. Returns its position,
     * or null when the location has no coordinates or no name.
     */
    fun addLocationMarker(googleMap: GoogleMapHandle, location: Location, iconId: Int): LatLng? {
        val lat = location.latitude ?: return null
        val lng = location.longitude ?: return null
        // A location without a name gets no marker and no point, even when it has coordinates.
        val name = location.name ?: return null

        val point = LatLng(lat.toDouble(), lng.toDouble())

        val markerOptions = MarkerOptions().apply {
            icon(fromResourceId(iconId))
            position(point)
            // The image center sits on the position, so the marker is not shifted by its height.
            anchor(0.5f, 0.5f)   // Anchor on the center of the image
            title(name)
        }

        // A marker is kept only when the map returned one.
        googleMap.addMarker(markerOptions)?.let {
            markers.add(it)
        }

        return point
    }

    /**
     * Keys in ticket order; duplicates collapse. Empty when there is no delivery or no zones.
     */
    fun zoneCodes(zones: List<Zone>?): LinkedHashSet<String> {
        val zoneIDs = LinkedHashSet<String>()
        delivery?.let {d ->
            zones?.forEach { zone ->
                if (DeliveryUtils.isOeCommuterCard(d)) {
                    // OE commuter cards are matched on zone name and country
                    zoneIDs.add("${zone.name}${zone.country}")
                } else {
                    // Zones without a code are left out of the set.
                    zone.code?.let { zoneIDs.add(it) }
                }
            }
        }

        return zoneIDs
    }

    /**
     * True only when the ticket has at least one zone; a null or empty list both give false.
     */
    fun hasZones(): Boolean = delivery?.ticket?.zones?.takeIf { !it.isEmpty() } != null

    companion object {
        private const val TAG = "CommuterDeliveryFragment"
    }
}
