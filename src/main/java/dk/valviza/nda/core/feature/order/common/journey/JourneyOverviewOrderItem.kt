/*
 * Builds an order item from a product category and an optional add-seats response. It keeps the
 * category's default product and optional seat, baby carriage and bike addons, and answers which
 * icons to show for a given trip. The private extensions classify the response by its own code and
 * by its related seat codes. The factory looks up addons through the category when the category is
 * a standalone seat, and through the product otherwise. Each addon carries the trip ids it is
 * invalid for. The seat, bike and baby carriage icon checks all require the ticket to be valid
 * first.
 */
package dk.valviza.nda.core.feature.order.common.journey

import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.core.extension.journey.addonProductBike
import dk.valviza.nda.core.extension.journey.addonRelatedProductBabyCarriage
import dk.valviza.nda.core.extension.journey.code
import dk.valviza.nda.core.extension.journey.isStandaloneSeat
import dk.valviza.nda.core.extension.journey.isValidForTrip
import dk.valviza.nda.core.extension.journey.defaultProduct
import dk.valviza.nda.core.extension.journey.getProductBike
import dk.valviza.nda.core.extension.journey.getRelatedProductBabyCarriage
import dk.valviza.nda.core.extension.journey.getRelatedProductBike
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.journey.Trip

/**
 * True when the response itself is a PRAM_SEAT, or when any related seat matches that code through
 * equalIgnoreCase. A null related-seat list counts as no match.
 */
private val AddSeatsResponse.containsBabyCarriage: Boolean
    get() {
        if (isOnlyBabyCarriage) return true
        val relatedSeats = relatedSeats ?: return false
        return relatedSeats.any { it.code.equalIgnoreCase("PRAM_SEAT") }
    }

/**
 * Same rule as containsBabyCarriage, applied to the BIKE_SEAT code.
 */
private val AddSeatsResponse.containsBike: Boolean
    get() {
        if (isOnlyBike) return true
        val relatedSeats = relatedSeats ?: return false
        return relatedSeats.any { it.code.equalIgnoreCase("BIKE_SEAT") }
    }

/**
 * Exact, case-sensitive match on the response's own code. The factory also uses it to decide
 * whether to drop the plain seat.
 */
private val AddSeatsResponse.isOnlyBabyCarriage: Boolean
    get() {
        return "PRAM_SEAT" == code
    }

private val AddSeatsResponse.isOnlyBike: Boolean
    get() {
        return "BIKE_SEAT" == code
    }

/**
 * The constructor is private, so instances come only from from(), which guarantees a non-null
 * default product.
 */
