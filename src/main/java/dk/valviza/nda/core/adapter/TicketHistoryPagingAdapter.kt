/*
 * Shows a paged list of ticket deliveries with date separator rows between them. getItemViewType
 * uses layout resource ids as view type codes, and onCreateViewHolder compares against those ids
 * to inflate either a ticket row or a date row. onBindViewHolder fetches the item again and binds
 * it to the matching holder. DeliverySeparatorUiModelComparator decides item identity when paged
 * data is diffed. Ticket taps go to the listener with their Delivery.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.widget.TicketThumbWidget
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime

class TicketHistoryPagingAdapter(
  var context: Context,
  private var ticketClickListener: OnTicketClickListener,
  type: TicketAdapterType = TicketAdapterType.STANDARD_AND_SEAT
) : PagingDataAdapter<DeliverySeparatorUiModel, RecyclerView.ViewHolder>(DeliverySeparatorUiModelComparator) {

  override fun getItemViewType(position: Int): Int {
    // An item that is neither model, including a null item, reaches the else branch and throws.
    return when (getItem(position)) {
      is DeliverySeparatorUiModel.DeliveryModel -> R.layout.recyclerview_ticket_overview_item
      is DeliverySeparatorUiModel.SeparatorModel -> R.layout.recyclerview_ticket_text_row
      else -> throw UnsupportedOperationException("UnknownView, this should NOT happen!")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item binds nothing and leaves the holder as it was.
    getItem(position)?.let {
      when (it) {
        is DeliverySeparatorUiModel.DeliveryModel -> {
          (holder as TicketHolder).bindData(it.delivery, ticketClickListener)
        }
        is DeliverySeparatorUiModel.SeparatorModel -> {
          (holder as DateHolder).bindData(
            it.date,
            R.style.headerSmallStrongSecondary
          )
        }
      }
    } ?: Unit
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any view type other than the ticket layout id gets a date holder.
    return if (viewType == R.layout.recyclerview_ticket_overview_item) {
      createTicketHolder(parent)
    } else {
      createDateHolder(parent)
    }
  }

  fun createDateHolder(parent: ViewGroup): DateHolder {
    val view = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.recyclerview_ticket_text_row, parent, false)
    return DateHolder(view, parent.context)
  }

  class DateHolder(val view: View, var context: Context) : RecyclerView.ViewHolder(view) {

    /**
     * A null date leaves whatever text the recycled view already had; only the text appearance is
     * reset.
     */
    fun bindData(date: OffsetDateTime?, @StyleRes style: Int, marginBetween: Int = 0) {
      val dateTextView = view.findViewById<TextView>(R.id.recyclerview_ticket_date_textview)!!
      date?.let {
        dateTextView.text = it.formatAsDayMonthAndYear(context)
      }
      TextViewCompat.setTextAppearance(dateTextView, style)
      // With the default of 0 the layout's own constraints stay untouched.
      if (marginBetween != 0) {
        val viewGroup = view as ConstraintLayout
        ConstraintSet().apply {
          clone(viewGroup)
          // For example, marginBetween = 16 pins the text's top 16 px below the parent's top. The
          // ConstraintSet is cloned first so that all other constraints survive applyTo.
          connect(dateTextView.id, ConstraintSet.TOP, viewGroup.id, ConstraintSet.TOP, marginBetween)
          applyTo(viewGroup)
        }
      }
    }

  }

  fun createTicketHolder(parent: ViewGroup): TicketHolder {
    val binding = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.recyclerview_ticket_overview_item, parent, false)
    return TicketHolder(binding)
  }

  class TicketHolder(private val viewBinding: View) : RecyclerView.ViewHolder(viewBinding) {

    fun bindData(delivery: Delivery, ticketClickListener: OnTicketClickListener) {

      // The !! throws if the inflated layout has no ticket_thumb view.
      val widget = viewBinding.findViewById<TicketThumbWidget>(R.id.ticket_thumb)!!
      widget.setupWidget(delivery)
      // The click listener is replaced on each bind, so a recycled row reports its current
      // delivery.
      widget.setOnClickListener {
        ticketClickListener.onTicketClicked(delivery)
      }
    }
  }

   enum class TicketAdapterType {
      STANDARD_AND_SEAT,
      COMMUTER_CARD
  }

}
