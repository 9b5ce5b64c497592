/*
 * Shows a Google map for picking places. Once the map is ready it moves the camera, and each time
 * the camera stops at zoom 10 or more it asks MapSearchViewModel for points of interest around the
 * centre; the LiveData result comes back as markers. Each marker's tag holds a location id that
 * keys locationsMap, so a click can find its Location, highlight the icon and show station details
 * in a bottom sheet. A long press or a result from the search dialog geocodes the point and shows
 * a single pin with address details in the same sheet. Tapping empty map, hiding the sheet or
 * clearing the input resets the selection, and zooming below 10 clears all markers.
 */
package dk.valviza.nda.core.search.mapsearch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSearchMapBinding
import dk.valviza.nda.core.extension.getAddressLine
import dk.valviza.nda.core.extension.isValid
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.LatLngDetailsFragment
import dk.valviza.nda.core.fragment.StationDetailFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.locationsearch.LocationSearchDialogFragment
import dk.valviza.nda.core.utils.GeocoderUtils
import dk.valviza.nda.core.widget.InputFieldWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.utils.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Zoom thresholds for the idle listener and marker filter. Below 10 no search runs and markers are
 * cleared. At 10 to 14 only stations are drawn. For example, at zoom 12 a search runs but
 * non-station results are dropped.
 */
private const val ZOOM_FOR_NO_POI = 10.0f
private const val ZOOM_FOR_ONLY_STATIONS = 14.0f

/**
 * Also acts as the finish callback of both detail fragments shown in the bottom sheet, passing
 * finish on to its own callback.
 */