class JourneyOverviewOrderItem private constructor(
    val category: ProductCategory,
    val product: Product,
    private val seat: Addon.Seat?,
    private val babyCarriage: Addon.BabyCarriage?,
    private val bike: Addon.Bike?
) {
    companion object {
        /**
         * Returns null when the category is null or has no default product. Otherwise it returns
         * an item, even when the response is null.
         */
        fun from(category: ProductCategory?, addSeatsResponse: AddSeatsResponse?): JourneyOverviewOrderItem? {
            if (category == null) return null
            val product = category.defaultProduct() ?: return null
            val isSeat = category.isStandaloneSeat()

            // For a standalone seat, a response whose code is PRAM_SEAT or BIKE_SEAT leaves no
            // plain seat. Any other standalone seat is built from the default product itself, even
            // with a null response. For other categories, the seat is the product addon whose code
            // equals the response code, and it is null when there is no response or no match.
            val seat = if ((isSeat && addSeatsResponse?.isOnlyBabyCarriage == true) || (isSeat && addSeatsResponse?.isOnlyBike == true)) {
                null
            } else if (isSeat) {
                Addon.Seat(
                    invalidTripIds = product.invalidTripIds.toSet(),
                    code = product.code
                )
            } else {
                addSeatsResponse?.let { Addon.Seat.from(it, product ) }
            }

            // A null response gives no baby carriage or bike addon on either branch.
            val babyCarriage = if (isSeat) {
                addSeatsResponse?.let { Addon.BabyCarriage.from(it, category) }
            } else {
                addSeatsResponse?.let { Addon.BabyCarriage.from(it, product) }
            }

            val bike = if (isSeat) {
                addSeatsResponse?.let { Addon.Bike.from(it, category) }
            } else {
                addSeatsResponse?.let { Addon.Bike.from(it, product) }
            }
            
            return JourneyOverviewOrderItem(
                category = category,
                product = product,
                seat = seat,
                babyCarriage = babyCarriage,
                bike = bike
            )
        }
    }

    sealed class Addon {
        abstract val invalidTripIds: Set<String>

        data class Seat(override val invalidTripIds: Set<String>, val code: String?) : Addon() {
            companion object {
                fun from(addSeatsResponse: AddSeatsResponse, product: Product): Seat? {
                    return product.addonProducts
                        .firstOrNull { it.code == addSeatsResponse.code }
                        ?.let { Seat(invalidTripIds = it.invalidTripIds.toSet(), code = it.code) }
                }
            }
        }

        data class Bike(override val invalidTripIds: Set<String>) : Addon() {
            companion object {
                fun from(addSeatsResponse: AddSeatsResponse, product: Product): Bike? {
                    return if (addSeatsResponse.containsBike) {
                        product.addonProductBike?.let { Bike(invalidTripIds = it.invalidTripIds.toSet()) }
                    } else {
                        null
                    }
                }

                fun from(addSeatsResponse: AddSeatsResponse, category: ProductCategory): Bike? {
                    return if (addSeatsResponse.containsBike) {
                        // Prefers the category's related bike product and falls back to its own
                        // bike product. The shadowed name holds that product, not the original
                        // category.
                        @Suppress("NAME_SHADOWING") val category = category.getRelatedProductBike() ?: category.getProductBike()
                        category?.let { Bike(invalidTripIds = it.invalidTripIds.toSet()) }
                    } else {
                        null
                    }
                }
            }
        }

        data class BabyCarriage(override val invalidTripIds: Set<String>) : Addon() {
            companion object {
                fun from(addSeatsResponse: AddSeatsResponse, product: Product): BabyCarriage? {
                    return if (addSeatsResponse.containsBabyCarriage) {
                        product.addonRelatedProductBabyCarriage?.let { BabyCarriage(invalidTripIds = it.invalidTripIds.toSet()) }
                    } else {
                        null
                    }
                }

                fun from(addSeatsResponse: AddSeatsResponse, category: ProductCategory): BabyCarriage? {
                    return if (addSeatsResponse.containsBabyCarriage) {
                        category.getRelatedProductBabyCarriage()?.let { BabyCarriage(invalidTripIds = it.invalidTripIds.toSet()) }
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * A null trip id is never in the set, so a null trip id counts as valid.
         */
        fun isValidForTrip(tripId: String?): Boolean {
            return !invalidTripIds.contains(tripId)
        }
    }

    /**
     * Example: the product lists trip "T1" as invalid, but the bike addon does not, so the ticket
     * is still valid for "T1". A missing bike addon adds nothing.
     */
    fun isTicketValid(trip: Trip): Boolean {
        return product.isValidForTrip(trip.id) || bike?.isValidForTrip(trip.id) == true
    }

    private fun isBabyCarriageValid(trip: Trip): Boolean {
        // A PRAM_SEAT seat counts only when it is valid for the trip, like the baby carriage addon,
        // which must be valid for the trip.
        return babyCarriage?.isValidForTrip(trip.id) == true || "PRAM_SEAT" == seat?.code && seat.isValidForTrip(trip.id)
    }

    private fun isBikeValid(trip: Trip): Boolean {
        // A bike counts through the bike addon, or through a seat whose code is BIKE_SEAT that is
        // itself valid for the trip.
        return bike?.isValidForTrip(trip.id) == true || "BIKE_SEAT" == seat?.code && seat.isValidForTrip(trip.id)
    }

    private fun isSeatValid(trip: Trip): Boolean {
        // A missing seat counts as not valid.
        return seat?.isValidForTrip(trip.id) == true
    }

    fun isBabyCarriageIconVisible(trip: Trip): Boolean {
        return isTicketValid(trip) && isBabyCarriageValid(trip)
    }

    fun isBikeIconVisible(trip: Trip): Boolean {
        return isTicketValid(trip) && isBikeValid(trip)
    }

    fun isSeatIconVisible(trip: Trip): Boolean {
        // Seats coded BIKE_SEAT or PRAM_SEAT are excluded, since isBikeValid and
        // isBabyCarriageValid already count them.
        return isTicketValid(trip) && isSeatValid(trip) && "BIKE_SEAT" != seat?.code && "PRAM_SEAT" != seat?.code
    }

    fun isTicketIconVisible(trip: Trip): Boolean {
        // Depends only on the product, not on the trip or the addons.
        return !product.isStandaloneSeat()
    }
}
