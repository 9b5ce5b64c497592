/*
 * Derives state and text for a Delivery from its ticket, add-ons, activations and status. Validity
 * uses a combined window: validFromComplete and validToComplete merge the ticket's and add-ons'
 * dates, validity passes them to ProductValidityCalculator, and isValid, hasParking,
 * canBeActivated and isInOverview build on that result. Activation state compares the activations
 * list with maxActivations. validityMessageTextAndIconResId joins status, the ticket's own window,
 * ticket policy and activation state into a message, an accessibility text and a drawable id.
 * Several checks also require the delivery's installationId to equal the running application's.
 */
package dk.valviza.nda.core.extension.order

import android.content.Context
import android.text.TextUtils
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.ProductValidityCalculator
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.extension.formatAsWeekday
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.repo.model.offer.ProductCode
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.max

/**
 * A null ticket or product description gives false.
 */
val Delivery.isOrangeOrOrangeFree
    get() =
        this.ticket?.productDescription?.run { isOrange || isOrangeFree } ?: false

val Delivery.isDeliveryCandidateForJourneyAssist
    get() =
        isOrangeOrOrangeFree || hasSeatReservation

val Delivery.isDeliveryCandidateToPushSubscription
    get() =
        isOrangeOrOrangeFree || hasSeatReservation

val Delivery.isOresundCardAny
    get() =
        this.ticket?.productDescription?.code?.contains("OE_COMMUTER_CARD") ?: false

/**
 * This is a substring match, so a code containing OE_COMMUTER_CARD also makes this true, not only
 * isOresundCardAny.
 */
val Delivery.isCommuterCardAny
    get() =
        this.ticket?.productDescription?.code?.contains("COMMUTER_CARD") ?: false

/**
 * The printed origin is lowercased before the whitelist lookup. The delivery must belong to this
 * installation, be FINALIZED or INITIALIZED, and be valid over the combined ticket and add-on
 * window.
 */
val Delivery.hasParking
    get() =
        NdaApplication.getInstance().remoteConfigManager.parkzoneWhitelist.contains(
            ticket?.printedOrigin?.lowercase()
        ) &&
                installationId == NdaApplication.getInstance().installationId &&
                (
                        status == Delivery.Status.FINALIZED ||
                                status == Delivery.Status.INITIALIZED
                        ) &&
                isValid


/**
 * A null maxActivations counts as 0, and the result is clamped at zero: max 3 with 5 recorded
 * activations gives 0, not -2.
 */
val Delivery.remainingActivations
    get(): Int = max(
        0, (this.maxActivations ?: 0) - this.activationCount
    )
/**
 * A null list gives 0. Expired activations are counted too, so they use up the allowance.
 */
val Delivery.activationCount
    get(): Int = this.activations?.count() ?: 0

val Delivery.isActivatable
    get(): Boolean = (this.maxActivations ?: 0) > 0

/**
 * If several activations are unexpired, the list order decides which one is returned.
 */
val Delivery.currentActivation
    get(): Activation? = this.activations?.firstOrNull {
        it.isNotExpired
    }

val Delivery.isCurrentlyActivated
    get(): Boolean = this.currentActivation != null

/**
 * Example: maxActivations 2 with one expired activation gives remaining 1 and no current
 * activation, so the result is true if the delivery is valid and not refunded.
 */
val Delivery.canBeActivated
    get(): Boolean {
        return this.isActivatable &&
                !this.isRefunded &&
                this.isValid &&
                this.currentActivation == null &&
                this.remainingActivations > 0
    }


val Delivery.isRefunded: Boolean
    get() = status == Delivery.Status.REFUNDED

fun Delivery.formatValidText(context: Context): String {
    val validTo = this.ticket?.validTo
    val formattedString: String
    // The count is in whole days, truncated. 23 hours left gives 0 and the weekday and time text,
    // 30 hours gives 1 and the singular text, and 3 days 5 hours gives 3.
    val expiresInDays = ChronoUnit.DAYS.between(OffsetDateTime.now(), validTo)
    if (expiresInDays == 0L) {
        formattedString = String.format(
            context.getString(
                R.string.tc_output_expiresinhours_title,
                validTo?.formatAsWeekday(context),
                validTo.formatTimeInHoursAndMinutes()
            )
        )
    } else {
        if (expiresInDays == 1L) {
            formattedString = context.getString(R.string.tc_output_expiresindaysingular_title)
        } else {
            formattedString = String.format(
                context.getString(
                    R.string.tc_output_expiresindays_title,
                    expiresInDays.toString()
                )
            )
        }
    }
    return formattedString
}

/**
 * Only the time of day of the current activation's end is shown.
 */
fun Delivery.formatValidTextFromActivation(context: Context): String {
    val activation = this.currentActivation
    val validTo = activation?.validTo
    val formattedString: String
    formattedString = String.format(
        context.getString(
            R.string.tc_output_activated_until_time_title, validTo.formatTimeInHoursAndMinutes()
        )
    )
    return formattedString
}

/**
 * Each delivery contributes its ticket price plus add-on prices. An empty list gives 0.
 */
