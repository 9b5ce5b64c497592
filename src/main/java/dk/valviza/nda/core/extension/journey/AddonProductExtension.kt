/*
 * Classifies addon products by code or by related product ids, and checks whether a product is
 * valid for a trip. A null relatedProductIds list counts as not supported.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.repo.model.journey.AddonProduct

val AddonProduct.supportsBabyCarriage: Boolean
    get() {
        val relatedIds = this.relatedProductIds ?: return false
        return relatedIds.contains("PRAM_SEAT")
    }

fun AddonProduct.isSeatBike(): Boolean {
    return code == "BIKE_SEAT"
}

fun AddonProduct.isValidForTrip(tripId: String?): Boolean {
    // A null tripId counts as valid unless invalidTripIds itself holds null.
    return !invalidTripIds.contains(tripId)
}
val AddonProduct.supportsBike: Boolean
    get() {
        val relatedIds = this.relatedProductIds ?: return false
        return relatedIds.contains("BIKE_SEAT")
    }
fun AddonProduct.isSeatPram(): Boolean {
    return code == "PRAM_SEAT"
}
