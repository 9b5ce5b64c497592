/*
 * Shows one place, given as an optional name, an Address and optionally the user's last position,
 * with a title line, a secondary line holding the address and distance, two buttons that set the
 * place as journey origin or destination, and a favourite star. newInstance packs the three values
 * into arguments, and onViewCreated reads them back to build the text and the shared
 * locationRequest that both travel buttons hand to the application's journey search input.
 * Favourite state comes from the view model's list. Each emitted list goes through
 * updateFavoriteStatus, which redraws the star and replaces its click handler so a tap either
 * saves or deletes.
 */
package dk.valviza.nda.core.fragment

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentLatLngDetailsBinding
import dk.valviza.nda.core.extension.addressLine
import dk.valviza.nda.core.extension.isSame
import dk.valviza.nda.core.extension.reObserve
import dk.valviza.nda.core.utils.DistanceCalculator
import dk.valviza.nda.core.utils.DistanceFormatter
import dk.valviza.nda.core.viewmodel.LatLngDetailsViewModel
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.journey.LocationRequest

class LatLngDetailsFragment : BaseFragment() {

    interface LatLngDetailsFragmentCallback {
        fun onLatLngDetailsFragmentFinish()
    }

    companion object {

        private const val ADDRESS_EXTRA = "ADDRESS_EXTRA"
        private const val NAME_EXTRA = "NAME_EXTRA"
        private const val USER_MY_LOCATION_EXTRA = "USER_MY_LOCATION_EXTRA"

        /**
         * name and userMyLocation may be null; without userMyLocation no distance is calculated.
         */
        fun newInstance(name: String?, address: Address, userMyLocation: LatLng?): LatLngDetailsFragment {
            return LatLngDetailsFragment().apply {
                val args = Bundle()
                args.putString(NAME_EXTRA, name)
                args.putParcelable(ADDRESS_EXTRA, address)
                args.putParcelable(USER_MY_LOCATION_EXTRA, userMyLocation)
                arguments = args
            }
        }

    }

    private lateinit var latLngDetailsViewModel: LatLngDetailsViewModel

    private val ui: FragmentLatLngDetailsBinding by viewBinding(FragmentLatLngDetailsBinding::bind)

    private var callback: LatLngDetailsFragmentCallback? = null

    private val favoriteLocationsObserver = Observer<List<PersistedLocationRecord>> { persistedLocations ->
        updateFavoriteStatus(persistedLocations)
    }

    /**
     * Replaced in onViewCreated; the travel listeners read this field when tapped, so they always
     * use the last value built.
     */
    private var locationRequest: LocationRequest = LocationRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latLngDetailsViewModel = ViewModelProvider(this).get(LatLngDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lat_lng_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString(NAME_EXTRA)
        val address = arguments?.getParcelable<Address>(ADDRESS_EXTRA)
        val lastMyLocation = arguments?.getParcelable<LatLng>(USER_MY_LOCATION_EXTRA)

        var primaryText = ""
        var secondaryText = ""

        // A non-empty name wins: it becomes the title and the address line goes to the secondary
        // text. Otherwise the address line is the title and the secondary text stays empty. With
        // neither, both stay "".
        when {
            !TextUtils.isEmpty(name) -> {
                primaryText = name ?: ""
                address?.addressLine?.let {
                    secondaryText = it
                }
            }
            address != null -> primaryText = address.addressLine ?: ""
        }
        ui.mainTextview.text = primaryText
        locationRequest =  LocationRequest().apply {
            this.name = primaryText
            // With a null address, calling toString on the null Double gives the string "null" for
            // both coordinates.
            latitude = address?.latitude.toString()
            longitude = address?.longitude.toString()
        }
        var distanceString: String? = null

        // A distance needs both points; if either is missing, null is passed on to
        // DistanceFormatter.format.
        val distance: Int? = if (address != null && lastMyLocation != null) {
            DistanceCalculator.getDistanceInMeters(
                lastMyLocation.latitude,
                lastMyLocation.longitude,
                address.latitude,
                address.longitude
            )
        } else {
            null
        }

        distanceString = DistanceFormatter.format(distance?.toLong())


        // With an address line the result reads "<address line> - <formatted distance>"; without
        // one only the formatted distance is shown.
        if (!TextUtils.isEmpty(secondaryText)) {
            distanceString = "$secondaryText - $distanceString"
        }

        ui.secondaryTextview.text = distanceString

        ui.travelFromHere.setOnClickListener {
            // The safe call skips the assignment when no journey search input exists. Then the
            // host is notified if a callback was set; otherwise MainActivity is started with the
            // purchase-tab action.
            NdaApplication.instance.journeySearchInput?.origin = locationRequest
            callback?.onLatLngDetailsFragmentFinish() ?: run {
                val purchaseIntent = Intent(context, MainActivity::class.java)
                purchaseIntent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                startActivity(purchaseIntent)
            }
        }

        ui.travelToHere.setOnClickListener {
            // Same flow as travelFromHere, but fills the destination instead of the origin.
            NdaApplication.instance.journeySearchInput?.destination = locationRequest
            callback?.onLatLngDetailsFragmentFinish() ?: run {
                val purchaseIntent = Intent(context, MainActivity::class.java)
                purchaseIntent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                startActivity(purchaseIntent)
            }
        }

        // Observed with the fragment as lifecycle owner, so the star follows every change to the
        // favourites list.
        latLngDetailsViewModel.getFavoriteLocations().reObserve(this, favoriteLocationsObserver)

    }

    /**
     * Without an address argument the star is left as the layout defines it. A match needs the
     * address plus the name argument, and the first matching record wins.
     */
    private fun updateFavoriteStatus(persistedLocations: List<PersistedLocationRecord>) {
        val address = arguments?.getParcelable<Address>(ADDRESS_EXTRA) ?: return
        val favoritePersistedLocation = persistedLocations.firstOrNull { persisted ->
            address.isSame(persisted, arguments?.getString(NAME_EXTRA))
        }

        // The star changes only when the list next emits. Until then, a tap on the filled star
        // deletes the matched record and a tap on the empty star saves the address under the name
        // argument.
        if (null != favoritePersistedLocation) {
            ui.favorite.setImageResource(R.drawable.ic_star_fill)
            ui.favorite.setOnClickListener {
                latLngDetailsViewModel.deleteFavoritePersistedLocation(favoritePersistedLocation)
            }
        } else {
            ui.favorite.setImageResource(R.drawable.ic_star_border)
            ui.favorite.setOnClickListener {
                latLngDetailsViewModel.saveFavoriteAddress(address, arguments?.getString(NAME_EXTRA))
            }
        }
    }

    /**
     * Without a callback, the travel buttons open MainActivity instead of notifying a host.
     */
    fun setCallback(callback: LatLngDetailsFragmentCallback) {
        this.callback = callback
    }
}
