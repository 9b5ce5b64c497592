package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import adapters.TransportationTypeAdapter

import analytics.AnalyticsTracker

import dialogs.PassengerTypeDialog

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerTypeText
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSearchPreferencesBinding
import dk.valviza.nda.core.dialog.TransportationType
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.utils.SearchPreferencesStore

import viewbinding.viewBinding

class SearchPreferencesFragment : AppFragment(), TransportationTypeAdapter.Listener, PassengerTypeDialog.Listener {
    private lateinit var transportationTypes: List<TransportationType>
    private lateinit var adapter: TransportationTypeAdapter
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

    override fun onTransportationSelected(position: Int) {
        // Only the tapped transportation type ends up selected
        for (i in transportationTypes.indices) {
            transportationTypes[i].selected = false
            if (i == position) {
                // The flag was cleared on the line above, so this always sets it to true; tapping
                // the already selected type keeps it selected, and a position outside the list
                // leaves nothing selected.
                transportationTypes[position].selected = !transportationTypes[position].selected
            }
        }
        // The selection is persisted before the list is refreshed, so the stored and shown choices
        // match.
        searchPreferencesStore.saveTransportationTypes(transportationTypes)
        adapter.setItems(transportationTypes)
        adapter.notifyDataSetChanged()
        // Search preferences changed, so the cached search result is dropped and no result
        // computed under the old preferences is reused.
        NdaApplication.getInstance().setLastSearchResult(null)
    }

    override fun onPassengerTypesChanged(options: Array<PassengerTypeOption>) {
        // The field is replaced so the next dialog opens with these options, not the ones loaded
        // at start.
        passengerTypes = options
        searchPreferencesStore.savePassengerTypes(options.toList())
        updatePassengerSummary()
        NdaApplication.getInstance().setLastSearchResult(null)
    }

    override fun getTitle(): String {
        val title = getString(R.string.search_preferences_title)
        AnalyticsTracker.log("UI", SearchPreferencesFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun q1() {
        super.q1()
        activity?.let {
            AnalyticsTracker.trackScreen(it, AnalyticsTracker.AnalyticsScreen.SEARCH_PREFERENCES)
        }
    }

    override fun isAppBarShown(): Boolean? {
        AnalyticsTracker.log("UI", SearchPreferencesFragment::class.java.simpleName + ".isAppBarShown() returning " + true)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        searchPreferencesStore = PersistedPreferencesStore(context)

        // Must run before updatePassengerSummary below, which reads this lateinit field.
        passengerTypes = searchPreferencesStore.loadPassengerTypes().toTypedArray()

        ui.passengerTypesContainer.let {
            it.setOnClickListener {
                // The field is read at click time, so options changed in an earlier dialog are
                // passed on.
                showPassengerTypeDialog(passengerTypes)
            }

        }
        updatePassengerSummary()

        // Both lateinit fields are set here, before any adapter callback can reach
        // onTransportationSelected.
        transportationTypes = searchPreferencesStore.loadTransportationTypes(requireContext())
        adapter = TransportationTypeAdapter(requireActivity(), transportationTypes, this)
        ui.transportationTypesList.adapter = adapter
    }

    private fun showPassengerTypeDialog(passengerTypeOptions: Array<PassengerTypeOption>) {
        val dialog = PassengerTypeDialog.newInstance(passengerTypeOptions)
        dialog.setListener(this)
        activity?.supportFragmentManager?.let { dialog.G2(it, "passengerTypeDialog") }
    }

    /**
     * With no quantity above zero the text stays "0" plus the passengers string. One type with
     * quantity 2 gives "2" plus that type's label; quantities 1 and 2 on two types give "3" plus
     * the passengers string.
     */
    private fun updatePassengerSummary() {
        var summary = "0 ${requireContext().getString(R.string.passengers)}"
        var passengerCount = 0
        var numberOfPassengers = 0
        passengerTypes.forEach {
            if (it.quantity > 0) {
                passengerCount++
                numberOfPassengers += it.quantity
                summary = "$numberOfPassengers ${PassengerTypeText.getLabel(it.type, it.quantity)}"
            }
        }
        // Several passenger types are summarised by the total count only
        if (passengerCount > 1) {
            summary = "$numberOfPassengers ${requireContext().getString(R.string.passengers)}"
        }
        ui.passengerTypesText.text = summary
    }

    companion object
}