class MapSearchFragment : BaseFragment(), StationDetailFragment.StationDetailFragmentCallback,
    LatLngDetailsFragment.LatLngDetailsFragmentCallback,
    OnMapReadyCallback {

    companion object {
        private const val ZOOM_LEVEL = 15f
        private const val STATION = "Station"
        private const val REJSEPLAN_LOCATION = "Rejseplanslokation"

        fun newInstance(): MapSearchFragment {
            val fragment = MapSearchFragment()
            return fragment
        }

        const val MAP_SEARCH_RESULT_CODE = 8767
    }

    private val ui by viewBinding(FragmentSearchMapBinding::bind)

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var mapSearchViewModel: MapSearchViewModel
    /**
     * The single pin from a long press or a search result; it is removed before any new pin is
     * added, so at most one exists.
     */
    private var lastLongPressMarker: Marker? = null
    private var callback: MapSearchFragmentCallback? = null
    private var map: GoogleMap? = null
    /**
     * POI markers now on the map; each tag is a location id used as the key into locationsMap.
     */
    private var markers = ArrayList<Marker>()
    /**
     * The POI marker showing its highlighted icon; resetClickedMarker restores its normal icon.
     */
    private var lastClickedMarker: Marker? = null
    private val locationsMap = HashMap<String, Location>()
    /**
     * Set from a search result that has an id; the next POI update selects the marker with that id
     * and then clears this field.
     */
    private var savedSearchLocation: Location? = null

    interface MapSearchFragmentCallback {
        fun onMapSearchFragmentFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so one observer lasts across view
        // recreations. Updates that arrive while map is null add no markers.
        mapSearchViewModel = ViewModelProvider(this).get(MapSearchViewModel::class.java)
        mapSearchViewModel.poi.observe(this, poiObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.fragment_search_map, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fields outlive the view, so a recreated view first drops the selection, child
        // fragments and markers left from before.
        savedSearchLocation = null
        removeAllChildFragments()
        clearState()
        // MapView needs onCreate forwarded before getMapAsync; null means no saved map state is
        // restored.
        ui.searchMap.onCreate(null)
        ui.searchMap?.getMapAsync(this)
        ui.mapCurrentPositionButton.setOnClickListener {
            zoomToMyLocation()
        }

        ui.mapSearchInputField.setOnClickListener {
            startLocationSearch()
        }

        // Clearing the input resets the selection and hides the sheet. Typing does nothing here; a
        // search starts only from a tap on the field.
        ui.mapSearchInputField.setInputFieldListener(object :
            InputFieldWidget.InputFieldListener {
            override fun onInputClear() {
                setSearchText(null)
                resetClickedMarker()
                hideBottomSheet()
            }

            override fun onInput(value: String) {
            }
        })

        initializeBottomSheetComponent()
    }

    // The map view pauses with the screen and resumes with it once its map exists (onMapReady
    // resumes it the first time); it is destroyed with the view.
    override fun onResume() {
        super.onResume()
        if (map != null) ui.searchMap.onResume()
    }

    override fun onPause() {
        ui.searchMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view's binding is already dropped here, so the map view is bound once more.
        FragmentSearchMapBinding.bind(requireView()).searchMap.onDestroy()
        map = null
        super.onDestroyView()
    }

    private fun initializeBottomSheetComponent() {

        bottomSheetBehavior = BottomSheetBehavior.from(ui.mapBottomSheet)
        // Hideable with skipCollapsed so the sheet can start hidden and go straight to hidden when
        // dismissed.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Any hide, whether through hideBottomSheet or a user drag, also clears the search
            // text and the marker highlight.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    setSearchText(null)
                    resetClickedMarker()
                }
            }
        })


    }

    /**
     * Opens the location search dialog. Current non-empty input is passed in as a LocationRequest
     * under "LOCATION".
     */
    private fun startLocationSearch() {
        val locationSearchDialogFragment = LocationSearchDialogFragment()

        locationSearchDialogFragment.setLocationSearchCallback(object : LocationSearchDialogFragment.LocationSearchCallback {
            override fun onLocationFound(location: Location) {
                val locationId = location.id
                val locationName = location.name
                // Coordinates arrive as strings. "55.67" parses to 55.67, but a missing or
                // unparseable value makes the result ignored.
                val lat = location.latitude?.toDoubleOrNull()
                val long = location.longitude?.toDoubleOrNull()
                if (lat != null && long != null) {
                    // Only results with an id are saved, because the later automatic selection
                    // matches marker tags against that id.
                    if (locationId != null) {
                        savedSearchLocation = location
                    }
                    val latLng = LatLng(lat, long)
                    // Moving to zoom 15 makes the idle listener search POIs there, and the next
                    // POI update selects the marker matching savedSearchLocation.
                    zoomToLocation(latLng)
                    addLongPressMarkerAndShowBottomSheet(latLng, locationName)
                }
            }
        })

        val text = ui.mapSearchInputField.getSearchText()

        if (!TextUtils.isEmpty(text)) {
            val locationRequest = LocationRequest()
            locationRequest.name = text

            val b = Bundle()
            b.putParcelable("LOCATION", locationRequest)
            locationSearchDialogFragment.arguments = b
        }

        locationSearchDialogFragment.show(
            requireActivity().supportFragmentManager,
            locationSearchDialogFragment.tag
        )
    }

    /**
     * Every POI list emitted by the view model is drawn through addPOIMarkersToMap.
     */
    private val poiObserver = Observer<List<Location>> {
        addPOIMarkersToMap(it)
    }

    /**
     * Prefers the device position; without it, falls back to fixed coordinates at zoom 6.8.
     */
    private fun zoomToAppropriateLocation() {
        val didZoom = zoomToMyLocation()

        if (!didZoom) {
            zoomToLocation(LatLng(56.064178, 10.437012), 6.8f)
        }
    }

    /**
     * moveCamera jumps without animation and does nothing while map is null. The default zoom 15
     * is above 14, so all POI types are kept there.
     */
    private fun zoomToLocation(latLng: LatLng, zoom: Float = ZOOM_LEVEL) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Returns true only when the activity is a LocationAwareActivity that has a last known
     * location. The current-position button uses this too and does nothing otherwise.
     */
    private fun zoomToMyLocation(): Boolean {
        val activity: FragmentActivity? = activity
        if (activity != null && activity is LocationAwareActivity) {
            val locationAwareActivity = activity as LocationAwareActivity

            if (locationAwareActivity.hasLastKnownLocation()) {
                val lastKnownLocation = locationAwareActivity.lastKnownLocation
                val latlng =
                    LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)

                zoomToLocation(latlng)
                return true
            }
        }

        return false
    }

    /**
     * A missing style resource leaves the default map style. The built-in controls and rotation
     * gestures are turned off.
     */
    private fun configureMap(googleMap: GoogleMap) {
        try {
            context?.run {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle))
            }
        } catch (e: Resources.NotFoundException) {

        }

        val uiSettings: UiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isIndoorLevelPickerEnabled = false
        uiSettings.isRotateGesturesEnabled = false
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A late callback after the fragment left its activity is ignored.
        if (!isAdded || isDetached) {
            return
        }

        map = googleMap
        removeAllChildFragments()
        clearState()

        googleMap?.run {
            ui.searchMap.onResume()

            configureMap(this)
        }

        enableMyLocationIfPermitted()
        zoomToAppropriateLocation()

        // For example, stopping at zoom 12 searches POIs around the camera target. Stopping at
        // zoom 9 clears markers, selection and pin, then hides the sheet.
        googleMap?.setOnCameraIdleListener {
            val zoom = googleMap.cameraPosition?.zoom ?: return@setOnCameraIdleListener
            if (zoom >= ZOOM_FOR_NO_POI) {
                val target = googleMap.cameraPosition?.target
                    ?: return@setOnCameraIdleListener
                mapSearchViewModel.searchPOI(target.latitude, target.longitude)
            } else {
                clearState()
                if (isNotShowingLongPressMarker()) {
                    hideBottomSheet()
                }
            }
        }

        googleMap?.setOnMarkerClickListener { marker ->
            if (marker != null) {
                onMarkerClick(marker)
            }
            // Returning true consumes the click, so the map skips its default reaction of centring
            // on the marker and opening an info window.
            return@setOnMarkerClickListener true
        }

        googleMap?.setOnMapClickListener {
            resetClickedMarker()
            resetLongPressClickMarker()
            hideBottomSheet()
        }

        googleMap?.setOnMapLongClickListener {
            addLongPressMarkerAndShowBottomSheet(it)
        }
    }

    /**
     * Clearing locationsMap lets the next POI update add every marker again, since
     * addPOIMarkersToMap skips ids already present.
     */
    private fun clearState() {
        removeAllPOIMarkers()
        resetClickedMarker()
        resetLongPressClickMarker()

        locationsMap.clear()

        setSearchText(null)
    }

    private fun setSearchText(text: String?) {
        ui.mapSearchInputField?.prefillSearchText(text)
    }

    /**
     * A null list adds nothing, but the saved search selection and the pin's z-index are still
     * handled.
     */
    private fun addPOIMarkersToMap(poiList: List<Location>?) {
        var poi = poiList
        if (poi != null) {
            val zoom = map?.cameraPosition?.zoom
            // At zoom 14 or below, new results are cut to stations and existing non-station
            // markers are removed. A removed marker that was selected is deselected first and the
            // sheet hidden. For example, 5 results with 2 stations add at most 2 markers.
            if (zoom != null && zoom <= ZOOM_FOR_ONLY_STATIONS) {
                val stationsList = ArrayList<Location>()

                for (location in poi) {
                    if (location.type == STATION) {
                        stationsList.add(location)
                    }
                }

                // filter builds a separate list, so removing from markers inside forEach does not
                // change the collection being iterated.
                markers.filter {
                    val location = locationsMap[it.tag]
                    location != null && location.type != STATION
                }.forEach { marker ->
                    if (lastClickedMarker == marker) {
                        resetClickedMarker()
                        hideBottomSheet()

                        setSearchText(null)
                    }

                    locationsMap.remove(marker.tag)
                    markers.remove(marker)
                    marker.remove()
                }

                poi = stationsList
            }

            poi.forEach { location ->
                if (location.latitude != null && location.longitude != null) {
                    // Locations already in locationsMap are skipped, so repeated camera stops over
                    // the same area do not stack duplicate markers.
                    if (locationsMap[location.id] == null) {
                        val coords = LatLng(location.latitude!!.toDouble(), location.longitude!!.toDouble())

                        // POI icons are centred on their point, unlike the long-press pin, which
                        // is anchored at its bottom.
                        val markerOptions = MarkerOptions().icon(
                            getBitmapFromType(
                                location.type,
                                false
                            )
                        ).position(coords).anchor(0.5f, 0.5f)

                        val marker = map?.addMarker(markerOptions)
                        if (marker != null) {
                            marker.tag = location.id

                            markers.add(marker)
                            locationsMap[location.id!!] = location
                        }

                    }
                }
            }
        }

        // The saved location is used up by the first POI update after it is set, whether or not a
        // marker matches.
        if (savedSearchLocation != null) {
            markers.forEach {
                if (it.tag == savedSearchLocation?.id) {
                    onMarkerClick(it)
                }
            }
            savedSearchLocation = null
        }

        // Keeps the pin drawn above POI markers that were added after it.
        lastLongPressMarker?.zIndex = Float.MAX_VALUE
    }

    private fun removeAllPOIMarkers() {
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                marker.remove()
            }
            markers.clear()

            // Also dropped here, because the selected marker has just left the map.
            lastClickedMarker = null
        }
    }

    /**
     * Returns false when either side is null, so a marker without a known location never counts as
     * the one already selected.
     */
    private fun isLocationsTheSame(location1: Location?, location2: Location?): Boolean {
        if (location1 != null && location2 != null) {
            return location1 == location2
        }

        return false
    }

    /**
     * Only STATION gets its own icons; REJSEPLAN_LOCATION and every other type share the pin
     * icons. The highlighted variant marks the selected marker.
     */
    private fun getBitmapFromType(
        type: String?,
        useHighLightedVersion: Boolean
    ): BitmapDescriptor? {
        return if (type == REJSEPLAN_LOCATION) {
            convertResourceToBitmap(if (!useHighLightedVersion) R.drawable.icon_24_black_pinincircle else R.drawable.ic_pininblop)
        } else if (type == STATION) {
            convertResourceToBitmap(if (!useHighLightedVersion) R.drawable.ic_train_circle else R.drawable.icon_32_color_traininblop)
        } else {
            convertResourceToBitmap(if (!useHighLightedVersion) R.drawable.icon_24_black_pinincircle else R.drawable.ic_pininblop)
        }
    }

    /**
     * Clicking the selected marker again clears its highlight and hides the sheet, so the click
     * toggles it. autoClick false would highlight without opening details; both calls here use the
     * default.
     */
    private fun onMarkerClick(marker: Marker, autoClick: Boolean = true) {
        /* Ignore if click on already existing long press marker */
        val longPressMarker = lastLongPressMarker
        if (longPressMarker != null && longPressMarker == marker) {
            resetLongPressClickMarker()
            hideBottomSheet()
            return
        }

        //Do not update the state of clicked marker if it is the same.
        val lastClickedLocation = lastClickedMarker?.tag?.let {
            locationsMap[it]
        }

        // Cleared before the comparison, so the old highlight goes in both branches below.
        resetClickedMarker()
        resetLongPressClickMarker()

        val clickedMarkerLocation = locationsMap[marker.tag]
        val isTheSame = isLocationsTheSame(lastClickedLocation, clickedMarkerLocation)

        if (!isTheSame) {
            if (clickedMarkerLocation != null) {
                marker.setIcon(getBitmapFromType(clickedMarkerLocation.type, true))
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource((R.drawable.ic_pininblop)))
            }

            if (clickedMarkerLocation != null && autoClick) {
                addStationsDetailsFragment(clickedMarkerLocation)
            }

            lastClickedMarker = marker
        } else {
            //The same location just hide bottomSheet.
            hideBottomSheet()
        }
    }

    /**
     * Restores the normal icon for the marker's type. A marker with no entry in locationsMap gets
     * the plain pin resource.
     */
    private fun resetClickedMarker() {
        val lastClickedMarker = lastClickedMarker
        if (lastClickedMarker != null) {
            val filtered = locationsMap[lastClickedMarker.tag]
            if (filtered != null) {
                lastClickedMarker.setIcon(getBitmapFromType(filtered.type, false))
            } else {
                lastClickedMarker.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.icon_24_black_pinincircle
                    )
                )
            }
        }

        this.lastClickedMarker = null
    }

    private fun resetLongPressClickMarker() {
        lastLongPressMarker?.remove()
        lastLongPressMarker = null
    }

    override fun onStationDetailFragmentFinish() {
        callback?.onMapSearchFragmentFinish()
    }

    override fun onLatLngDetailsFragmentFinish() {
        callback?.onMapSearchFragmentFinish()
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap so vector drawables can serve
     * as marker icons. Returns null when the resource yields no drawable.
     */
    private fun convertResourceToBitmap(resource: Int): BitmapDescriptor? {
        val drawable: Drawable =
            ContextCompat.getDrawable(requireContext(), resource) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Puts station details in the sheet at a 198 dp peek height. Replacing the container drops any
     * earlier details, and the sheet is collapsed to show them.
     */
    private fun addStationsDetailsFragment(location: Location) {
        if (ui.mapBottomSheet == null) {
            return
        }

        bottomSheetBehavior.peekHeight =
            DisplayUtils.convertDpToPx(198F, ui.mapBottomSheet.context)
        val fragment: Fragment =
            StationDetailFragment.newInstance(location, null, false, false, false, true)
        (fragment as StationDetailFragment).setCallback(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.map_search_content_container, fragment)
            .commit()

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        setSearchText(location.name)
    }

    /**
     * The third argument to LatLngDetailsFragment is the device's last known position, or null,
     * not the pressed point. Search text takes priority over the address line for the input field.
     */
    private fun addLatLngDetailsFragment(address: Address, searchText: String? = null) {
        val locationAwareActivity: FragmentActivity? = activity
        var lastClicked: LatLng? = null

        if (locationAwareActivity != null && locationAwareActivity is LocationAwareActivity) {
            if (locationAwareActivity.hasLastKnownLocation()) {
                val lastKnownLocation = (locationAwareActivity).lastKnownLocation
                lastClicked =
                    LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
            }
        }

        val detailsFragment = LatLngDetailsFragment.newInstance(searchText, address, lastClicked)
        detailsFragment.setCallback(this)

        childFragmentManager.beginTransaction()
            .replace(R.id.map_search_content_container, detailsFragment)
            .commit()

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        setSearchText(searchText ?: address.getAddressLine())
    }

    /**
     * Pops the whole child back stack at once. Any exception is logged as a warning rather than
     * thrown.
     */
    private fun removeAllChildFragments() {
        try {
            childFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (ignored: Exception) {
            Logger.logWarning("UI", ignored.message)
        }
    }

    /**
     * Shows a pin and details only when the point geocodes to a valid address; otherwise any
     * existing pin and selection stay unchanged. The geocoding call runs on an IO thread, and the
     * pin and details follow on the main thread while the view lives.
     */
    private fun addLongPressMarkerAndShowBottomSheet(latLng: LatLng?, searchText: String? = null) {
        getContext()?.run {
            if (latLng != null) viewLifecycleOwner.lifecycleScope.launch {
                val address = withContext(Dispatchers.IO) { latLng.let { GeocoderUtils.getAddressFromLatLng(it) } }
                if (address != null && address.isValid()) {
                    resetClickedMarker()
                    resetLongPressClickMarker()

                    // Anchored at bottom centre so the pin's tip marks the pressed point.
                    val markerOptions = MarkerOptions()
                        .icon(
                            (bitmapDescriptorFromVector(
                                this@run,
                                R.drawable.ic_pininblop
                            ))
                        )
                        .position(latLng)
                        .anchor(0.5f, 1f)
                    lastLongPressMarker = map?.addMarker(markerOptions)
                    addLatLngDetailsFragment(address, searchText)
                }
            }
        }
    }

    /**
     * Same drawing as convertResourceToBitmap, but it uses the given context and throws when the
     * resource yields no drawable.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor? {
        val background: Drawable? = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        background!!.setBounds(
            0,
            0,
            background.intrinsicWidth,
            background.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Hiding fires the sheet callback, which also clears the search text and the highlight.
     */
    private fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the map's own position layer only when fine location is already granted; no permission
     * is requested here.
     */
    private fun enableMyLocationIfPermitted() {
        getContext()?.run {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                map?.isMyLocationEnabled = true
            }
        }
    }

    private fun isNotShowingLongPressMarker(): Boolean {
        return lastLongPressMarker == null
    }

    /**
     * Receives finish from the detail fragments; without it, their finish is ignored.
     */
    fun setCallback(callback: MapSearchFragmentCallback) {
        this.callback = callback
    }
}
