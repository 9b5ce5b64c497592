/*
 * Builds and shows a Material alert dialog in which the user picks a transport filter, either all
 * transport types or train only. If a current selection is passed, it first marks the matching
 * TransportationType by comparing each name with a localized title, and only then builds the
 * SearchFilterView. On OK, the view's selected position is turned into a transport list and
 * reported through SearchFilterListener.
 */
package dk.valviza.nda.core.dialog

import androidx.fragment.app.FragmentActivity

import dk.valviza.nda.core.R
import dk.valviza.nda.core.dialog.searchfilter.SearchFilterView
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SearchFilterDialog(private val transportationTypes: List<TransportationType>,
                         private val selectedTransports: List<JourneySearchRequest.Transports>?,
                         private val listener: SearchFilterListener) {
    fun showDialog(activity: FragmentActivity) {
        val builder: MaterialAlertDialogBuilder =Dialogs.createBuilder(activity)
        builder.setTitle(R.string.js_output_filter_title)
        if (selectedTransports != null) {
            // An empty list picks the all-types title and any non-empty list picks the train-only
            // title. This changes the selected flags on the caller's own objects.
            val title = if (selectedTransports.isEmpty()) activity.getString(R.string.pr_output_alltransporttypes_title)
            else activity.getString(R.string.pr_output_onlytrain_title)
            transportationTypes.forEach { it.selected = it.name == title }
        }
        val frameLayout = SearchFilterView(activity, transportationTypes)
        builder.setView(frameLayout)
        builder.setPositiveButton(R.string.ge_action_ok_title) { di, _ ->
            if(frameLayout.selectedPosition == 0) {
                listener.onTransportTypeFilterChange(mutableListOf())
            } else {
                listener.onTransportTypeFilterChange(listOf(JourneySearchRequest.Transports.TRAIN))
            }
            di.dismiss()
        }
        builder.setNegativeButton(R.string.ge_action_cancel_title) { di, _ ->
            di.dismiss()
        }
        builder.create().show()
    }
}
