/*
 * Renders one addon row of a ticket thumbnail: a ferry ticket, a pram or bike place, or a seat
 * reservation. Callers pass all display state through setData, which stores it in fields. setData
 * then runs createSeatLayout for the header, icon and route views, and calculateAddonValidity for
 * the status icon and text. Both steps read only those fields, so the widget can be rebound, and
 * each call overwrites what the last one set except for views a branch leaves untouched.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import dk.valviza.nda.core.ProductValidityCalculator
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetTicketThumbAddonsBinding
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery

class TicketThumbAddonWidget : ConstraintLayout {

    /**
     * Binding to the inflated layout; it is set in initializeView and never cleared afterwards.
     */
    private var _ui: WidgetTicketThumbAddonsBinding? = null

    private val ui get() = _ui!!

    private var addon: Addon? = null
    private var deliveryStatus: Delivery.Status? = null
    private var firstAddon: Boolean = false
    private var isExpanded: Boolean = false
    private var multipartLayout: Boolean = false


    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(
        context,
        attributes
    ) {
        initializeView(context)
    }

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attributes,
        defStyleAttr) {
        initializeView(context)
    }


    private fun initializeView(context: Context) {

        // Inflating with attachToRoot true adds the layout's views as children of this view, and
        // bind looks them up on that root.
        _ui =
            WidgetTicketThumbAddonsBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.widget_ticket_thumb_addons, this, true))
    }


    /**
     * deliveryStatus is non-null here although the field is nullable; the field is null only
     * before the first setData call. A null addon still updates the header and divider visibility
     * but skips every addon-specific view.
     */
    fun setData(
        addon: Addon?,
        deliveryStatus: Delivery.Status,
        firstAddon: Boolean,
        isExpanded: Boolean,
        multipartLayout: Boolean
    ) {
        this.addon = addon
        this.deliveryStatus = deliveryStatus
        this.firstAddon = firstAddon
        this.isExpanded = isExpanded
        this.multipartLayout = multipartLayout
        // Layout runs before validity, but the two steps touch separate views and need only the
        // fields set above.
        createSeatLayout()
        calculateAddonValidity()
    }

    private fun calculateAddonValidity() {
        addon?.let {
            // Cleared first so that a description set by an earlier VALID_IN_FUTURE bind does not
            // stay on an icon that now shows another state; only that branch sets it again.
            ui.addonTicketWidgetValidityIcon.contentDescription = null
            // A refunded delivery takes priority over the addon's dates: the refunded icon and
            // title are shown even if the validity window is current.
            if (deliveryStatus == Delivery.Status.REFUNDED) {
                ui.addonTicketWidgetValidityIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_refunded
                    )
                );
                ui.addonTicketWidgetValidity.text =
                    resources.getString(R.string.tc_output_validitystatusrefunded_title);
            } else {
                val validity =
                    ProductValidityCalculator.getValidity(
                        it.validFrom,
                        it.validTo
                    )
                // Any result other than the three handled here keeps the icon and text from the
                // previous bind.
                when (validity) {
                    ProductValidityCalculator.TicketValidity.VALID -> {
                        ui.addonTicketWidgetValidityIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_checkcircle_checked_approve
                            )
                        )
                        ui.addonTicketWidgetValidity.text =
                            resources.getString(R.string.tc_output_validitystatusvalidsingular_title)
                    }
                    ProductValidityCalculator.TicketValidity.VALID_IN_FUTURE -> {
                        ui.addonTicketWidgetValidityIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_time
                            )
                        )
                        // The label and the icon's content description both come from
                        // getTimeTillValid for validFrom; the description uses the call with the
                        // trailing true argument.
                        ui.addonTicketWidgetValidity.text =
                            ProductValidityCalculator.getTimeTillValid(
                                context,
                                it.validFrom
                            )
                        ui.addonTicketWidgetValidityIcon.contentDescription =
                            ProductValidityCalculator.getTimeTillValid(
                                context,
                                it.validFrom,
                                true
                            )
                    }
                    ProductValidityCalculator.TicketValidity.EXPIRED -> {
                        ui.addonTicketWidgetValidityIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_expired_oragne
                            )
                        )
                        ui.addonTicketWidgetValidity.text =
                            resources.getString(R.string.tc_output_validitystatusexpiredsingular_title)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun createSeatLayout() {
        // Only the first addon of a non-multipart ticket shows the addons header and side lines;
        // every other row hides them and shows the divider.
        if (firstAddon && !multipartLayout) {
            ui.greyLineDivider.visibility = View.GONE
            ui.addonsTitle.visibility = View.VISIBLE
            ui.leftLine.visibility = View.VISIBLE
            ui.rightLine.visibility = View.VISIBLE
        } else {
            ui.greyLineDivider.visibility = View.VISIBLE
            ui.addonsTitle.visibility = View.GONE
            ui.leftLine.visibility = View.GONE
            ui.rightLine.visibility = View.GONE
        }

        // The expanded branch shows collapseGroup again after a collapsed pass hid it.
        if (isExpanded) {

            // Expanded rows show collapseGroup, pick the type icon from the addon code, and fill
            // in the times and the route. The top info line carries wagon and seat numbers for
            // every code except FERRY_TICKET.
            addon?.let {
                ui.collapseGroup.visibility = View.VISIBLE
                when (it.code) {
                    "FERRY_TICKET" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ferry))
                        // INVISIBLE rather than GONE keeps the info line's space on expanded ferry
                        // rows.
                        ui.addonTopInfoTv.visibility = View.INVISIBLE
                    }
                    "PRAM_SEAT" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pram))
                        ui.addonTopInfoTv.text = createTopInfoText(it)
                        ui.addonTopInfoTv.visibility = View.VISIBLE
                    }
                    "BIKE_SEAT" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bike))
                        ui.addonTopInfoTv.text = createTopInfoText(it)
                        ui.addonTopInfoTv.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any code other than the three named ones gets the seat icon and is shown
                        // as a seat reservation.
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat))
                        ui.addonTopInfoTv.text = createTopInfoText(it)
                        ui.addonTopInfoTv.visibility = View.VISIBLE
                    }
                }
                // Needs at least one passenger entry, because passengers[0] is read directly. The
                // first entry's count, or 0 when it is null, prefixes the name; for example, count
                // 2 and name Seat give "2 x Seat".
                val addonIcon =
                    String.format(
                        "%s x %s",
                        it.passengers[0].count ?: 0,
                        it.name
                    )
                ui.addonTicketWidgetCountType.text = addonIcon

                // These four texts are written only in the expanded branch.
                ui.addonPrefixOne.text = it.validFrom.formatTimeInHoursAndMinutes()
                ui.addonPrefixTwo.text = it.validTo.formatTimeInHoursAndMinutes()
                ui.addonMainOne.text = it.origin
                ui.addonMainTwo.text = it.destination

            }
        } else {
            // Collapsed rows hide collapseGroup and the top info line for every code and keep only
            // the type icon and count label. The times and route texts keep whatever an earlier
            // expanded bind wrote.
            addon?.let {
                ui.collapseGroup.visibility = View.GONE
                when (it.code) {
                    "FERRY_TICKET" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ferry))
                        ui.addonTopInfoTv.visibility = View.GONE
                    }
                    "PRAM_SEAT" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pram))
                        ui.addonTopInfoTv.visibility = View.GONE
                    }
                    "BIKE_SEAT" -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bike))
                        ui.addonTopInfoTv.visibility = View.GONE
                    }
                    else -> {
                        ui.addonTicketWidgetTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_seat))
                        ui.addonTopInfoTv.visibility = View.GONE
                    }
                }
                val addonIcon =
                    String.format(
                        "%s x %s",
                        it.passengers[0].count ?: 0,
                        it.name
                    )
                ui.addonTicketWidgetCountType.text = addonIcon
            }
        }
    }

    /**
     * Joins the cart title, the wagon number, the seat title and the seat numbers; for example,
     * wagon 5 and seats [12, 14] give "<cart title> 5 <seat title> 12, 14".
     */
    private fun createTopInfoText(addon: Addon): String {
        val text = StringBuilder()
        val wagonNumber = addon.wagonNumber
        val wagonText = resources.getString(R.string.tc_output_seatreservationcart_title) + " " + wagonNumber
        text.append(wagonText)
        text.append(" ")
        val seatNumbers = addon.seatNumber
        text.append(resources.getString(R.string.tc_output_seatreservationseat_title))
        text.append(" ")
        // limit is the last index, so a comma goes between neighbours but not after the last seat.
        // An empty list (limit -1) skips the loop, leaving the text ending in the seat title and a
        // space.
        var i = 0
        val limit = seatNumbers.size - 1
        if (limit >= 0) {
            while (true) {
                text.append(seatNumbers[i])
                if (i != limit) {
                    text.append(", ")
                }
                if (i == limit) {
                    break
                }
                i++
            }
        }

        return text.toString()
    }
}
