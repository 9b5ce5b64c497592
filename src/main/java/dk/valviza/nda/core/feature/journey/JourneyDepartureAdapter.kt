/*
 * Shows each Journey as a departure row in a RecyclerView, with its first trip's time, delay or
 * cancellation, track, change count and direction. onBindViewHolder calls setData to fill the row,
 * then bind to attach the click handler that reports the Journey to OnItemClickListener.
 * setJourneys swaps the whole list and redraws every row.
 */
package dk.valviza.nda.core.feature.journey

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.JourneyDepartureItemBinding
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.extension.journey.isCancelled
import dk.valviza.nda.core.extension.setStrikeThrough
import dk.valviza.nda.repo.model.journey.Journey

class JourneyDepartureAdapter(
    private var journeys: List<Journey>,
    private val itemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<JourneyDepartureAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = JourneyDepartureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(ui)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val journey = journeys[position]
        // Keeps this holder out of the recycled pool, so its views are not handed to another
        // position while in use.
        holder.setIsRecyclable(false)
        holder.setData(journey)
        holder.bind(journey, itemClickListener)
    }

    override fun getItemCount() = journeys.size

    fun setJourneys(journeys: List<Journey>) {
        // The list is replaced without diffing, so every visible row is rebound from the new list.
        this.journeys = journeys
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onJourneyItemClicked(journey: Journey)
    }

    inner class ViewHolder(
        private val ui: JourneyDepartureItemBinding,
    ) : RecyclerView.ViewHolder(ui.root) {

        fun bind(journey: Journey, itemClickListener: OnItemClickListener) {
            ui.root.setOnClickListener {
                itemClickListener.onJourneyItemClicked(journey)
            }
        }

        fun setData(journey: Journey) {
            // Only the first trip of the journey is shown in the departure list
            val allTrips = journey.trips
            // A journey without trips has no departure to show.
            if (allTrips.isEmpty()) return
            // Trips are cut to the first one while the row is filled, so isCancelled and
            // horizontalTransportWidget see only that trip; allTrips is put back after the widget
            // is set.
            journey.trips = listOf(allTrips.first())
            val firstOrigin = journey.trips.first().origin
            // Any non-null departureDelay marks the trip delayed, and its formatted value is the
            // time the delayed row shows.
            val delayedDeparture = firstOrigin.schedule?.departureDelay != null
            val departure = firstOrigin.schedule?.departure?.formatAsHHMM(ui.root.context)
            val departureDelay = firstOrigin.schedule?.departureDelay?.formatAsHHMM(ui.root.context)
            // Cancellation wins over delay, so a cancelled trip that also has a delay gets the
            // CANCELLED layout.
            val state = when {
                journey.isCancelled() -> DepartureState.CANCELLED
                delayedDeparture -> DepartureState.DELAYED
                else -> DepartureState.NORMAL
            }
            val hasPlatformChange = !firstOrigin.platformChange.isNullOrBlank()
            // A non-blank platformChange replaces the planned platform: platform "3" with change
            // "5" shows "5" highlighted, while a blank change shows "3" plainly.
            val track = if (hasPlatformChange) firstOrigin.platformChange else firstOrigin.platform

            // Each branch sets the text, colour, strike-through and background of departureTime,
            // so no style from an earlier bind stays on it.
            when (state) {
                DepartureState.NORMAL -> {
                    ui.departureMessage.visibility = View.GONE
                    ui.departureTime.text = departure
                    ui.departureTime.setTextColor(ui.root.context.getColor(R.color.colorBodyPrimary))
                    ui.departureTime.setStrikeThrough(false)
                    ui.departureTime.setBackgroundColor(Color.TRANSPARENT)
                }
                // The planned time is struck through in departureMessage, and the delayed time
                // sits on a change-coloured background.
                DepartureState.DELAYED -> {
                    ui.departureMessage.visibility = View.VISIBLE
                    ui.departureMessage.text = departure
                    ui.departureMessage.setStrikeThrough(true)
                    ui.departureTime.text = departureDelay
                    ui.departureTime.setTextColor(ui.root.context.getColor(R.color.colorBodyPrimary))
                    ui.departureTime.setStrikeThrough(false)
                    ui.departureTime.setBackgroundColor(ui.root.context.getColor(R.color.colorChangePrimary))
                }
                DepartureState.CANCELLED -> {
                    ui.departureMessage.visibility = View.VISIBLE
                    ui.departureMessage.text = ui.root.context.getString(R.string.da_output_departureassist_cancelled_title)
                    ui.departureMessage.setStrikeThrough(false)
                    ui.departureTime.text = departure
                    ui.departureTime.setTextColor(ui.root.context.getColor(R.color.colorBrandPrimary))
                    ui.departureTime.setStrikeThrough(true)
                    ui.departureTime.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            ui.horizontalTransportWidget.showDeparture(false)
            ui.horizontalTransportWidget.showArrival(false)
            ui.horizontalTransportWidget.setData(journey)
            // Restored before reading direction, so the Journey held by the caller and passed to
            // the click listener keeps all its trips.
            journey.trips = allTrips
            ui.changeTitle.text = String.format(journey.changes.toString())
            ui.toTitle.text = journey.trips.firstOrNull()?.transport?.direction
            ui.trackTitle.text = track

            // Both branches set style and background, so a later bind cannot keep an earlier
            // journey's highlight.
            if (hasPlatformChange) {
                TextViewCompat.setTextAppearance(ui.trackTitle, R.style.captionLargeStrongPrimary)
                ui.trackTitle.setBackgroundColor(ui.root.context.getColor(R.color.colorChangePrimary))
            } else {
                TextViewCompat.setTextAppearance(ui.trackTitle, R.style.captionLargeRegularPrimary)
                ui.trackTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    enum class DepartureState {
        NORMAL, DELAYED, CANCELLED
    }
}
