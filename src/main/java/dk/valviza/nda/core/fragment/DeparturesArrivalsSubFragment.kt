/*
 * Shows one list of departures or arrivals as rows inside a container, together with a loading
 * state and an error state. setArrivals and setDepartures first end the loading state, then clear
 * the container and add one transport widget and one inset divider for each item. Tapping a row
 * opens stop details for that item, either through the host activity's callback or by starting a
 * new activity. The loading and error methods switch the visibility of the spinner, the list and
 * the error text.
 */
package dk.valviza.nda.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.GenericActivityCallback
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDeparturesArrivalsSubBinding
import dk.valviza.nda.core.feature.stopdetails.StopDetailsFragment
import dk.valviza.nda.core.viewmodel.DeparturesArrivalsViewModel
import dk.valviza.nda.core.widget.HorizontalSingleTransportWidget
import dk.valviza.nda.repo.model.location.Arrival
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.utils.DisplayUtils

/**
 * Fragment for the inner departures
 * will show either departures or arrivals
 */
class DeparturesArrivalsSubFragment : Fragment() {
    private val ui by viewBinding(FragmentDeparturesArrivalsSubBinding::bind)
    private lateinit var departuresArrivalsViewModel: DeparturesArrivalsViewModel

    /**
     * Type of view for [DeparturesArrivalsSubFragment]
     * (Either arrivals or departures)
     * @property number
     */
    enum class Type(val number: Int) {
        /**
         * number gives each type a fixed integer: DEPARTURES is 0 and ARRIVALS is 1.
         */
        DEPARTURES(0),
        ARRIVALS(1)
    }

    companion object {
        fun newInstance(): DeparturesArrivalsSubFragment {
            return DeparturesArrivalsSubFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives configuration changes together
        // with the fragment.
        departuresArrivalsViewModel = ViewModelProvider(this).get(DeparturesArrivalsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_departures_arrivals_sub, container, false)
    }

    /**
     * Sets arrivals to be consumed by view
     * @param arrivals
     */
    fun setArrivals(arrivals: List<Arrival>) {
        loading(false)
        ui.error.visibility = View.GONE
        // When the fragment is detached, the method stops here with the old rows left in place;
        // requireContext below would throw otherwise.
        context ?: return
        // Clearing the container makes each call replace the list instead of appending; each
        // arrival adds two children, so 3 arrivals give 6.
        ui.depArrContent.removeAllViews()

        for (arrival: Arrival in arrivals) {
            val hstw =
                HorizontalSingleTransportWidget(requireContext()).also { it.updateView(arrival) }
            // departure is null, so a tap opens stop details for this arrival only.
            addHSTW(hstw, null, arrival, requireContext())
        }
    }

    /**
     * Sets departures to be consumed by view
     * @param departures
     */
    fun setDepartures(departures: List<Departure>) {
        loading(false)
        ui.error.visibility = View.GONE
        context ?: return
        ui.depArrContent.removeAllViews()
        for (departure: Departure in departures) {
            val hstw =
                HorizontalSingleTransportWidget(requireContext()).also { it.updateView(departure) }
            // arrival is null, so a tap opens stop details for this departure only.
            addHSTW(hstw, departure, null, requireContext())
        }
    }

    /**
     * Adds [HorizontalSingleTransportWidget] to the view
     * @param hstw as [HorizontalSingleTransportWidget]
     * @param departure as [Departure]
     * @param arrival as [Arrival]
     * @param context as [Context]
     */
    private fun addHSTW(
        hstw: HorizontalSingleTransportWidget,
        departure: Departure?,
        arrival: Arrival?,
        context: Context
    ) {
        hstw.setOnClickListener {
            // The host activity is checked when the tap happens, not when the row is added.
            when (activity) {
                // use callback if possible
                is GenericActivityCallback ->
                    (activity as GenericActivityCallback).addFragment(StopDetailsFragment.newInstance(departure, arrival))

                // Start activity if it is not a GenericActivityCallback
                else ->
                    startActivity(GenericActivity.newInstanceForStopDetail(context, departure, arrival))
            }
        }
        ui.depArrContent.addView(hstw)
        // Passing the container as parent without attaching it gives the divider layout params of
        // the container's type, which the margin cast below relies on.
        val divider = LayoutInflater.from(context).inflate(R.layout.simple_divider_row, ui.depArrContent, false)
        val dividerMarginDp = 14F
        val dividerMarginPx = DisplayUtils.convertDpToPx(dividerMarginDp, context)
        // Only the left and right margins are set, to 14dp, which insets the divider horizontally;
        // if the layout params are null, the divider keeps its default params.
        val dividerParams = (divider.layoutParams as ViewGroup.MarginLayoutParams?)?.also { params: ViewGroup.MarginLayoutParams ->
            params.setMargins(
                dividerMarginPx,
                0,
                dividerMarginPx,
                0
            )
        }
        if (dividerParams != null) {
            divider.layoutParams = dividerParams
        }
        // A divider follows every widget, including the last one.
        ui.depArrContent.addView(divider)
    }

    /**
     * Error to be shown
     * @param messageResource as [StringRes]
     */
    fun error(@StringRes messageResource: Int) {
        loading(false)
        // Old rows are removed so that only the message is shown.
        ui.depArrContent.removeAllViews()
        ui.error.setText(messageResource)
        ui.error.visibility = View.VISIBLE
    }

    /**
     * Loading indication
     * @param isLoading
     */
    fun loading(isLoading: Boolean) {
        ui.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        ui.depArrContent.visibility = if (isLoading) View.GONE else View.VISIBLE
        // Turning loading off leaves the error text as it is, which is why error() can call
        // loading(false) and then show the message.
        if (isLoading) ui.error.visibility = View.GONE
    }
}
