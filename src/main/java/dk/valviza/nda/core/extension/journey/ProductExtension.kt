/*
 * Derives display and eligibility values for a Product from its description, related product ids
 * and addons: seat-type icon, bike and pram support, zone label, validity duration and upgrade
 * price difference. ticketName builds on zonesText, which reads localized strings through the
 * application instance.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductDescription

/**
 * Prefers a bike seat from addonRelatedProducts and falls back to addonProducts only when that
 * list is null or has no bike seat.
 */
val Product.addonProductBike: AddonProduct?
    get() = addonRelatedProducts?.firstOrNull { it.isSeatBike() }
        ?: addonProducts.firstOrNull { it.isSeatBike() }

val Product.addonRelatedProductBabyCarriage: AddonProduct?
    get() = addonRelatedProducts?.firstOrNull { it.isSeatPram() }

val Product.code: String?
    get() = productDescription.code.getNonBlank()

/**
 * The checks run in the order standard, pram, bike, so the first match wins, and any other
 * description gets the ticket icon.
 */
val Product.icon18dp: Int
    get() = when {
        productDescription.isSeatStandard() -> R.drawable.ic_seat
        productDescription.isSeatPram() -> R.drawable.ic_pram
        productDescription.isSeatBike() -> R.drawable.ic_bike
        else -> R.drawable.ic_tickets
    }

/**
 * A null id list counts as unsupported.
 */
val Product.supportsBabyCarriage: Boolean
    get() = relatedProductIds?.contains("PRAM_SEAT") ?: false

val Product.supportsBike: Boolean
    get() = relatedProductIds?.contains("BIKE_SEAT") ?: false

val Product.upgradeMainCode: String?
    get() = productDescription.upgradeData?.mainProductCode?.getNonBlank()

fun Product.isStandaloneSeat() =
    productDescription.ticketPolicy == ProductDescription.TicketPolicy.SEAT

fun Product.isSupplementDsb1() =
    productDescription.isCommuterCardSupplementDSB1()

fun Product.isSupplementDsb1Re() =
    productDescription.isCommuterCardSupplementDSB1RE()

/**
 * A null tripId counts as valid unless invalidTripIds holds null.
 */
fun Product.isValidForTrip(tripId: String?): Boolean =
    !invalidTripIds.contains(tripId)

/**
 * A null or zero zonesCount means the product is not a zone ticket.
 */
fun Product.isZoneTicket(): Boolean =
    0 != (zonesCount ?: 0)

/**
 * This is positive when the upgrade costs more than this product.
 */
fun Product.priceDifference(upgrade: Product) =
    upgrade.price - price

fun Product.ticketName(): String =
    if (isZoneTicket())
        "${productDescription.name} (${zonesText()})"
    else
        productDescription.name

fun Product.zonesText(): String =
    if (isZoneTicket()) {
        val context = NdaApplication.getInstance().ndaContext
        // Uses the plural string for more than one zone and the single-zone string otherwise, and
        // returns an empty string for non-zone products.
        if ((zonesCount ?: 0) > 1)
            String.format(
                context.getString(R.string.tc_output_zonecount_title),
                zonesCount.toString()
            )
        else
            String.format(
                context.getString(R.string.tc_output_onezone_title),
                zonesCount.toString()
            )
    } else ""

/**
 * Treats validityTime as minutes and formats it as hours:minutes with two-digit minutes, so 135
 * gives 2:15, 65 gives 1:05 and null gives 0:00.
 */
fun Product.duration(): String {
    val h: Int = validityTime?.toInt()?.div(60) ?: 0
    val m: Int = validityTime?.toInt()?.rem(60) ?: 0


    return StringBuilder()
        .apply {
            append(h)
            append(":")
            if (m >= 10) {
                append(m)
            } else {
                append(0)
                append(m)
            }
        }
        .toString()
}
