/*
 * Shows a list of transportation types and tracks which one is selected. The constructor records
 * the initially selected index and then inflates the layout. When the adapter reports a tap
 * through onChanged, the view rewrites the selected flags on the shared list, recomputes
 * selectedPosition and hands the list back to the adapter to redraw.
 */
package dk.valviza.nda.core.dialog.searchfilter

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.CustomSearchFilterLayoutBinding
import dk.valviza.nda.core.dialog.TransportationType
import dk.valviza.nda.core.dialog.TransportationTypeListArrayAdapter
import dk.valviza.nda.core.utils.PassengerTypeOption

class SearchFilterView(
    activity: FragmentActivity,
    private var transportationTypes: List<TransportationType>?
) : LinearLayout(activity), TransportationTypeListArrayAdapter.TransportTypeChangedListener {
    private var passengerTypeOptions: Array<PassengerTypeOption>? = null
    /**
     * Lazy, so the binding is made only after initializeView has inflated the layout into this
     * view.
     */
    private val ui by lazy {
        CustomSearchFilterLayoutBinding.bind(this)
    }
    private val adapter =
        TransportationTypeListArrayAdapter(activity, transportationTypes ?: emptyList(), this)

    var selectedPosition = 0
        private set

    /**
     * Keeps the last selected index. If nothing is selected, the previous value stays, which is 0
     * at start.
     */
    private fun setSelectedPosition() {
        transportationTypes?.forEachIndexed { index, _ ->
            if (transportationTypes?.get(index)?.selected == true) {
                selectedPosition = index
            }
        }
    }

    init {
        setSelectedPosition()
        initializeView()
    }

    private fun initializeView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_search_filter_layout, this)

        ui.transportTypesList.adapter = adapter
    }

    override fun onChanged(position: Int) {

        // Every flag is cleared first, so the toggle at position reads false and sets true. After
        // onChanged(2), only entry 2 is selected and selectedPosition becomes 2. A position
        // outside the list just clears all flags.
        transportationTypes?.forEachIndexed { index, _ ->
            transportationTypes?.get(index)?.selected = false
            if (index == position) {
                transportationTypes?.get(position)?.selected?.let {
                    transportationTypes?.get(position)?.selected = !it
                }
            }
        }

        setSelectedPosition()

        transportationTypes?.let {
            adapter.setList(it)
        } ?: run {
            adapter.setList(emptyList())
        }

        adapter.notifyDataSetChanged()
    }
}
