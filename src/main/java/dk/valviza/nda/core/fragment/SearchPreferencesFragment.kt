/*
 * Shows and stores the search preferences: a single-choice list of transportation types and a
 * passenger summary that opens a dialog for choosing passenger counts. onViewCreated creates the
 * persisted store first, then reads the passengers and transportation types from it and wires up
 * the list adapter, so the lateinit fields are set before any callback can use them. Taps in the
 * adapter come back through onChanged and dialog results come back through onPassengersChosen.
 * Each of these saves the new choice, refreshes its view and sets the application's
 * lastSearchResult to null.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSearchPreferencesBinding
import dk.valviza.nda.core.dialog.TransportationType
import dk.valviza.nda.core.dialog.TransportationTypeListArrayAdapter
import dk.valviza.nda.core.dialog.passengertype.PassengerTypeDialog
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.utils.PersistedPreferencesStore as SearchPreferencesStore
import dk.valviza.nda.logging.Logger

class SearchPreferencesFragment : BaseFragment(), TransportationTypeListArrayAdapter.TransportTypeChangedListener, PassengerTypeDialog.PassengerDialogListener {
    /**
     * Assigned in onViewCreated; the adapter receives this same list, and onChanged changes its
     * items in place.
     */
    private lateinit var transportationTypes: List<TransportationType>
    private lateinit var adapter: TransportationTypeListArrayAdapter
    private lateinit var passengerTypes: Array<PassengerTypeOption>
    private lateinit var searchPreferencesStore: SearchPreferencesStore

    private val ui by viewBinding(FragmentSearchPreferencesBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_preferences, container, false)
    }

    /**
     * Every flag is cleared first, so the toggle at the tapped index always flips false to true.
     * Tapping the type that is already selected therefore keeps it selected, and a position
     * outside the list leaves no type selected.
     */
    override fun onChanged(position: Int) {
        // Only the tapped transportation type ends up selected
        for (i in transportationTypes.indices) {
            transportationTypes[i].selected = false
            if (i == position) {
                transportationTypes[position].selected = !transportationTypes[position].selected
            }
        }
        // The changed list is saved before the adapter redraws, and lastSearchResult is set to
        // null, just as onPassengersChosen does for passenger changes.
        searchPreferencesStore.saveTransportationTypes(transportationTypes)
        adapter.setList(transportationTypes)
        adapter.notifyDataSetChanged()
        NdaApplication.getInstance().lastSearchResult = null
    }

    /**
     * The dialog's array replaces the current one, so the next tap on the passengers row opens the
     * dialog with these counts.
     */
    override fun onPassengersChosen(options: Array<PassengerTypeOption>) {
        passengerTypes = options
        searchPreferencesStore.savePassengerTypes(options.toList())
        updatePassengerSummary()
        NdaApplication.getInstance().lastSearchResult = null
    }

    override fun getTitle(): String {
        val title = getString(R.string.pr_output_searchpreferences_title)
        Logger.logInfo("UI", SearchPreferencesFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged only while the fragment is attached to an activity.
        activity?.let {
            Logger.logScreenView(it, Logger.Screen.SEARCH_PREFERENCES)
        }
    }

    override fun isAppBarShown(): Boolean? {
        Logger.logInfo("UI", SearchPreferencesFragment::class.java.simpleName + ".isAppBarShown() returning " + true)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        searchPreferencesStore = PersistedPreferencesStore(context)

        passengerTypes = searchPreferencesStore.getPassengerTypes().toTypedArray()

        ui.passengers.let {
            // The lambda reads the passengerTypes field at click time, so it passes whatever
            // onPassengersChosen last stored rather than the array loaded here.
            it.setOnClickListener {
                showPassengerTypeDialog(passengerTypes)
            }

        }
        updatePassengerSummary()

        transportationTypes = searchPreferencesStore.getTransportationTypes(requireContext())
        adapter = TransportationTypeListArrayAdapter(requireActivity(), transportationTypes, this)
        ui.transportTypesList.adapter = adapter
    }

    private fun showPassengerTypeDialog(passengerTypeOptions: Array<PassengerTypeOption>) {
        val dialog = PassengerTypeDialog.newInstance(passengerTypeOptions)
        dialog.setPassengerDialogListener(this)
        activity?.supportFragmentManager?.let { dialog.show(it, "passengerTypeDialog") }
    }

    /**
     * Counts the types with a positive quantity and sums their quantities, keeping the name of
     * only the last such type. For example, adult 2 and child 0 gives "2" with the localized adult
     * name for quantity 2. Adult 2 and child 1 gives "3" with the passengers title. When no
     * quantity is positive, the "0" default stays.
     */
    private fun updatePassengerSummary() {
        var summary = "0 ${requireContext().getString(R.string.search_passengers_title)}"
        var passengerCount = 0
        var numberOfPassengers = 0
        passengerTypes.forEach {
            if (it.quantity > 0) {
                passengerCount++
                numberOfPassengers += it.quantity
                summary = "$numberOfPassengers ${PassengerLocalizationMapper.getLocalizedPassengerName(it.type, it.quantity)}"
            }
        }
        // Several passenger types are summarised by the total count only
        if (passengerCount > 1) {
            summary = "$numberOfPassengers ${requireContext().getString(R.string.search_passengers_title)}"
        }
        ui.travelersSelectedText.text = summary
    }

    companion object
}
