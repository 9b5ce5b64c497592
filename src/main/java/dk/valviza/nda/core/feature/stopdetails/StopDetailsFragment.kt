/*
 * Shows the stops of one journey for a departure or an arrival passed in as arguments, with a
 * header built from its icon data and a stop list that marks the stop the user came from.
 * newInstance puts both objects in the arguments, and onViewCreated unpacks whichever one is
 * present into the fields below. It then asks the view model to load when a journey reference id
 * exists, and fills in the header. Results from the view model reach stopObserver, which either
 * shows an error dialog or stores the detail, toggles the message widget and posts a rebuild of
 * the stop list.
 */
package dk.valviza.nda.core.feature.stopdetails

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.databinding.FragmentStopDetailBinding
import dk.valviza.nda.core.extension.location.heading
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.feature.common.items.StopItem
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.location.Arrival
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.JourneyDetail
import dk.valviza.nda.repo.model.location.Stop

class StopDetailsFragment : BaseFragment() {
    private val ui by viewBinding(FragmentStopDetailBinding::bind)
    private lateinit var stopDetailsViewModel: StopDetailsViewModel
    /**
     * Last journey detail received by stopObserver; the runnable posted by setNewJourneyDetails
     * reads it later rather than taking it as a parameter.
     */
    private var currentJourneyDetail: JourneyDetail? = null
    /**
     * Filled only by unpackData; when neither argument is present it stays null and no load is
     * ever requested.
     */
    private var refId: String? = null
    private var locationName: String? = null
    /**
     * Used only to choose between stops that share locationName; see parseJourneyDetail.
     */
    private var locationTime: String? = null
    private var headerIconType: String? = null
    private var headerBackgroundColor: String? = null
    private var headerLabel: String? = null
    private var headerLabelTextColor: String? = null
    private var headerName: String? = null
    private var isCancelled = false

    private val stopObserver: Observer<MiddlewareResult<JourneyDetail>> =
        Observer<MiddlewareResult<JourneyDetail>> { result ->
            val middlewareError = result.middlewareError
            // On error only the spinner is hidden; content keeps whatever visibility it had, so
            // earlier data stays on screen.
            if (middlewareError != null) {
                ui.loading.visibility = View.GONE
                Dialogs.showError(context, middlewareError)
            } else {
                Logger.logVerbose("UI", "stopObserver()")
                result.data?.let {
                    ui.content.visibility = View.VISIBLE
                    ui.loading.visibility = View.GONE
                    currentJourneyDetail = it
                    // A null or empty message list hides the widget; a non-empty one fills and
                    // shows it.
                    it.messages?.takeIf { it.isNotEmpty() }?.run {
                        ui.journeyMessageWidget.setMessageData(this)
                        ui.journeyMessageWidget.visibility = View.VISIBLE
                    } ?: run {
                        ui.journeyMessageWidget.visibility = View.GONE
                    }
                    setNewJourneyDetails()
                }
            }
        }

