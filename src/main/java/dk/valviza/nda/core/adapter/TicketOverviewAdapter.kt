package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.databinding.RecyclerviewTicketOverviewItemBinding
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview

/**
 * Binds a fixed list of TicketOverview entries, one inflated binding per row. The list is given at
 * construction, and no method here changes it later.
 */
class TicketOverviewAdapter(private val ticketsOverviewList:  List<TicketOverview>) :
    RecyclerView.Adapter<TicketOverviewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketOverviewHolder {
        val binding = RecyclerviewTicketOverviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketOverviewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ticketsOverviewList.size
    }

    override fun onBindViewHolder(holder: TicketOverviewHolder, position: Int) {
        // The holder receives the whole list and the position, and selects its own entry.
        holder.bindData(ticketsOverviewList, position)
    }
}
