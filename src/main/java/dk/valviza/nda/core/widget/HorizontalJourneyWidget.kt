package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import dk.valviza.nda.core.databinding.WidgetHorizontalJourneyBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.repo.model.journey.Journey

/**
 * A journey in one row: its transports, its duration and its price (the cheapest ticket, or the
 * cheapest seat where only seats are sold), or sold out when there is none. Written from its
 * callers: the journey list (JourneyAdapter) and the journey details, which show no price.
 */
class HorizontalJourneyWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val ui = WidgetHorizontalJourneyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(journey: Journey, seatsOnly: Boolean) {
        ui.horizontalTransportWidget.setData(journey)
        ui.journeyDurationTextView.text = journey.duration?.let { DateUtils.getDurationFromMinutes(it, context) }

        val price = if (seatsOnly) journey.cheapestSeat else journey.cheapest
        val priceText = price?.formatAsAmountWithCurrency()
        ui.journeyPriceText.text = priceText
        ui.seatPriceText.text = priceText
        ui.journeyPriceText.isVisible = !seatsOnly && price != null
        ui.seatPriceText.isVisible = seatsOnly && price != null
        ui.soldOutText.isVisible = price == null
    }

    /** The journey details show the journey without its price and the link to its details. */
    fun disableRedPriceButton() {
        ui.journeyPriceText.visibility = View.INVISIBLE
        ui.seatPriceText.visibility = View.INVISIBLE
        ui.soldOutText.visibility = View.INVISIBLE
        ui.journeyDetailLink.visibility = View.GONE
    }
}