    companion object {
        private const val DEPARTURE_EXTRA = "DEPARTURE_EXTRA"
        private const val ARRIVAL_EXTRA = "ARRIVAL_EXTRA"

        /**
         * Either argument may be null; unpackData reads the arrival only when no departure was
         * stored.
         */
        fun newInstance(departure: Departure?, arrival: Arrival?): StopDetailsFragment {
            val fragment = StopDetailsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(DEPARTURE_EXTRA, departure)
                putParcelable(ARRIVAL_EXTRA, arrival)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up view model
        stopDetailsViewModel = ViewModelProvider(this)[StopDetailsViewModel::class.java]
        stopDetailsViewModel.listenForStopDetails().observe(this, stopObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_stop_detail, container, false)

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.STATION_STOP_LINE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.stopDetailsBackButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Must run before the refId check and setupHeader, since both read the fields it fills.
        unpackData()

        refId?.let {
            ui.content.visibility = View.GONE
            ui.loading.visibility = View.VISIBLE
            // Only stores the id; the request starts when the view model's timer source next
            // delivers a value to its mediator.
            stopDetailsViewModel.setStopRefId(it)
        }

        setupHeader()
    }

    /**
     * Maps every stop to a StopItem and marks the one matching the origin. If locationName occurs
     * once, that stop is chosen whatever its time; if it occurs several times, the one whose
     * depTime (or arrTime when depTime is null) equals locationTime wins. Example: stops A 10:00,
     * B 10:05, A 10:30 with locationName A and locationTime 10:30 pick the third stop. No match
     * leaves the relevant item null.
     */
    private fun parseJourneyDetail(
        stops: List<Stop>,
        locationName: String?,
        locationTime: String?,
        iconType: String?,
        isCancelled: Boolean,
    ): SingleJourneyDetailItem {
        val doubleStops = stops.filter { it.name == locationName }
        // Find relevant stop
        val relevantStop =
            if (doubleStops.size > 1) doubleStops.find { (it.depTime ?: it.arrTime) == locationTime } else doubleStops.firstOrNull()

        var relevantStopItem: StopItem? = null

        val mappedStops = stops.map { stop ->
            val stopItem = StopItem.from(stop)
            if (stop == relevantStop) {
                relevantStopItem = stopItem
            }
            stopItem
        }

        return SingleJourneyDetailItem(mappedStops, relevantStopItem, iconType, isCancelled)
    }

    private fun setNewJourneyDetails() {
        // The rebuild runs on the view's message queue; if there is no view, nothing is posted.
        view?.post {
            Logger.logVerbose("UI", "setNewJourneyDetails()")
            val detail = currentJourneyDetail?.stops?.let {
                parseJourneyDetail(it, locationName, locationTime, headerIconType, isCancelled)
            }

            // The view can be destroyed between posting and running, so it is checked again before
            // ui is touched.
            if (view != null && detail != null) {
                ui.verticalSingleJourneyDetailWidget.setup(detail)
            }
        }
    }

    private fun setupHeader() {
        // Without a context the whole header is left unset.
        context?.let {
            ui.detailTransportIcon.setImageDrawable(
                TransportIconMapper.getTransportDrawable(it, headerIconType, null)
            )
            ui.detailTransportIcon.contentDescription =
                TransportIconMapper.getTransportIconText(it, headerIconType, true)

            headerBackgroundColor?.let {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // read, so the value must be in a form it accepts.
                ui.detailTransportLineLayout.setBackgroundColor(Color.parseColor(it))
            }
            headerLabelTextColor?.let {
                ui.detailTransportLineId.setTextColor(Color.parseColor(it))
            }

            ui.detailTransportLineId.text = headerLabel
            ui.detailTransportHeadingDirection.text = headerName
        }
    }

    /**
     * A departure takes priority over an arrival. A departure's time is actualTime, falling back
     * to expectedTime when getNonBlank on actualTime gives null. An arrival uses expectedTime
     * only. The header name is the heading for a departure and the origin for an arrival. A null
     * cancelled flag counts as false.
     */
    private fun unpackData() {
        arguments?.let {
            it.getParcelable<Departure>(DEPARTURE_EXTRA)?.let { departure ->
                refId = departure.journeyDetailRefId
                locationName = departure.stop
                locationTime = departure.actualTime?.getNonBlank() ?: departure.expectedTime?.getNonBlank()
                headerIconType = departure.icon?.type
                headerBackgroundColor = departure.icon?.backgroundColor
                headerLabel = departure.icon?.label
                headerLabelTextColor = departure.icon?.textColor
                headerName = departure.heading
                isCancelled = departure.cancelled == true
            } ?: run {
                it.getParcelable<Arrival>(ARRIVAL_EXTRA)?.let { arrival ->
                    refId = arrival.journeyDetailRefId
                    locationName = arrival.stop
                    locationTime = arrival.expectedTime
                    headerIconType = arrival.icon?.type
                    headerBackgroundColor = arrival.icon?.backgroundColor
                    headerLabel = arrival.icon?.label
                    headerLabelTextColor = arrival.icon?.textColor
                    headerName = arrival.origin
                    isCancelled = arrival.cancelled == true
                }
            }
        }
    }
}
