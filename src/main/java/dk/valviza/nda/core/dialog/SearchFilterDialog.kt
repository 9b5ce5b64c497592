package dk.valviza.nda.core.dialog

import androidx.fragment.app.FragmentActivity

import dk.valviza.nda.core.R
import dk.valviza.nda.core.dialog.searchfilter.SearchFilterView
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

import s7.DialogBuilder

/**
 * Shows a two-choice transport filter: position 0 means all transport types, any other position
 * means train only.
 */
class SearchFilterDialog(private val transportationTypes: List<TransportationType>,
                         private val selectedTransports: List<JourneySearchRequest.Transports>?,
                         private val listener: SearchFilterListener) {
    fun showDialog(activity: FragmentActivity) {
        val builder: DialogBuilder =Dialogs.createBuilder(activity)
        builder.H(R.string.js_output_filter_title)
        if (selectedTransports != null) {
            // A null selection leaves the existing selected flags untouched; an empty list selects
            // the entry whose name equals the all-types title, any other list the train-only
            // title.
            val title = if (selectedTransports.isEmpty()) activity.getString(R.string.pr_output_alltransporttypes_title)
            else activity.getString(R.string.pr_output_onlytrain_title)
            transportationTypes.forEach { it.selected = it.name == title }
        }
        val frameLayout = SearchFilterView(activity, transportationTypes)
        builder.J(frameLayout)
        builder.E(R.string.ge_action_ok_title) { di, _ ->
            if(frameLayout.selectedPosition == 0) {
                // An empty list signals no restriction, so every transport type is searched.
                listener.onTransportTypeFilterChange(mutableListOf())
            } else {
                listener.onTransportTypeFilterChange(listOf(JourneySearchRequest.Transports.TRAIN))
            }
            di.dismiss()
        }
        builder.A(R.string.ge_action_cancel_title) { di, _ ->
            di.dismiss()
        }
        builder.a().show()
    }
}
