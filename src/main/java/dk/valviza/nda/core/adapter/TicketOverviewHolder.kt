/*
 * Binds one row of the ticket overview list: a date header, the ticket thumbnail and, when a
 * journey is known, a journey summary with attention messages. bindData is the entry point. It
 * decides whether the header shows by comparing this item's date with the previous item's, then
 * calls bindDate, bindTicketOverview and bindJourneyOverview in that order. A tap on the ticket or
 * the journey area logs an event and starts an activity through navigateToAssistant or
 * navigateToTicket, picked from the delivery's card type and journey. Holders are reused, so each
 * bind resets visibility and the attention message list.
 */
package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.databinding.RecyclerviewTicketOverviewItemBinding
import dk.valviza.nda.core.extension.formatAsRFC1123
import dk.valviza.nda.core.extension.isToday
import dk.valviza.nda.core.extension.order.hasJourney
import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.core.extension.order.isOresundCardAny
import dk.valviza.nda.core.feature.main.overview.data.JourneyOverview
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime

class TicketOverviewHolder(private val viewBinding: RecyclerviewTicketOverviewItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Clears the layout first, so views from an earlier bind never pile up, and an empty list just
     * empties it. Inflating with a null parent drops the item layout's root layout params, and
     * addView then gives each view the layout's default params.
     */
    private fun addAttentionMessages(
        attentionMessagesLayout: LinearLayoutCompat,
        messages: List<JourneyMessage>
    ) {
        attentionMessagesLayout.removeAllViews()

        val inflater = LayoutInflater.from(attentionMessagesLayout.context)

        messages.forEach { message ->
            val attentionMessageView =
                inflater.inflate(R.layout.attention_message_item, null) as TextView

            attentionMessageView.text = message.title

            attentionMessagesLayout.addView(attentionMessageView)
        }
    }

    /**
     * Unlike addAttentionMessages, this appends without clearing, so callers run
     * addAttentionMessages first in the same bind.
     */
    private fun addStatusMessage(
        attentionMessagesLayout: LinearLayoutCompat,
        journeyStatus: JourneyStatus
    ) {
        val inflater = LayoutInflater.from(attentionMessagesLayout.context)

        val attentionMessageView =
            inflater.inflate(R.layout.attention_message_item, null) as TextView

        attentionMessageView.text = if (journeyStatus == JourneyStatus.ERROR) {
            attentionMessagesLayout.context.getString(R.string.jo_output_journeyfetcherror_title)
        } else {
            attentionMessagesLayout.context.getString(R.string.jo_output_journeyfetcherror_title)
        }

        attentionMessagesLayout.addView(attentionMessageView)
    }

    /**
     * The day check uses date, but the display text is formatted from dateTime. A ticket dated
     * today shows the localized today title instead of a date.
     */
    private fun bindDate(ticketOverview: TicketOverview) {
        val ticketDate = ticketOverview.date

        val ticketDateString =
            if (ticketDate.isToday()) itemView.context.getString(R.string.ge_output_today_title)
            else ticketOverview.dateTime.formatAsRFC1123(itemView.context)

        viewBinding.ticketThumbHeader.text = ticketDateString
    }

    private fun bindJourneyOverview(
        journeyOverview: JourneyOverview,
        ticketOverview: TicketOverview
    ) {
        // Each branch sets the journey wrapper's visibility and rebuilds the attention layout,
        // because a recycled holder may still show both for another item.
        when (journeyOverview) {
            is JourneyOverview.Empty -> {
                val journeyWidgetContainer = viewBinding.journeyInnerWrapper
                journeyWidgetContainer.isVisible = false

                val attentionMessagesLayout = viewBinding.attentionMessagesLayout
                addAttentionMessages(attentionMessagesLayout, emptyList())
            }
            is JourneyOverview.Unknown -> {
                // The journey wrapper is hidden, since a recycled holder may still have it visible.
                viewBinding.journeyInnerWrapper.isVisible = false
                val attentionMessagesLayout = viewBinding.attentionMessagesLayout

                addAttentionMessages(attentionMessagesLayout, emptyList())
                addStatusMessage(attentionMessagesLayout, JourneyStatus.ERROR)
            }
            is JourneyOverview.Updated, is JourneyOverview.Outdated -> {
                val journeyWidgetContainer = viewBinding.journeyInnerWrapper
                journeyWidgetContainer.isVisible = true

                // trips must not be empty here, since first() and last() throw on an empty list. A
                // null location name leaves the text empty.
                viewBinding.fromLocation.text = journeyOverview.journey.trips.first().origin.location?.name
                viewBinding.toLocation.text = journeyOverview.journey.trips.last().destination.location?.name

                viewBinding.horizontalTransportWidget.setData(journeyOverview.journey)

                val messages = journeyOverview.journey.journeyMessages

                // Only cancellation messages reach the row; all other journey messages are
                // dropped.
                val filteredMessages = messages.filter { message ->
                    message.code == "JOURNEY_CANCELLED"
                }

                val attentionMessagesLayout = viewBinding.attentionMessagesLayout
                addAttentionMessages(attentionMessagesLayout, filteredMessages)

                // The outdated notice is appended after the cancellation messages, to the layout
                // that was just rebuilt.
                if (journeyOverview is JourneyOverview.Outdated) {
                    addStatusMessage(attentionMessagesLayout, JourneyStatus.OUTDATED)
                }
            }
        }

        // The listener is set in every branch, even when the wrapper is hidden. It captures this
        // item's delivery, so a tap opens the assistant for the ticket bound now.
        viewBinding.journeyInnerWrapper.setOnClickListener {
            Logger.logEventAction(Logger.Screen.DASHBOARD, Logger.Source.JOURNEY_THUMB, Logger.ActionType.TAP)
            navigateToAssistant(ticketOverview.delivery)
        }
    }

    private fun bindTicketOverview(
        showHeader: Boolean,
        ticketOverview: TicketOverview
    ) {
        viewBinding.ticketThumbHeader.isVisible = showHeader

        viewBinding.ticketThumb.setupWidget(ticketOverview.delivery)
        viewBinding.ticketThumb.setOnClickListener {
            Logger.logEventAction(Logger.Screen.DASHBOARD, Logger.Source.TICKET_THUMB, Logger.ActionType.TAP)
            // The flag is read on each tap, not at bind time, so a changed setting also applies to
            // rows already on screen.
            if (NdaApplication.instance.remoteConfigManager.isFeatureDepartureAssistEnabled()) {
                navigateToAssistant(ticketOverview.delivery)
            } else {
                navigateToTicket(ticketOverview.delivery)
            }
        }
    }

    // The first item has no predecessor, so MIN makes its date header always show.
    private fun getDate(position: Int, ticketOverviewList: List<TicketOverview>): OffsetDateTime {
        if (position == 0) {
            return OffsetDateTime.MIN
        }

        return ticketOverviewList[position - 1].date
    }

    private fun navigateToAssistant(delivery: Delivery) {
        // Commuter cards that are not Oresund cards go to the departure assistant. Otherwise a
        // delivery with a journey goes to the ticket assistant, and anything else falls back to
        // the fullscreen ticket.
        if (delivery.isCommuterCardAny && !delivery.isOresundCardAny) {
            itemView.context.startActivity(
                GenericActivity.newInstanceForJourneyDepartureAssistant(
                    itemView.context,
                    delivery
                )
            )
        } else if (delivery.hasJourney){
            itemView.context.startActivity(
                GenericActivity.newInstanceForJourneyTicketAssistant(
                    itemView.context,
                    delivery
                )
            )
        } else {
            navigateToTicket(delivery)
        }
    }

    private fun navigateToTicket(delivery: Delivery) {
        itemView.context.startActivity(
            TicketFullscreenActivity.createIntent(
                itemView.context,
                delivery
            )
        )
    }

    fun bindData(ticketOverviewList: List<TicketOverview>, position: Int) {
        val ticketOverview = ticketOverviewList[position]

        val journeyOverview = ticketOverview.journeyOverview
        val previousTicketOverviewDate = getDate(position, ticketOverviewList)
        val currentTicketOverviewDate = ticketOverview.date

        bindDate(ticketOverview)
        // The header shows only when this date is not equal to the previous one. For example,
        // dates A, A, B give headers at positions 0 and 2 but not at 1.
        bindTicketOverview((previousTicketOverviewDate != currentTicketOverviewDate), ticketOverview)
        bindJourneyOverview(journeyOverview, ticketOverview)
    }
}
