/*
 * Shows one station: its name, a looked-up address with a distance, its means of transport, and
 * departures and arrivals on two pager tabs, plus favorite and travel-from/to buttons. Departures
 * and arrivals come from the traffic in the arguments, or are requested through the view model
 * with filters taken from the train, bus and metro toggles. Each result reaches the pager pages
 * through trafficObserver. The favorite star follows the view model's list of saved locations. The
 * travel buttons write the station into the application-wide journey search input, then either
 * notify the callback or open the main screen.
 */
package dk.valviza.nda.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentStationDetailBinding
import dk.valviza.nda.core.extension.addressLine
import dk.valviza.nda.core.extension.isValid
import dk.valviza.nda.core.extension.reObserve
import dk.valviza.nda.core.extension.location.isSame
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.core.utils.DistanceCalculator
import dk.valviza.nda.core.utils.DistanceFormatter
import dk.valviza.nda.core.utils.GeocoderUtils
import dk.valviza.nda.core.viewmodel.StationDetailViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val NUM_ITEMS = 2

class StationDetailFragment : BaseFragment() {
    private val ui: FragmentStationDetailBinding by viewBinding(FragmentStationDetailBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_station_detail, container, false)
    }

    private lateinit var departuresArrivalsPagerAdapter: DeparturesArrivalsPagerAdapter
    /**
     * Set from the arguments in onViewCreated. When true, the back button is hidden, the distance
     * is measured from the device's last location, and favorites are logged with the map trigger.
     */
    private var forBottomSheet: Boolean = false

    /**
     * The pager adapter uses the child fragment manager, so the departures and arrivals pages are
     * held by this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        departuresArrivalsPagerAdapter = DeparturesArrivalsPagerAdapter(childFragmentManager)

        stationDetailViewModel = ViewModelProvider(this).get(StationDetailViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.STATIONS_STOP_OVERVIEW)
    }

    /**
     * Every traffic result, including null, is pushed to the pages and ends their loading state.
     */
    private val trafficObserver = Observer<Traffic?> {
        setNewTrafficData(it)
        arrivalsDeparturesLoading(false)
    }

    /**
     * The values are ignored; the observer only keeps the trigger LiveData observed while the
     * fragment is active.
     */
    private val triggerObserver = Observer<Long> {}

    private val favoriteLocationsObserver = Observer<List<PersistedLocationRecord>> { updateFavoriteStatus(it) }

    private lateinit var stationDetailViewModel: StationDetailViewModel

    interface StationDetailFragmentCallback {
        fun onStationDetailFragmentFinish()
    }

    /**
     * Set by a host that wants the travel buttons to finish this fragment instead of opening the
     * main screen.
     */
    private var callback: StationDetailFragmentCallback? = null
    fun setCallback(callback: StationDetailFragmentCallback) { this.callback = callback }

    /**
     * Posted to the pager so it runs after pending layout; any page that cannot be obtained is
     * skipped.
     */
    private fun arrivalsDeparturesLoading(loading: Boolean) {
        ui.departuresArrivalsViewPager.post {
            getSubFragment(DeparturesArrivalsSubFragment.Type.DEPARTURES)?.loading(loading)
            getSubFragment(DeparturesArrivalsSubFragment.Type.ARRIVALS)?.loading(loading)
        }
    }

    /**
     * instantiateItem returns the page already held by the child fragment manager, or creates it.
     * The type's number is used as the page position, so it must follow the adapter's order: page
     * 0 is titled departures and page 1 arrivals. Any exception gives null, which callers treat as
     * no page.
     */
    private fun getSubFragment(type: DeparturesArrivalsSubFragment.Type): DeparturesArrivalsSubFragment? {
        return try { departuresArrivalsPagerAdapter.instantiateItem(ui.departuresArrivalsViewPager, type.number) as? DeparturesArrivalsSubFragment
        } catch (e: Exception) { null }
    }

    /**
     * The filters are stored before the request so that the request uses the current toggle
     * states; loading stays shown until trafficObserver receives the result.
     */
    private fun loadTrafficData(locationId: String) {
        setTrafficUpdateData(locationId)
        stationDetailViewModel.requestNewTrafficUpdateData()
        arrivalsDeparturesLoading(true)
    }

    /**
     * The transport widget and its divider are shown only for a non-empty means-of-transport list.
     * Each page gets its list when that list is non-empty; otherwise it shows an error text. That
     * is the failed text when the whole traffic is null, and the none text when traffic exists but
     * that list is null or empty. For example, traffic with two departures and no arrivals fills
     * the departures page and gives the arrivals page the none text.
     */
    private fun setNewTrafficData(traffic: Traffic?) {
        traffic?.meansOfTransports?.let {
            if (it.isNotEmpty()) {
                ui.transportWidget.visibility = View.VISIBLE
                ui.transportWidgetBottomDivider.visibility = View.VISIBLE
                ui.transportWidget.setData(it.toList())
            } else {
                ui.transportWidget.visibility = View.GONE
                ui.transportWidgetBottomDivider.visibility = View.GONE
            }
        } ?: run {
            ui.transportWidget.visibility = View.GONE
            ui.transportWidgetBottomDivider.visibility = View.GONE
        }

        val trafficMissing = traffic == null

        ui.departuresArrivalsViewPager.post {
            val departures = traffic?.departures
            if (departures != null && departures.isNotEmpty())
                getSubFragment(DeparturesArrivalsSubFragment.Type.DEPARTURES)?.setDepartures(departures)
            else getSubFragment(DeparturesArrivalsSubFragment.Type.DEPARTURES)?.error(if (trafficMissing) R.string.jo_output_get_departures_failed_title else R.string.jo_output_get_departures_none_title)

            val arrivals = traffic?.arrivals
            if (arrivals != null && arrivals.isNotEmpty())
                getSubFragment(DeparturesArrivalsSubFragment.Type.ARRIVALS)?.setArrivals(arrivals)
            else getSubFragment(DeparturesArrivalsSubFragment.Type.ARRIVALS)?.error(if (trafficMissing) R.string.jo_output_get_arrivals_failed_title else R.string.jo_output_get_arrivals_none_title)
        }
    }

    private fun useTrain(): Boolean { return ui.train.isSelected }

    private fun useBus(): Boolean { return ui.bus.isSelected }

    private fun useMetro(): Boolean { return ui.metro.isSelected }

    /**
     * Takes a snapshot of the three toggles together with the location id, so it must be called
     * again after any toggle changes.
     */
    private fun setTrafficUpdateData(locationId: String) {
        val trafficUpdateData = TrafficUpdateData(locationId, useTrain(), useBus(), useMetro())
        stationDetailViewModel.setTrafficUpdateData(trafficUpdateData)
    }

    /**
     * The selection flips before reloading, so the new request carries the changed filter.
     */
    private fun toggleSelected(view: View, locationId: String) {
        view.isSelected = !view.isSelected
        loadTrafficData(locationId)
    }

    /**
     * Without a location argument, nothing changes. The first saved record that isSame matches is
     * used. A match shows a filled star whose click deletes that record; no match shows an empty
     * star whose click saves and logs the location. The click listener is replaced on every list
     * update, so after a save or delete the star flips once the view model's list changes.
     */
    private fun updateFavoriteStatus(persistedLocationRecords: List<PersistedLocationRecord>) {
        val location = arguments?.getParcelable<Location>(LOCATION_EXTRA)
        if (location == null) {
            return
        }

        var locRecord: PersistedLocationRecord? = null
        var found = false
        for (i in persistedLocationRecords) {
            if (location.isSame(i)) {
                locRecord = i
                found = true
                break
            }
        }

        if (found) {
            ui.favorite.setImageResource(R.drawable.ic_star_fill)
            ui.favorite.setOnClickListener {
                locRecord?.let { stationDetailViewModel.deleteFavoritePersistedLocation(it) }
            }
        } else {
            ui.favorite.setImageResource(R.drawable.ic_star_border)
            ui.favorite.setOnClickListener {
                stationDetailViewModel.saveFavoriteLocation(location)

                Logger.logFavoriteLocation(
                    location.id?.toInt(),
                    location.type,
                    location.name,
                    location.latitude?.toDouble(),
                    location.longitude?.toDouble(),
                    AuthStateManager.isAuthorized,
                    if (forBottomSheet) Logger.FavoriteLocationTrigger.MAP else Logger.FavoriteLocationTrigger.STATION_DETAILS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.stationDetailsBackButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        forBottomSheet = arguments?.getBoolean(FOR_BOTTOM_SHEET_EXTRA, false) ?: false

        val location: Location? = arguments?.getParcelable(LOCATION_EXTRA)
        val traffic: Traffic? = arguments?.getParcelable(TRAFFIC_EXTRA)


        ui.stationName.text = location?.name
        // The geocoder blocks on the network, so the address is looked up on an IO thread and the
        // line is filled in on the main thread after, while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            val addressText = withContext(Dispatchers.IO) {
                location?.latitude?.toDouble()?.let { lat ->
                    location.longitude?.toDouble()?.let { lng ->
                        GeocoderUtils.getAddressFromLatLng(LatLng(lat, lng))?.let {
                            if (it.isValid)
                                return@let it.addressLine
                            return@let null
                        }
                    }
                }
            } ?: ""

            // In the bottom sheet, the distance is measured from the activity's last known
            // location. It is null when the activity is not a LocationAwareActivity, has no known
            // location, or the station is null. Elsewhere, the location's own distance is used.
            val distanceInMeters = if (forBottomSheet) {
                val lastLatLng = activity?.let {
                    return@let if (it is LocationAwareActivity && it.hasLastKnownLocation()) {
                        LatLng(it.getLastKnownLocation().latitude, it.getLastKnownLocation().longitude)
                    } else null
                }
                if (location != null && lastLatLng != null) DistanceCalculator.getDistanceInMeters(location.latitude?.toDouble(), location.longitude?.toDouble(), lastLatLng.latitude, lastLatLng.longitude)
                else null
            } else location?.distance

            val distance = DistanceFormatter.format(distanceInMeters?.toLong())
            // A dash joins the parts only when both exist: address A and distance D give A - D, an
            // empty address gives just D, and a null distance gives just A.
            val addressAndDistance = addressText + if (distance != null) {
                (if ((addressText).isNotEmpty()) " - " else "") + distance
            } else ""
            ui.stationAddressAndDistance.text = addressAndDistance
        }

        // With a callback, the station becomes the origin of the existing search input (nothing is
        // set if that input is null) and the callback finishes the screen. Without a callback, a
        // fresh search input is created with this origin and MainActivity is opened with the
        // purchase-tab action.
        ui.travelFromHere.setOnClickListener {
            val origin = LocationRequest(
                id = location?.id,
                name = location?.name,
                latitude = location?.latitude,
                longitude = location?.longitude
            )

            @Suppress("UNUSED_VARIABLE")
            val ignore = callback?.let {
                NdaApplication.instance.journeySearchInput?.origin = origin
                it.onStationDetailFragmentFinish()
            } ?: run {
                NdaApplication.instance.journeySearchInput = JourneySearchRequestFactory.create()
                NdaApplication.instance.journeySearchInput?.origin = origin
                val myIntent = Intent(context, MainActivity::class.java)
                myIntent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                startActivity(myIntent)
            }
        }

        // Makes the same choice as travelFromHere, but sets the destination instead of the origin.
        ui.travelToHere.setOnClickListener {
            val destination = LocationRequest(
                id = location?.id,
                name = location?.name,
                latitude = location?.latitude,
                longitude = location?.longitude
            )

            @Suppress("UNUSED_VARIABLE")
            val ignore = callback?.let {
                NdaApplication.instance.journeySearchInput?.destination = destination
                it.onStationDetailFragmentFinish()
            } ?: run {
                NdaApplication.instance.journeySearchInput = JourneySearchRequestFactory.create()
                NdaApplication.instance.journeySearchInput?.destination = destination
                val myIntent = Intent(context, MainActivity::class.java)
                myIntent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                startActivity(myIntent)
            }
        }

        // The tab layout takes its tabs and their titles from the adapter's page titles.
        ui.departuresArrivalsViewPager.adapter = departuresArrivalsPagerAdapter
        ui.departuresArrivalsTabLayout.setupWithViewPager(ui.departuresArrivalsViewPager)

        val llId = location?.id

        // Each toggle starts from its argument, defaulting to selected; without a location id, its
        // click does nothing, so the filters cannot change.
        ui.train.isSelected = arguments?.getBoolean(USE_TRAIN_EXTRA, true) ?: true
        ui.train.setOnClickListener { llId?.let { it1 -> toggleSelected(it, it1) } }
        ui.bus.isSelected = arguments?.getBoolean(USE_BUS_EXTRA, true) ?: true
        ui.bus.setOnClickListener { llId?.let { it1 -> toggleSelected(it, it1) } }
        ui.metro.isSelected = arguments?.getBoolean(USE_METRO_EXTRA, true) ?: true
        ui.metro.setOnClickListener { llId?.let { it1 -> toggleSelected(it, it1) } }

        // The filters are stored even when traffic came in the arguments, so the view model holds
        // the current toggle states from the start.
        llId?.let { setTrafficUpdateData(it) }

        // Traffic passed in is shown at once without a request; with neither traffic nor an id,
        // both pages show the failed texts.
        if (traffic != null) {
            setNewTrafficData(traffic)
        } else if (llId != null) {
            loadTrafficData(llId)
        } else {
            setNewTrafficData(null)
        }

        if (forBottomSheet) {
            ui.stationDetailsBackButton.visibility = View.GONE
        }

        // These observers use the fragment itself as lifecycle owner rather than the view's
        // lifecycle.
        stationDetailViewModel.getTrafficData().reObserve(this, trafficObserver)
        stationDetailViewModel.listenForDataUpdateTriggers().reObserve(this, triggerObserver)
        stationDetailViewModel.favoriteLocations.reObserve(this, favoriteLocationsObserver)
    }

    /**
     * Both positions create the same kind of page; whether a page shows departures or arrivals
     * depends only on the setter the fragment calls on it. Positions other than 0 and 1 throw, and
     * getCount of 2 keeps them from being requested.
     */
    class DeparturesArrivalsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int { return 2 }

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> {
                    // Departures
                    DeparturesArrivalsSubFragment.newInstance()
                }
                1 -> {
                    // Arrivals
                    DeparturesArrivalsSubFragment.newInstance()
                }
                else -> throw RuntimeException()
            }
            return fragment
        }

        /**
         * Titles are read through the application instance, so they do not depend on an attached
         * fragment.
         */
        override fun getPageTitle(position: Int): CharSequence {
            val title = when (position) {
                0 -> { // Departures
                    NdaApplication.instance.getString(R.string.jo_action_departures_tab_title)
                }
                1 -> { // Arrivals
                    NdaApplication.instance.getString(R.string.jo_action_arrivals_tab_title)
                }
                else -> throw RuntimeException()
            }
            return title
        }
    }

    companion object {

        private const val LOCATION_EXTRA = "LOCATION_EXTRA"
        private const val TRAFFIC_EXTRA = "TRAFFIC_EXTRA"
        private const val USE_TRAIN_EXTRA = "USE_TRAIN_EXTRA"
        private const val USE_BUS_EXTRA = "USE_BUS_EXTRA"
        private const val USE_METRO_EXTRA = "USE_METRO_EXTRA"
        private const val FOR_BOTTOM_SHEET_EXTRA = "FOR_BOTTOM_SHEET_EXTRA"

        /**
         * Traffic may be null, in which case onViewCreated requests it by the location's id; the
         * transport toggles default to selected and the bottom-sheet mode to off.
         */
        fun newInstance(location: Location, traffic: Traffic?, useTrain: Boolean = true, useBus: Boolean = true, useMetro: Boolean = true, forBottomSheet: Boolean = false) : Fragment {
            val f = StationDetailFragment()
            val args = Bundle()
            args.putParcelable(LOCATION_EXTRA, location)
            args.putParcelable(TRAFFIC_EXTRA, traffic)
            args.putBoolean(USE_TRAIN_EXTRA, useTrain)
            args.putBoolean(USE_BUS_EXTRA, useBus)
            args.putBoolean(USE_METRO_EXTRA, useMetro)
            args.putBoolean(FOR_BOTTOM_SHEET_EXTRA, forBottomSheet)
            f.arguments = args
            return f
        }
    }
}