fun List<Delivery>.totalPrice(): Int {
    var price = 0
    forEach {
        price += it.totalPrice
    }
    return price
}

fun List<Delivery>.totalBonusPoints(): Int {
    var bonus = 0
    forEach {
        bonus += it.totalBonusPoints
    }
    return bonus
}

val Delivery.totalPrice: Int
    get() {
        // A missing ticket or price counts as 0, so add-on prices alone can make up the total.
        var price = this.ticket?.price ?: 0
        this.addons.orEmpty().forEach {
            price += it.price
        }
        return price
    }

val Delivery.totalBonusPoints: Int
    get() {
        val t = this.ticket?.bonus ?: 0
        // Add-ons with a null bonus are skipped rather than counted as zero.
        val b = this.addons.orEmpty().mapNotNull {
            it.bonus
        }.sum()
        return t + b
    }

val Delivery.isInOverview: Boolean
    get() {
        // Uses the window with an extra hour after its end. Only FINALIZED deliveries of this
        // installation qualify. A null ticket gives a null policy, which passes the PAY_AS_YOU_GO
        // check.
        return this.isTemporalValidForOverview &&
                this.status == Delivery.Status.FINALIZED &&
                this.installationId == NdaApplication.getInstance().installationId &&
                this.ticket?.productDescription?.ticketPolicy != ProductDescription.TicketPolicy.PAY_AS_YOU_GO
    }

val Delivery.isValidInFuture: Boolean
    get() {
        return this.validity == ProductValidityCalculator.TicketValidity.VALID_IN_FUTURE
    }

val Delivery.isValid: Boolean
    get() {
        return this.validity == ProductValidityCalculator.TicketValidity.VALID
    }

val Delivery.hasSeatReservation: Boolean
    get() {
        // A policy seat alone is enough, whatever the add-ons hold.
        val hasPolicySeat = this.ticket?.productDescription?.hasPolicySeat ?: false
        if (hasPolicySeat) {
            return true
        } else {
            // With no policy seat, every add-on needs a seat number and must not be a
            // FERRY_TICKET. An empty or null add-on list gives false.
            return this.addons?.takeIf { it.isNotEmpty() }?.all {
                !it.seatNumber.isNullOrEmpty() && it.code != "FERRY_TICKET"
            } ?: false
        }
    }

val Delivery.isTemporalValidForOverview: Boolean
    get() {
        // The end is pushed one hour later: a delivery whose combined window ended at 14:00 still
        // counts at 14:30.
        val validity = ProductValidityCalculator.getValidity(
            this.validFromComplete(), this.validToComplete().plusHours(
                1L
            )
        )
        return validity == ProductValidityCalculator.TicketValidity.VALID ||
                validity == ProductValidityCalculator.TicketValidity.VALID_IN_FUTURE
    }

/**
 * The status is mapped by its value to a CheckInDelivery.Status constant, and valueOf throws if no
 * constant has that name. A null orderId becomes an empty string, and a null checkInId throws.
 */
fun Delivery.toCheckInDelivery(): CheckInDelivery {
    return CheckInDelivery(
        status = CheckInDelivery.Status.valueOf(this.status.value),
        orderId = this.orderId ?: "",
        checkInId = this.checkInId
            ?: throw RuntimeException("checkInId can't be null"),
        installationId = this.installationId,
        ticketNumber = this.ticketNumber,
        barcode = this.barcode,
        receivedDate = this.receivedDate,
        ticket = this.ticket,
        transports = this.transports
    )
}


/**
 * True only when the ticket exists and its ctxReconKey is neither null nor empty.
 */
val Delivery.hasJourney: Boolean
    get() = !this.ticket?.ctxReconKey.isNullOrEmpty()

/**
 * Unlike isTemporalValidForOverview, no grace hour is added here.
 */
val Delivery.validity: ProductValidityCalculator.TicketValidity
    get() = ProductValidityCalculator.getValidity(
        this.validFromComplete(),
        validToComplete()
    )

/** Earliest start of validity across the ticket and its add-ons. */
fun Delivery.validFromComplete(): OffsetDateTime {
    // MAX acts as a sentinel so that any real date is earlier; with no ticket date and no dated
    // add-on, MAX is returned.
    val ticketValidFrom = this.ticket?.validFrom ?: OffsetDateTime.MAX
    var earliestValidFrom = ticketValidFrom
    // An add-on without validFrom maps to MAX and so never wins. An empty list makes minOrNull
    // null and keeps the ticket's date.
    this.addons?.map {
        it.validFrom ?: OffsetDateTime.MAX
    }?.minOrNull()?.let { addonValidFrom ->
        if (addonValidFrom < ticketValidFrom) {
            earliestValidFrom = addonValidFrom
        }
    }
    return earliestValidFrom
}

