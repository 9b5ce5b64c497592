/*
 * Lets the user pick an origin, a destination and a start date for a commuter ticket, then runs a
 * journey search and moves the flow on. Tapping an origin or destination field opens
 * SearchLocationActivity, and this code remembers which field was tapped. The picked location
 * comes back through the result launcher, is converted to a repo Location and is sent to the
 * matching view model setter. Each emitted view model state is drawn by onStateChanged and cached,
 * and the date picker reads its bounds from that cached state. The shared flow view model's flow
 * type decides the title, the content area and how errors are shown.
 */
package dk.valviza.nda.core.feature.order.commuter.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.common.Intents
import dk.valviza.nda.core.databinding.FragmentOrderCommuterSearchBinding
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.widget.SearchFieldWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.search.Location as SearchLocation

class CommuterSearchFragment :
    SubflowBaseFragment(R.layout.fragment_order_commuter_search),
    SearchFieldWidget.SearchFieldClickListener {

    companion object {
        /**
         * Sent to the search activity as an extra and compared with the returned resultCode; only
         * results carrying this code are read as a picked location.
         */
        private const val SEARCH_LOCATION_RESULT_CODE = 1001
    }

    private val ui by viewBinding(FragmentOrderCommuterSearchBinding::bind)

    private val sharedViewModel: CommuterFlowViewModel by activityViewModels()
    private val viewModel: CommuterSearchViewModel by viewModels()

    /**
     * Tag of the field that opened the location search, either "ORIGIN_INPUT_FIELD" or
     * "DESTINATION_INPUT_FIELD"; it is set before launch and cleared after a result with the
     * expected code.
     */
    private var selectedSearchInputField: String? = null

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == SEARCH_LOCATION_RESULT_CODE) {
                // Without result data or extras, nothing is routed and the callback ends here.
                val extras = result.data?.extras ?: return@registerForActivityResult
                // The location search answers with a search Location, taken over as the flow's one.
                (
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("LOCATION", SearchLocation::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>("LOCATION") as? SearchLocation
                    }
                    )?.let {
                    // The search name is passed in both the second and third positions, and a
                    // missing geoCoordinate gives null latitude and longitude strings.
                    Location(it.type.value, it.name, it.name, it.id, it.geoCoordinate?.latitude?.toString(), it.geoCoordinate?.longitude?.toString())
                }?.also {
                    // A tag that matches neither string, including null, drops the converted
                    // location.
                    when (this.selectedSearchInputField) {
                        "ORIGIN_INPUT_FIELD" -> viewModel.setOrigin(it)
                        "DESTINATION_INPUT_FIELD" -> viewModel.setDestination(it)
                    }
                }
                selectedSearchInputField = null
            }
        }

    /**
     * Read by openStartDatePicker for the current date and its bounds; it is reset in
     * onViewCreated so a state drawn for an earlier view is not reused.
     */
    private var lastRenderedState: CommuterSearchViewModel.State? = null

    fun onStateChanged(state: CommuterSearchViewModel.State?) {
        // A null state leaves both the UI and the cache unchanged.
        if (state == null) return

        // A missing origin or destination is shown as an empty LocationRequest, which blanks the
        // field.
        ui.searchFieldOrigin.location = state.origin ?: LocationRequest()

        ui.searchFieldDestination.location = state.destination ?: LocationRequest()

        ui.searchFieldDepartureDate.setDate(state.startDate)

        // The submit button shows only while both origin and destination are valid.
        ui.btnSubmit.visibility =
            if (state.isSearchAvailable()) View.VISIBLE else View.GONE

        lastRenderedState = state
    }

    // region Navigation
    private fun navigateToChooseCard() {
        // Once the view is gone, the navigation is skipped.
        val view = view ?: return
        val params = CommuterSearchFragmentDirections.navigateToChooseCard()
        view.navigatePush(params)
    }
    // endregion

    // region Step handling
    private fun navigateToNextPage(step: CommuterFlowStep) {
        // The step is stored in the shared view model before the push, so it is already set when
        // the next destination opens.
        sharedViewModel.setNextStep(step)
        navigateToChooseCard()
    }

    private fun openOresundInfoLink(view: View?) {
        val ctx = view?.context ?: return
        startActivity(Intents.oresundInfoLink(ctx))
    }

    private fun openStartDatePicker() {
        // Before the first state has been drawn, tapping the date field does nothing.
        val state = lastRenderedState ?: return

        Dialogs.datePicker(
            context,
            state.startDate,
            state.minStartDate,
            state.maxStartDate
        ) { selectedDate -> viewModel.setStartDate(selectedDate) }
    }

    private fun setupContentArea(flowType: CommuterFlowType?) {
        // With no flow type, both containers keep their layout defaults.
        flowType ?: return
        when (flowType) {
            CommuterFlowType.ORESUND -> {
                ui.containerOresundInfo.visibility = View.VISIBLE
                ui.savedJourneySearch.visibility = View.GONE
                ui.btnOresundLink.setOnClickListener { v -> openOresundInfoLink(v) }
            }

            CommuterFlowType.FULL, CommuterFlowType.DSB_1 -> {
                ui.containerOresundInfo.visibility = View.GONE
                ui.savedJourneySearch.visibility = View.VISIBLE
                // Saved journey picks are forwarded to the view model; observing with
                // viewLifecycleOwner ties the observer to this view's lifetime.
                ui.savedJourneySearch.selectedSavedJourneySearch.observe(viewLifecycleOwner) {
                    viewModel.selectSavedJourney(it)
                }
            }
        }
    }

    private fun showError(error: MiddlewareError?) {
        context?.let { ctx ->
            when (sharedViewModel.flowType) {
                // For ORESUND and FULL the error is passed on even when it is null; only DSB_1
                // replaces a null error with the fixed no-supplements message.
                CommuterFlowType.ORESUND,
                CommuterFlowType.FULL,
                -> Dialogs.showError(ctx, error)

                CommuterFlowType.DSB_1 ->
                    if (error != null) {
                        Dialogs.showError(ctx, error)
                    } else {
                        Dialogs.showErrorWithStrings(
                            ctx,
                            getString(R.string.bt_output_commutercardsearchnosupplements_title),
                            getString(R.string.bt_output_commutercardsearchnosupplements_description)
                        )
                    }
            }
        }
    }

    private fun submitSelection() {
        // A null return from searchForJourneys means no search runs. Each tap adds another
        // observer. Success navigates without hiding the loading overlay.
        viewModel.searchForJourneys()?.observe(viewLifecycleOwner) { state ->
            when (state) {
                AsyncState.Idle, AsyncState.Loading -> ui.loadContainer.root.visibility = View.VISIBLE
                is AsyncState.Failure -> {
                    ui.loadContainer.root.visibility = View.GONE
                    showError(state.error)
                }

                is AsyncState.Success -> navigateToNextPage(state.value)
            }
        }
    }
    // endregion

    // region Life-cycle / callbacks
    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, using the flow type's logger screen.
        Logger.logScreenView(requireActivity(), sharedViewModel.flowType.loggerScreen)
    }

    // endregion
    override fun onSearchFieldClick(location: LocationRequest, view: View) {
        val isOresund =
            sharedViewModel.flowType == CommuterFlowType.ORESUND

        val intent = Intent(activity, SearchLocationActivity::class.java).apply {
            putExtra("LOCATION", location)
            putExtra("RECEIVED_RESULT_CODE", SEARCH_LOCATION_RESULT_CODE)
            putExtra("CURRENT_POS_SET", viewModel.isCurrentLocationSet())
            putExtra("IS_ORESUNDS_TICKET", isOresund)

            // The tapped view's id is matched against the two field widgets. Any other id sends no
            // field extra and keeps the earlier tag.
            when (view.id) {
                ui.searchFieldOrigin.id -> {
                    putExtra("INPUT_FIELD_CHOSEN", "ORIGIN_INPUT_FIELD")
                    selectedSearchInputField = "ORIGIN_INPUT_FIELD"
                }

                ui.searchFieldDestination.id -> {
                    putExtra("INPUT_FIELD_CHOSEN", "DESTINATION_INPUT_FIELD")
                    selectedSearchInputField = "DESTINATION_INPUT_FIELD"
                }
            }
        }

        activityResultLauncher.launch(intent)
    }

    /**
     * Order matters here: the cached state and the shared search are cleared before the initial
     * state is loaded and observed, so the first render comes from fresh data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.btnSubmit.setOnClickListener { submitSelection() }

        ui.appbar.btnClose.visibility = View.GONE

        lastRenderedState = null
        sharedViewModel.clearSearch()

        ui.searchFieldDepartureDate.setOnClickListener { openStartDatePicker() }
        ui.searchFieldOrigin.setLabel(resources.getString(R.string.ge_output_from_title))
        ui.searchFieldOrigin.searchFieldClickListener = this
        ui.searchFieldDestination.setLabel(resources.getString(R.string.ge_output_to_title))
        ui.searchFieldDestination.searchFieldClickListener = this
        // The screen's initial state is seeded from the shared flow's current step.
        viewModel.loadInitialSharedState(sharedViewModel.step)

        super.setupActionBar(ui.appbar, sharedViewModel.flowType.searchTitle)
        setupContentArea(sharedViewModel.flowType)
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }
}
