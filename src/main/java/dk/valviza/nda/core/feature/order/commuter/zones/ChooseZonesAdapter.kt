/*
 * Shows zone items in a RecyclerView and tracks a single selected position. setPosition stores the
 * index and calls notifyDataSetChanged, so every visible row binds again. During binding, the row
 * whose adapter position equals the stored index marks itself selected and publishes its item
 * through selectedZoneItem.
 */
package dk.valviza.nda.core.feature.order.commuter.zones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.ViewZoneListItemBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney

class ChooseZonesAdapter(
    private var zoneItems: List<ZoneItem>
) : RecyclerView.Adapter<ChooseZonesAdapter.ViewHolder>() {

    val selectedZoneItem = MutableLiveData<ZoneItem>()
    /**
     * -1 matches no real position, so no row is selected until setPosition is called.
     */
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = zoneItems[position]
        // Holders are never reused, so each row's selected flag comes only from its own binding.
        holder.setIsRecyclable(false)
        holder.setData(item)
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_zone_list_item, parent, false)
        return ViewHolder(view = view)
    }

    override fun getItemCount(): Int {
        return zoneItems.size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val ui by lazy { ViewZoneListItemBinding.bind(view) }

        fun bind() {
            view.setOnClickListener { setPosition(adapterPosition) }
        }

        fun setData(zoneItem: ZoneItem) {
            ui.price.text = zoneItem.price?.formatAsAmountWithCurrency()
            ui.description.text = zoneItem.description

            // The selected item is published only here, so it reaches observers only once that row
            // is bound. Each rebind of that row sets the same item again, which notifies observers
            // again.
            if (selectedPosition == adapterPosition) {
                view.isSelected = true
                selectedZoneItem.value = zoneItem
            } else view.isSelected = false

        }
    }

    fun setPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    data class ZoneItem(
        val price: Int?,
        val description: String?,
        val journey: CommuterJourney
    )
}