/** Latest end of validity across the ticket and its add-ons. */
fun Delivery.validToComplete(): OffsetDateTime {
    // MIN mirrors the sentinel in validFromComplete. Example: ticket valid to 18:00 and an add-on
    // to 20:00 gives 20:00.
    val ticketValidTo = this.ticket?.validTo ?: OffsetDateTime.MIN
    var latestValidTo = ticketValidTo
    this.addons?.map {
        it.validTo ?: OffsetDateTime.MIN
    }?.maxOrNull()?.let { addonValidTo ->
        if (addonValidTo > ticketValidTo) {
            latestValidTo = addonValidTo
        }
    }
    return latestValidTo
}

fun Delivery.timeUntilValidText(context: Context, forAccessibility: Boolean): String {
    // Only the ticket's own start is used, not the earliest add-on start.
    val validFrom = ticket?.validFrom ?: OffsetDateTime.MIN
    return ProductValidityCalculator.getTimeTillValid(context, validFrom, forAccessibility)
}

fun Delivery.validityMessageTextAndIconResId(
    context: Context
): Triple<String, String, Int> {
    // These are the ticket's own dates, not the combined window, so the state shown here can
    // differ from validity when add-ons extend it.
    val validFrom = ticket?.validFrom ?: OffsetDateTime.MIN
    val validTo = ticket?.validTo ?: OffsetDateTime.MIN
    val ticketPolicy = ticket?.productDescription?.ticketPolicy
        ?: ProductDescription.TicketPolicy.UNKNOWN
    var messageText = ""
    var accessibilityText = ""
    var drawableId = 0
    // Refunded is checked first, so it takes precedence over any validity state.
    if (this.status == Delivery.Status.REFUNDED) {
        drawableId = R.drawable.ic_refunded
        messageText = context.getString(R.string.tc_output_validitystatusrefunded_title)
    } else {
        val validity = ProductValidityCalculator.getValidity(validFrom, validTo)
        when (validity) {
            ProductValidityCalculator.TicketValidity.EXPIRED -> {
                drawableId = R.drawable.ic_expired_oragne
                messageText = context.getString(R.string.tc_output_validitystatusexpiredsingular_title)
            }
            ProductValidityCalculator.TicketValidity.VALID -> {
                drawableId = R.drawable.ic_checkcircle_checked_approve
                when (ticketPolicy) {
                    ProductDescription.TicketPolicy.TICKET, ProductDescription.TicketPolicy.SEAT -> {
                        messageText = context.getString(R.string.tc_output_validitystatusvalidsingular_title)
                    }
                    ProductDescription.TicketPolicy.PAY_AS_YOU_GO -> {
                        messageText = "Checket ind"
                    }

                    // Activatable cards show their activation state. Cards without activations
                    // show days left until the ticket ends.
                    ProductDescription.TicketPolicy.COMMUTER_CARD,
                    ProductDescription.TicketPolicy.YOUTH_CARD -> {
                        val activationsLeft = this.remainingActivations
                        if (this.isActivatable) {
                            if (this.isCurrentlyActivated) {
                                messageText = this.formatValidTextFromActivation(context)
                                drawableId = R.drawable.ic_checkcircle_checked_approve
                            } else {
                                // remainingActivations is never negative, so these two branches
                                // cover every case. Both show the same count text and differ only
                                // in icon.
                                if (activationsLeft > 0) {
                                    messageText = String.format(
                                        context.getString(R.string.tc_output_activates_left_title),
                                        activationsLeft
                                    )
                                    drawableId = R.drawable.ic_checkcircle_checked_disabled
                                } else if (activationsLeft == 0){
                                    messageText = String.format(
                                        context.getString(R.string.tc_output_activates_left_title),
                                        activationsLeft
                                    )
                                    drawableId = R.drawable.ic_expired_oragne
                                }
                            }
                        } else {
                            messageText = this.formatValidText(context)
                        }
                    }

                    // These policies leave the message empty, and the accessibility text then
                    // stays empty too.
                    ProductDescription.TicketPolicy.UNKNOWN, ProductDescription.TicketPolicy.TEN_TRIP_CARD,
                    ProductDescription.TicketPolicy.EMPLOYEE_CARD, ProductDescription.TicketPolicy.COMPANY_CARD,
                    ProductDescription.TicketPolicy.BUSINESS_CARD -> {
                        messageText = ""
                    }
                }
            }
            ProductValidityCalculator.TicketValidity.VALID_IN_FUTURE -> {
                drawableId = R.drawable.ic_time
                // The third argument, true, asks for a separate text for accessibility.
                messageText = ProductValidityCalculator.getTimeTillValid(context, validFrom)
                accessibilityText =
                    ProductValidityCalculator.getTimeTillValid(context, validFrom, true)
            }
        }
    }
    // Only the future case sets its own accessibility text. Every other case reuses the visible
    // message.
    if (TextUtils.isEmpty(accessibilityText)) {
        accessibilityText = messageText
    }

    return Triple(
        messageText,
        accessibilityText,
        drawableId
    )
}

/**
 * A business-class supplement: its seat is shown apart from the ticket's seat reservations.
 */
val Addon.isAncillaryBusiness
    get() = code == ProductCode.PC_ANC_BUSINESS.value || code == ProductCode.PC_ANC_BUSINESS_RE.value
