/*
 * Shows paged purchase history as receipt rows, one per Delivery, fed by a PagingDataAdapter and
 * diffed with deliveryDiffCallback. onBindViewHolder reads the item at a position, fills the row
 * with setData and sets the tap handler with bind, which passes the Delivery to the receipt click
 * listener. Each row shows the passenger count and type, the origin, a destination chosen by
 * ticket kind, the sale date, the total price, and a badge for refunded deliveries.
 */
package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.extension.order.totalPrice
import dk.valviza.nda.core.extension.order.isZoneTicket
import dk.valviza.nda.core.extension.order.passengerCountAndType
import dk.valviza.nda.core.extension.order.zonesText
import dk.valviza.nda.repo.model.order.Delivery

class ReceiptPagingAdapter(
    var deliveryList: List<Delivery>,
    private var receiptClickListener: OnReceiptClickListener
) : PagingDataAdapter<Delivery, ReceiptPagingAdapter.ViewHolder>(deliveryDiffCallback) {
    interface OnReceiptClickListener {
        fun onReceiptClicked(delivery: Delivery)
    }

    companion object {
        /**
         * Two rows count as the same delivery when their deliveryId values match. Such a row is
         * rebound only when equals reports a difference between the old and new objects.
         */
        val deliveryDiffCallback = object : DiffUtil.ItemCallback<Delivery>() {
            override fun areItemsTheSame(oldItem: Delivery, newItem: Delivery): Boolean {
                return oldItem.deliveryId == newItem.deliveryId
            }

            override fun areContentsTheSame(oldItem: Delivery, newItem: Delivery): Boolean {
                return oldItem == newItem
            }
        }
    }
    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view){

        private var typeTitle: TextView? = null
        private var origin: TextView? = null
        private var destination: TextView? = null
        private var purchaseDate: TextView? = null
        private var totalPrice: TextView? = null
        private var refundBadge: TextView? = null

        /**
         * Each view is looked up once per holder. A view stays null if the row layout lacks its
         * id, and the ?. calls in setData then skip it.
         */
        init {
            typeTitle = view.findViewById<TextView>(R.id.history_type_title)
            origin = view.findViewById<TextView>(R.id.history_origin)
            destination = view.findViewById<TextView>(R.id.history_destination)
            purchaseDate = view.findViewById<TextView>(R.id.history_purchase_date)
            totalPrice = view.findViewById<TextView>(R.id.history_total_price)
            refundBadge = view.findViewById<TextView>(R.id.history_refund_badge)
        }

        fun bind(delivery: Delivery, receiptClickListener: OnReceiptClickListener) {
            view.setOnClickListener {
                receiptClickListener.onReceiptClicked(delivery)
            }
        }
        fun setData(delivery: Delivery) {
            // A missing ticket sets empty text, so no text from an earlier delivery is left in a
            // reused row.
            typeTitle?.text = delivery.ticket?.passengerCountAndType() ?: ""

            origin?.text = delivery.ticket?.printedOrigin ?: ""
            // For multi-part tickets the destination comes from the first addon. An empty addon list
            // gives an empty destination.
            destination?.text = if (delivery.multiPartsTicket == true) {
                delivery.addons?.firstOrNull()?.destination ?: ""
            } else if (delivery.ticket?.isZoneTicket() == true) {
                delivery.ticket?.zonesText() ?: ""
            } else {
                delivery.ticket?.printedDestination ?: ""
            }

            // A null dateOfSale passes null to the TextView, which then shows nothing.
            purchaseDate?.text = delivery.dateOfSale?.formatAsDayMonthAndYear(view.context)
            totalPrice?.text = delivery.totalPrice.formatAsAmountWithCurrency()
            // Only REFUNDED shows the badge. Every other status hides it.
            refundBadge?.visibility = if (delivery.status !=  Delivery.Status.REFUNDED) View.GONE else View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val delivery = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet. Such a row is neither
        // filled nor given a click handler here.
        delivery?.let {
            holder.setData(it)
            holder.bind(it, receiptClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_history_item_row, parent, false),
        )
    }
}
