/*
 * Builds the flat row list for a RecyclerView that shows deliveries in three sections: valid,
 * expired and refunded. addDeliveryList stores the deliveries and calls sortAndCategorize.
 * sortAndCategorize groups them through mapToTicketGroup, then rebuilds recyclerList and
 * referenceMap together, so that each position has both an item and a view-type constant.
 * getItemViewType reads referenceMap, onCreateViewHolder picks a holder class from that type, and
 * onBindViewHolder casts the item at the same position to the type sortAndCategorize stored there.
 * The two collections must stay in step, because a mismatch breaks both the cast and the lookup.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewButtonGroupBinding
import dk.valviza.nda.core.databinding.RecyclerviewNewTicketThumbRowBinding
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.extension.formatAsRFC1123
import dk.valviza.nda.core.widget.ButtonGroupAdapter
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.RefundInfo
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each ticket thumb click goes to ticketClickListener with its Delivery. Taps on the expired
 * header link and its see-all button go to expiredClickListener, and taps on the refunded ones go
 * to refundedClickListener. adapterButtonGroup is one view instance that is shown in the first
 * row.
 */
class TicketAdapter(
    var context: Context,
    private val ticketClickListener: OnTicketClickListener,
    private val expiredClickListener: OnHeaderLinkClickListener,
    private val refundedClickListener: OnHeaderLinkClickListener,
    private val type: TicketAdapterType = TicketAdapterType.STANDARD_AND_SEAT,
    private val adapterButtonGroup: ButtonGroupAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the raw deliveries that sortAndCategorize groups. addDeliveryList replaces this list
     * and clearData empties it.
     */
    private var deliveryList: MutableList<Delivery> = mutableListOf()
    /**
     * Holds one item per adapter position, of mixed types: String titles, messages and button
     * texts, Delivery thumbs, HeaderLinkData headers, the button group, and an empty String for
     * each divider.
     */
    private val recyclerList: MutableList<Any> = mutableListOf()
    /**
     * Maps each adapter position to one of the view-type constants in the companion object. Every
     * entry is written under the key referenceMap.size just before the matching recyclerList.add,
     * so the keys stay 0 to n-1 and match recyclerList indices.
     */
    private val referenceMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Selects the no-tickets and recently-expired/refunded texts, and whether valid tickets get a
     * date-range title (COMMUTER_CARD) or a single-day title.
     */
    enum class TicketAdapterType {
        STANDARD_AND_SEAT,
        COMMUTER_CARD
    }

    /**
     * Result of mapToTicketGroup. IRRELEVANT deliveries are dropped by groupDeliveries and never
     * shown.
     */
    enum class TicketGroup {
        VALID,
        EXPIRED,
        REFUNDED,
        IRRELEVANT // Used when a ticket falls into none of the other groups
    }

    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter until this is called again.
     */
    fun addDeliveryList(deliveryList: List<Delivery>) {
        this.deliveryList = deliveryList.toMutableList()
        sortAndCategorize()
    }

    /**
     * Leaves the adapter with zero rows, with no button group or section headers, until
     * sortAndCategorize runs again.
     */
    fun clearData() {
        referenceMap.clear()
        recyclerList.clear()
        deliveryList.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Equals referenceMap.size while both are built in step by sortAndCategorize.
     */
    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The position must have an entry in referenceMap, because the !! throws a
     * NullPointerException otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return referenceMap[position]!!
    }

    /**
     * Date headers use the TICKET_DATE type and are bound with the Header5 style in
     * onBindViewHolder.
     */
    private fun addTitle(title: String) {
        referenceMap[referenceMap.size] = TICKET_DATE
        recyclerList.add(title)
    }

    // If a delivery has a refund date, the title is either "today" or the RFC formatted refund date.
    // Otherwise, for expired deliveries the title is the RFC formatted validTo date.
    // For non expired commuter cards the title is "<validFrom date> - <day before validTo date>".
    // For other non expired tickets the title is either:
    // - "today", if the validFrom is the same calendar date as today
    // - the RFC formatted validFrom date, otherwise.
    private fun createTitle(delivery: Delivery, today: OffsetDateTime, expired: Boolean): String {
        // Example for a non-expired COMMUTER_CARD with no refund date: validFrom on the 1st and
        // validTo on the 10th produce the range "1st – 9th", in day-month-year format.
        val refundInfo: RefundInfo? = delivery.refundInfo
        return if (refundInfo?.refundDate != null) {
            if (isSameDay(refundInfo.refundDate, today)) {
                context.getString(R.string.ge_output_today_title)
            } else {
                refundInfo.refundDate.formatAsRFC1123(context)
            }
        } else {
            val validFrom = delivery.ticket.validFrom
            val validTo = delivery.ticket.validTo
            if (expired) {
                validTo.formatAsRFC1123(context)
            } else {
                if (type == TicketAdapterType.COMMUTER_CARD) {
                    // Shows the last day of the card as the day before validTo.
                    val validToOneDayEarlier = validTo.minusDays(1)
                    "${validFrom.formatAsDayMonthAndYear(context)} - ${validToOneDayEarlier.formatAsDayMonthAndYear(context)}"
                } else {
                    if (isSameDay(validFrom, today)) {
                        context.getString(R.string.ge_output_today_title)
                    } else {
                        validFrom.formatAsRFC1123(context)
                    }
                }
            }
        }
    }

    /**
     * holder.itemViewType is the value getItemViewType returned for this holder. Each branch casts
     * recyclerList[position] to the type that sortAndCategorize stored together with that
     * view-type constant.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TICKET_DATE -> (holder as TextHolder).bindData(recyclerList[position] as String, R.style.Header5)
            // Divider rows have nothing to bind; their recyclerList entry is an empty placeholder.
            TICKET_DIVIDER -> { }
            TICKET_TITLE -> (holder as TitleHolder).bindData(recyclerList[position] as String)
            TICKET_THUMB -> {
                val delivery: Delivery = recyclerList[position] as Delivery
                (holder as TicketHolder).bindData(delivery, ticketClickListener)
            }
            TICKET_NO_TICKETS -> (holder as TextHolder).bindData(
                recyclerList[position] as String,
                R.style.SmallCaptionDemi
            )
            // The recyclerList entry is not read here. The button group field itself is attached.
            BUTTON_GROUP -> (holder as ButtonGroupHolder).bindData(adapterButtonGroup)
            EXPIRED_HEADER_WITH_LINK -> {
                val expiredHeaderData: HeaderLinkData = recyclerList[position] as HeaderLinkData
                (holder as HeaderWithLinkHolder).bindData(expiredHeaderData, expiredClickListener)
            }
            REFUNDED_HEADER_WITH_LINK -> {
                val refundedHeaderData: HeaderLinkData = recyclerList[position] as HeaderLinkData
                (holder as HeaderWithLinkHolder).bindData(refundedHeaderData, refundedClickListener)
            }
            BUTTON_SEE_MORE_EXPIRED -> {
                val buttonText = recyclerList[position] as String
                (holder as ButtonHolder).bindData(buttonText, expiredClickListener)
            }
            BUTTON_SEE_MORE_REFUNDED -> {
                val buttonText = recyclerList[position] as String
                (holder as ButtonHolder).bindData(buttonText, refundedClickListener)
            }
            else -> (holder as TextHolder).bindData(recyclerList[position] as String, R.style.SmallCaptionDemi)
        }
    }

    /**
     * TICKET_DATE and TICKET_NO_TICKETS share one layout and TextHolder; only the text style
     * passed in onBindViewHolder differs between them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TICKET_THUMB -> {
                val row = RecyclerviewNewTicketThumbRowBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                TicketHolder(row)
            }
            TICKET_TITLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_title_row, parent, false)
                TitleHolder(view, this.context)
            }
            TICKET_NO_TICKETS, TICKET_DATE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_text_row, parent, false)
                TextHolder(view, this.context)
            }
            TICKET_DIVIDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_divider_row, parent, false)
                DividerHolder(view)
            }
            BUTTON_GROUP -> {
                val row = RecyclerviewButtonGroupBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                ButtonGroupHolder(row)
            }
            // Both header types reuse the title row layout, which also holds the secondary text
            // view used as the "see all" link.
            EXPIRED_HEADER_WITH_LINK, REFUNDED_HEADER_WITH_LINK -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_title_row, parent, false)
                HeaderWithLinkHolder(view, this.context)
            }
            BUTTON_SEE_MORE_EXPIRED, BUTTON_SEE_MORE_REFUNDED -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_button, parent, false)
                ButtonHolder(view, this.context)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_ticket_thumb_row, parent, false)
                TextHolder(view, this.context)
            }
        }
    }

    private fun isSameDay(ticketDate: OffsetDateTime, today: OffsetDateTime): Boolean {
        // The ticket date is moved to today's offset first, so only the calendar dates at that
        // offset are compared.
        return ticketDate.withOffsetSameInstant(today.offset).toLocalDate() == today.toLocalDate()
    }

    /**
     * Appends to the three caller-owned lists in deliveryList order. Deliveries mapped to
     * IRRELEVANT go into none of them.
     */
    private fun groupDeliveries(
        validList: MutableList<Delivery>,
        expiredList: MutableList<Delivery>,
        refundedList: MutableList<Delivery>
    ) {
        deliveryList.forEach { delivery ->
            when(mapToTicketGroup(delivery)) {
                TicketGroup.VALID -> validList.add(delivery)
                TicketGroup.EXPIRED -> expiredList.add(delivery)
                TicketGroup.REFUNDED -> refundedList.add(delivery)
                else -> {}
            }
        }
    }

    /**
     * Determines the group to which a ticket belongs based on its status and validity.
     *
     * The end of validity is the ticket's validTo. If the ticket is a multi-parts ticket,
     * the validTo of the first addon is used instead, if it is later than the ticket's validTo.
     *
     * A ticket is considered
     * **_VALID_**
     * if it is finalized and its end of validity is not before now.
     *
     * **_REFUNDED_**
     * if its status is refunded,
     * and its refund date (or end of validity, if there is no refund date) is after the expiration limit
     * given by the NdaApplication object.
     *
     * **_EXPIRED_**
     * if it is finalized and its end of validity is after the expiration limit.
     *
     * Otherwise the delivery is considered
     * **_IRRELEVANT_**.
     */
    private fun mapToTicketGroup(delivery: Delivery): TicketGroup {
        // now is taken again on every call, so deliveries checked one after another may be
        // compared against slightly different instants.
        val now = OffsetDateTime.now()
        // Example: with ticketStorageExpiryHours 48, the limit is 48 hours before now. Finalized
        // or refunded tickets that ended before the limit fall into IRRELEVANT.
        val expirationLimit = now.minusHours(NdaApplication.instance.ticketStorageExpiryHours)
        var end = delivery.ticket.validTo
        // For multi-part tickets the addon list must not be empty, since first() throws
        // NoSuchElementException on an empty list.
        if (delivery.isMultiPartsTicket) {
            end = if (delivery.addons.first().validTo > delivery.ticket.validTo) {
                delivery.addons.first().validTo
            } else {
                delivery.ticket.validTo
            }
        }
        // The checks run in order, so a finalized ticket with end equal to or after now is always
        // VALID before the expiry check is reached. Example with a 24-hour limit: end 3 hours ago
        // gives EXPIRED; end 30 hours ago gives IRRELEVANT.
        return if (delivery.status == Delivery.StatusEnum.FINALIZED && end >= now) {
            TicketGroup.VALID
        } else if (delivery.status == Delivery.StatusEnum.REFUNDED &&
            (delivery.refundInfo.refundDate ?: end).isAfter(expirationLimit)) {
            TicketGroup.REFUNDED
        } else if (delivery.status == Delivery.StatusEnum.FINALIZED && end.isAfter(expirationLimit)) {
            TicketGroup.EXPIRED
        } else {
            TicketGroup.IRRELEVANT
        }
    }

    /**
     * Sort and categorize ticket items into the following categories:
     * 1) Valid tickets
     * 2) Expired tickets (with a link to show all expired tickets if there are more than two)
     * 3) Refunded tickets (with a link to show all refunded tickets if there are more than two)
     */
    fun sortAndCategorize() {
        // Both collections are cleared together so positions restart at 0 and keys keep matching
        // indices.
        referenceMap.clear()
        recyclerList.clear()

        // One timestamp is used for every title, so "today" is judged against the same instant for
        // all rows.
        val currentDate = OffsetDateTime.now()


        // button group
        referenceMap[referenceMap.size] = BUTTON_GROUP
        recyclerList.add(adapterButtonGroup)

        adapterButtonGroup.showNoTicketsTitle(false)

        // main "Valid" title
        referenceMap[referenceMap.size] = TICKET_TITLE
        // The "valid" section title is always added, even when there are no valid tickets.
        recyclerList.add(context.getString(R.string.tc_output_validitystatusvalidplural_title))

        // categorize ticket items into their respective lists
        val validList: MutableList<Delivery> = mutableListOf()
        val expiredList: MutableList<Delivery> = mutableListOf()
        val refundedList: MutableList<Delivery> = mutableListOf()
        groupDeliveries(validList, expiredList, refundedList)

        // valid tickets
        var lastTitle: String? = null

        var validTitle = context.getString(R.string.tc_output_validitystatusvalidplural_title)

        if (validList.isEmpty()) {
            // Same as index assignment; it registers the no-tickets row at the next position.
            referenceMap.set(referenceMap.size, TICKET_NO_TICKETS)

            val noTickets = if (type == TicketAdapterType.STANDARD_AND_SEAT) {
                R.string.tc_output_noticketstype_title
            } else {
                R.string.tc_output_nocommutercardstype_title
            }
            // The lowercased valid title is inserted into the type-specific no-tickets template.
            recyclerList.add(String.format(context.getString(noTickets), validTitle.lowercase()))
        }

        // Valid tickets are sorted by validFrom, oldest first. A date header is added only when
        // the title differs from the one before. Example: two tickets starting today and one
        // tomorrow give the rows "today", thumb, thumb, then the tomorrow date header and its
        // thumb.
        validList.sortedBy { it.ticket.validFrom }.forEach { delivery ->
            val currentTitle = createTitle(delivery, currentDate, false)
            if (currentTitle != lastTitle) {
                lastTitle = currentTitle
                addTitle(currentTitle)
            }
            referenceMap[referenceMap.size] = TICKET_THUMB
            recyclerList.add(delivery)
        }

        // divider row
        referenceMap[referenceMap.size] = TICKET_DIVIDER
        // The empty string only keeps recyclerList aligned with the divider entry in referenceMap;
        // it is never displayed.
        recyclerList.add("")

        // expired tickets
        referenceMap[referenceMap.size] = EXPIRED_HEADER_WITH_LINK
        // Header with "see all" as secondary text, enabled. Its tap goes to expiredClickListener
        // through HeaderWithLinkHolder.
        recyclerList.add(
            HeaderLinkData(
                context.getString(R.string.tc_output_validitystatusexpiredplural_title),
                context.getString(R.string.tc_action_seeall_title),
                true
            )
        )


        // Here we are actually showing the expired tickets that are still in storage, i.e. not older than
        // the expiration time of the NdaApplication object.

        referenceMap[referenceMap.size] = TICKET_NO_TICKETS
        // This explanatory row is added whether or not there are expired tickets.
        val recentlyExpiredString = if (type == TicketAdapterType.STANDARD_AND_SEAT) {
            R.string.tc_output_recently_expired_tickets_title
        } else {
            R.string.tc_output_recently_expired_commutercards_title
        }

        // Fills the template with the storage window in hours, the same value that
        // mapToTicketGroup uses as the expiration limit.
        recyclerList.add(
            java.lang.String.format(
                context.getString(recentlyExpiredString),
                NdaApplication.instance.ticketStorageExpiryHours.toString()
            )
        )

        // Reset so that the first expired ticket always starts with its own date header.
        lastTitle = null
        // Sorted by the ticket's own validTo, latest first, although grouping used the later addon
        // validTo for multi-part tickets. Titles are built with expired = true, so they show
        // validTo unless a refund date exists.
        expiredList.sortedByDescending { it.ticket.validTo }.forEach {
            Logger.logInfo("UI", "Rendering delivery: " + it.ticket.validTo)
            val currentTitle = createTitle(it, currentDate, true)
            if (currentTitle != lastTitle) {
                lastTitle = currentTitle
                addTitle(currentTitle)
            }
            referenceMap[referenceMap.size] = TICKET_THUMB
            recyclerList.add(it)
        }

        // call to action link only if list has more than 2 items
        if (expiredList.size > 2) {
            referenceMap[referenceMap.size] = BUTTON_SEE_MORE_EXPIRED
            recyclerList.add(
                context.getString(R.string.tc_action_seeall_title)
            )
        }

        // divider row
        referenceMap[referenceMap.size] = TICKET_DIVIDER
        recyclerList.add("")

        // refunded tickets
        referenceMap[referenceMap.size] = REFUNDED_HEADER_WITH_LINK
        recyclerList.add(
            HeaderLinkData(
                context.getString(R.string.tc_output_validitystatusrefundedplural_title),
                context.getString(R.string.tc_action_seeall_title),
                true
            )
        )

        // Here we are actually showing the refunded tickets that are still in storage, i.e. not older than
        // the expiration time of the NdaApplication object.

        referenceMap[referenceMap.size] = TICKET_NO_TICKETS
        // Chosen like the expired text: STANDARD_AND_SEAT gets the tickets wording and
        // COMMUTER_CARD the commuter card wording.
        val recentlyRefundedString = if (type == TicketAdapterType.STANDARD_AND_SEAT) {
            R.string.tc_output_recently_refunded_tickets_title
        } else {
            R.string.tc_output_recently_refunded_commutercards_title
        }

        recyclerList.add(
            java.lang.String.format(
                context.getString(recentlyRefundedString),
                NdaApplication.instance.ticketStorageExpiryHours.toString()
            )
        )

        // Reset so that the first refunded ticket always gets a date header.
        lastTitle = null
        // Sorted by refund date, or validTo when there is none, latest first. createTitle receives
        // expired = false, so a refunded ticket without a refund date gets a title built from
        // validFrom, or a date range for commuter cards.
        refundedList.sortedByDescending { it.refundInfo.refundDate ?: it.ticket.validTo }.forEach {
            Logger.logInfo("UI", "Rendering delivery: " + it.ticket.validTo)
            val currentTitle = createTitle(it, currentDate, false)
            if (currentTitle != lastTitle) {
                lastTitle = currentTitle
                addTitle(currentTitle)
            }
            referenceMap[referenceMap.size] = TICKET_THUMB
            recyclerList.add(it)
        }

        // call to action link only if list has more than 2 items
        if (refundedList.size > 2) {
            referenceMap[referenceMap.size] = BUTTON_SEE_MORE_REFUNDED
            recyclerList.add(
                context.getString(R.string.tc_action_seeall_title)
            )
        }

        // A full refresh is used because any rebuild can shift every position.
        this.notifyDataSetChanged()
    }

    /**
     * The click listener is set on each bind, so a recycled holder reports the delivery it
     * currently shows.
     */
    class TicketHolder(private val viewBinding: RecyclerviewNewTicketThumbRowBinding)
        : RecyclerView.ViewHolder(viewBinding.getRoot()) {

        fun bindData(delivery: Delivery, ticketClickListener: OnTicketClickListener) {

            viewBinding.ticketThumb.setupWidget(delivery)

            viewBinding.ticketThumb.setOnClickListener {
                ticketClickListener.onTicketClick(delivery)
            }
        }
    }

    class ButtonGroupHolder(private val viewBinding: RecyclerviewButtonGroupBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The same ButtonGroupAdapter view is reused across binds, and a View can have only one
         * parent: addView throws IllegalStateException otherwise. So its current parent is emptied
         * first with removeAllViews, which also removes any other children of that parent.
         */
        fun bindData(adapterButtonGroup: ButtonGroupAdapter) {
           if(adapterButtonGroup.parent is ViewGroup) {
               val parent: ViewGroup = adapterButtonGroup.parent as ViewGroup
               parent.removeAllViews()
           }
           viewBinding.recyclerviewButtonContainer.addView(adapterButtonGroup)

        }
    }

    /**
     * Looks up the text view on each bind and only sets the text.
     */
    class TitleHolder(val view: View, var context: Context) : RecyclerView.ViewHolder(view) {
        fun bindData(text: String) {
            val tv: TextView = view.findViewById(R.id.recyclerview_ticket_title_textview)
            tv.text = text
        }
    }

    class HeaderWithLinkHolder(val view: View, var context: Context) : RecyclerView.ViewHolder(view) {
        /**
         * A null secondaryText hides the link with GONE. The click listener is attached either
         * way, and isEnabled follows headerLinkData.enabled.
         */
        fun bindData(headerLinkData: HeaderLinkData, onHeaderLinkClickListener: OnHeaderLinkClickListener) {
            // Primary text
            val tvPrimary: TextView = view.findViewById(R.id.recyclerview_ticket_title_textview)
            tvPrimary.text = headerLinkData.primaryText
            // Secondary text
            val tvSecondary: TextView = view.findViewById(R.id.recyclerview_ticket_title_secondary_textview)
            headerLinkData.secondaryText?.let {
                tvSecondary.text = it
                tvSecondary.visibility = View.VISIBLE
            } ?: run {
                tvSecondary.visibility = View.GONE
            }
            tvSecondary.isEnabled = headerLinkData.enabled
            tvSecondary.setOnClickListener {
                onHeaderLinkClickListener.onHeaderLinkClick()
            }
        }
    }

    class ButtonHolder(val view: View, var context: Context) : RecyclerView.ViewHolder(view) {
        fun bindData(text: String, onHeaderLinkClickListener: OnHeaderLinkClickListener) {
            // Typed as TextView, so any TextView subclass in the layout with id btn works.
            val btn: TextView = view.findViewById(R.id.btn)
            btn.text = text
            btn.setOnClickListener {
                onHeaderLinkClickListener.onHeaderLinkClick()
            }
        }
    }

    class TextHolder(val view: View, var context: Context) : RecyclerView.ViewHolder(view) {
        /**
         * A non-zero topMargin reconnects the text view's top to the parent's top with that
         * margin, which requires the row root to be a ConstraintLayout. The calls in
         * onBindViewHolder never pass topMargin, so they keep the default 0.
         */
        fun bindData(text: String, style: Int, @Px topMargin: Int = 0) {
            val tv: TextView = view.findViewById(R.id.recyclerview_ticket_date_textview)
            tv.text = text

            // The style is applied on every bind because TICKET_DATE and TICKET_NO_TICKETS pass
            // different styles.
            TextViewCompat.setTextAppearance(tv, style)
            if (topMargin != 0) {
                val constraintLayout: ConstraintLayout = view as ConstraintLayout
                val constraints = ConstraintSet()
                constraints.clone(constraintLayout)
                constraints.connect(tv.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, topMargin)
                constraints.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Has no bind logic; the divider layout is static.
     */
    class DividerHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Data for a section header: primary title, optional link text (null hides it), and whether
     * the link is enabled.
     */
    data class HeaderLinkData(
        val primaryText: String,
        val secondaryText: String?,
        val enabled: Boolean
    )

    /**
     * View-type ids stored in referenceMap and matched in onCreateViewHolder and onBindViewHolder.
     * Each must be distinct, or rows would get the wrong holder.
     */
    companion object{
        const val TICKET_THUMB = 0
        const val TICKET_TITLE = 1
        const val TICKET_DATE = 2
        const val TICKET_NO_TICKETS = 3
        const val TICKET_DIVIDER = 4
        const val BUTTON_GROUP = 5
        const val EXPIRED_HEADER_WITH_LINK = 6
        const val REFUNDED_HEADER_WITH_LINK = 7
        const val BUTTON_SEE_MORE_EXPIRED = 8
        const val BUTTON_SEE_MORE_REFUNDED = 9
    }

}
