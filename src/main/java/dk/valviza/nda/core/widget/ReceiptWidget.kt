/*
 * Fills a receipt card from one Delivery through setData, which sets the refund details, purchase
 * date, product rows, total, bonus points, order number, warranty block and contact lines in a
 * fixed order. The constructors only inflate and bind the card layout. Product rows come from a
 * shared row layout: one for the ticket and one per addon. They are appended to the content
 * container without clearing it. Bonus lines appear only when the stored bonus consent is on and
 * the point count is positive.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView

import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.ReceiptProductLayoutBinding
import dk.valviza.nda.core.databinding.WidgetReceiptBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.extension.formatAsDayMonthYearAndTime
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.order.getLocalizedTitle
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.isOresundCardAny
import dk.valviza.nda.core.extension.order.isSingleZone
import dk.valviza.nda.core.extension.order.isZoneTicket
import dk.valviza.nda.core.extension.order.originTransitAreaWithParentheses
import dk.valviza.nda.core.extension.order.totalBonusPoints
import dk.valviza.nda.core.extension.order.totalPrice
import dk.valviza.nda.core.extension.order.zonesText
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.Ticket
import kotlin.math.abs

class ReceiptWidget : CardView {

    private var _ui: WidgetReceiptBinding? = null
    private val ui get() = _ui!!

    private var _uiLayout: ReceiptProductLayoutBinding? = null
    /**
     * Holds the binding of the ticket row only; each addon row uses its own local binding.
     */
    private val uiLayout get() = _uiLayout!!

    private var delivery: Delivery? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun addBonusInfo(delivery: Delivery) {
        // When consent is off or the total is 0 or less, nothing changes and the point view keeps
        // its layout-defined visibility.
        val consentBonusState = ConsentStateManager.getInstance().readConsentBonusState(context)
        if (consentBonusState) {
            val bonusPoints = delivery.totalBonusPoints
            if (bonusPoints > 0) {
                ui.point.text = context.getString(R.string.tc_output_receiptpointsgiven_title, bonusPoints.formatAsNumber())
                ui.point.visibility = VISIBLE
            }
        }
    }

    private fun addTicketInfo(delivery: Delivery) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the container supplies layout params, and the row
        // is added only after it is filled.
        val ticketView = inflater.inflate(R.layout.receipt_product_layout, ui.receiptProductContent, false)
        _uiLayout = ReceiptProductLayoutBinding.bind(ticketView)

        val ticket = delivery.ticket

        // A null ticket leaves title, origin, destination and validity texts null, and the
        // passenger section is skipped.
        uiLayout.receiptProductTitle.text = ticket?.productDescription?.name

        // Zone tickets put origin plus transit area under From and the zones under To, with the To
        // title hidden. INVISIBLE keeps that title's space in the row.
        if (ticket?.isZoneTicket() == true) {
            uiLayout.receiptProductFrom.text = String.format("%s %s", ticket.printedOrigin, ticket.originTransitAreaWithParentheses())
            uiLayout.receiptProductToTitle.visibility = INVISIBLE
            uiLayout.receiptProductTo.text = ticket.zonesText()

            // A single-zone ticket removes the From title and value with GONE, so they take no
            // space.
            if (ticket.isSingleZone()) {
                uiLayout.receiptProductFromTitle.visibility = View.GONE
                uiLayout.receiptProductFrom.visibility = View.GONE
            }
        } else {
            uiLayout.receiptProductFrom.text = ticket?.printedOrigin
            uiLayout.receiptProductTo.text = ticket?.printedDestination
        }

        uiLayout.receiptProductValidFrom.text = ticket?.validFrom?.formatAsDayMonthYearAndTime(ticketView.context)
        uiLayout.receiptProductValidTo.text = ticket?.validTo?.formatAsDayMonthYearAndTime(ticketView.context)

        // The amount row is hidden only when createPassengerText returns null, which happens for
        // youth cards. A ticket with no passengers gets an empty string, so the row is still shown
        // with no text.
        ticket?.let {
            val text = createPassengerText(it)

            text?.let {
                uiLayout.receiptProductAmount.text = it
            } ?: run {
                uiLayout.receiptProductAmountTitle.visibility = View.GONE
                uiLayout.receiptProductAmount.visibility = View.GONE
            }
        }

        // A missing ticket shows a price of 0.
        uiLayout.receiptProductPrice.text = (ticket?.price ?: 0).formatAsAmountWithCurrency()

        ui.receiptProductContent.addView(ticketView)

        // Addons
        delivery.addons?.forEach { addon ->
            val binding = ReceiptProductLayoutBinding.inflate(
                LayoutInflater.from(context),
                ui.receiptProductContent,
                false
            )

            // Addon rows reuse the same layout and are filled directly from the Addon, with no
            // zone handling and no hidden fields.
            binding.receiptProductTitle.text = addon.name
            binding.receiptProductFrom.text = addon.origin
            binding.receiptProductTo.text = addon.destination

            binding.receiptProductValidFrom.text = addon.validFrom.formatAsDayMonthYearAndTime(context)
            binding.receiptProductValidTo.text = addon.validTo.formatAsDayMonthYearAndTime(context)

            binding.receiptProductAmount.text = createAddonPassengerText(addon)
            binding.receiptProductPrice.text = addon.price.formatAsAmountWithCurrency()

            ui.receiptProductContent.addView(binding.root)
        }
    }

    /**
     * Builds one line per addon passenger as count, name, a space and the line separator. Two
     * passengers with counts 2 and 1 give two such lines, and an empty list gives an empty string.
     */
    private fun createAddonPassengerText(addon: Addon): String {
        var text = ""

        addon.passengers.forEach {
            // The text always starts with the count; a null count is shown as 0, the same value
            // used to choose the name form.
            val passengerName = PassengerLocalizationMapper.getLocalizedPassengerName(it.passengerType ?: Passenger.PassengerType.NOT_RELEVANT, it.count ?: 0)
            text += "${it.count ?: 0} $passengerName ${System.lineSeparator()}"
        }

        return text
    }

    private fun createPassengerText(ticket: Ticket): String? {
        // Youth cards get no passenger text, which makes addTicketInfo hide the amount row.
        if (ticket.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.YOUTH_CARD) {
            return null
        } else {
            var passengerNames = ""

            ticket.passengers?.forEach { passenger ->
                val localizedTitle = if (ticket.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.COMMUTER_CARD || ticket.isSingleZone()) {
                    PassengerLocalizationMapper.getLocalizedPassengerNameSimple(passenger.passengerType ?: Passenger.PassengerType.NOT_RELEVANT, passenger.count ?: 0)
                } else {
                    passenger.passengerType?.let { passengerTypeNotNull ->
                        passengerTypeNotNull.getLocalizedTitle(passenger.count ?: 0)
                    }
                }

                // A passenger is written only when a title was found, and a null count is shown as
                // 0.
                localizedTitle?.let {
                    passengerNames += "${passenger.count ?: 0} $localizedTitle ${System.lineSeparator()}"
                }
            }

            return passengerNames
        }
    }

    private fun init(context: Context) {
        // With attachToRoot true the layout is added to the card itself, and inflate returns the
        // card, which is then bound.
        _ui = WidgetReceiptBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_receipt, this, true))
    }

    fun setData(delivery: Delivery) {
        this.delivery = delivery

        // Refund
        delivery.status
            .takeIf { it == Delivery.Status.REFUNDED }
            ?.also {
                // The refund block appears only for REFUNDED deliveries that have both a refund
                // date and a refund price. Otherwise it keeps its layout visibility.
                if (delivery.refundInfo?.refundDate != null && delivery.refundInfo?.refundPrice != null) {
                    ui.receiptRefundLayout.visibility = VISIBLE

                    ui.refundDate.text = String.format(
                        resources.getString(R.string.pr_output_historicsrefundedbubbledate_title),
                        delivery.refundInfo?.refundDate?.formatAsDayMonthAndYear(context)
                    )

                    // abs shows the refund without a sign, so an amount of -12500 gives the same
                    // text as 12500. A null amount shows 0.
                    ui.refundAmount.text =
                        abs(delivery.refundInfo?.refundPrice?.amount ?: 0).formatAsAmountWithCurrency()

                    val consentBonusState = ConsentStateManager.getInstance().readConsentBonusState(context)
                    if (consentBonusState) {
                        (delivery.refundInfo?.bonusPoints ?: 0).let {
                            if (it > 0) {
                                ui.refundBonus.text = context.getString(
                                    R.string.tc_output_receiptgivenpoints_title,
                                    it.formatAsNumber()
                                )
                                ui.refundBonus.visibility = VISIBLE
                            }
                        }
                    }
                }
            }

        // Purchase date
        ui.receiptPurchaseDate.text = String.format(
            resources.getString(R.string.tc_output_receiptpurchaseinformationdate_title),
            delivery.dateOfSale?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
        )

        // Runs on every call, even when the delivery has no ticket, and adds a row each time.
        addTicketInfo(delivery)

        // Totalprice
        ui.receiptTotalPrice.text = delivery.totalPrice.formatAsAmountWithCurrency()

        addBonusInfo(delivery)

        // Order number
        ui.receiptOrdernumber.text = delivery.orderId

        // The warranty block is shown for TICKET or SEAT policies, for an activatable
        // COMMUTER_CARD, or when isOresundCardAny holds. A non-activatable commuter card, or a
        // null policy without an Oresund card, hides it.
        if (delivery.ticket?.productDescription?.ticketPolicy != ProductDescription.TicketPolicy.TICKET &&
            delivery.ticket?.productDescription?.ticketPolicy != ProductDescription.TicketPolicy.SEAT &&
            (delivery.ticket?.productDescription?.ticketPolicy !=
                ProductDescription.TicketPolicy.COMMUTER_CARD || !delivery.isActivatable) &&
            !delivery.isOresundCardAny
        ) {
            ui.receiptWarrantyContainer.visibility = GONE
        } else {
            ui.receiptWarrantyTitle.text = resources.getText(R.string.tc_output_receipttravellingwarrantyhead_basic_title)
            ui.receiptWarrantyText.text = resources.getText(R.string.tc_output_receipttravellingwarrantyinfo_basic_title)

            ui.receiptWarrantyLink.text = resources.getText(R.string.tc_output_receipttravellingwarrantylink_basic_title)

            // Each link builds an ACTION_VIEW intent whose data is parsed from a URL string
            // resource and starts it from the widget's context.
            ui.receiptWarrantyLink.setOnClickListener {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            resources.getString(R.string.http_travellingwarranty_basic)
                        )
                    }
                )
            }

            ui.receiptLegalLink.setOnClickListener {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            resources.getString(R.string.http_joint_national_travel_regulations)
                        )
                    }
                )
            }

            ui.receiptWarrantyContainer.visibility = VISIBLE
        }

        // The contact link and company number are set for every delivery, whatever its status or
        // policy.
        ui.receiptContactLink.text = resources.getText(R.string.tc_output_receiptcustomerservice_title)

        ui.receiptContactLink.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(
                    resources.getString(R.string.http_customerservice_generic)
                )
            })
        }

        val cvrString = resources.getString(R.string.ge_output_dsb_cvr)
        // The company number comes from its own string resource and is inserted into the receipt's
        // format string.
        ui.receiptCvr.text = String.format(resources.getString(R.string.tc_output_receiptinfocvr_title), cvrString)
    }
}
