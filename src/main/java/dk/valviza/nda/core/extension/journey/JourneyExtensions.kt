/*
 * Derives facts about a Journey: cancellation, start time, cheapest products, kroner prices, seat
 * requirements, train material and distinct prices. The helpers read trips in order, so the first
 * trip's origin and the last trip's destination stand for the journey's ends.
 * toJourneySearchRequest turns a journey back into a search for one adult, built on the factory's
 * request.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.journey.Trip
import java.time.OffsetDateTime

fun Journey.isCancelled(): Boolean {
    return this.journeyMessages.any { it.code == "JOURNEY_CANCELLED" }
}

val Journey.startsAt: OffsetDateTime?
    get() = trips.firstOrNull()?.origin?.schedule?.departure

/**
 * Only products priced above 0 that are orange or orange-free count. Each one is compared with the
 * first product of the category picked so far, and the whole category is returned. For example, if
 * category A is picked and its first product costs 300, an orange product at 200 in category B
 * switches the result to B.
 */
fun Journey.getCheapestOrangeCategory(): ProductCategory? {
    var cheapestOrangeCategory: ProductCategory? = null
    for (it in productCategories) {
        for (product in it.products.filter { it.price > 0 }) {
            if ((product.productDescription.isOrange() || product.productDescription.isOrangeFree()) &&
                (cheapestOrangeCategory == null || product.price < cheapestOrangeCategory.products.first().price)
            ) {
                cheapestOrangeCategory = it
            }
        }
    }
    return cheapestOrangeCategory
}

/**
 * Products priced 0 or less and standalone seats are skipped. A product must be valid for every
 * trip unless it is Rejsekort. On equal prices the earlier product is kept, because the comparison
 * is strict.
 */
fun Journey.getCheapestProductWithoutInvalidTrips(): Product? {
    var cheapestProduct: Product? = null
    productCategories.forEach {
            it.products.filter {
                it.price > 0
            }.forEach {
                if (!it.isStandaloneSeat() &&
                    // Select ticket valid for all trips (for multiple trips)
                    // Or Rejsekort
                    (it.invalidTripIds.isEmpty() || it.productDescription.isRejsekort()) &&
                    (cheapestProduct == null || it.price < cheapestProduct!!.price)
                ) {
                    cheapestProduct = it
                }
            }
    }
    return cheapestProduct
}


/**
 * Integer division by 100 drops the remainder, so 14950 gives 149. A null price stays null.
 */
val Journey.cheapestKroner: Int?
    get() = cheapest?.div(100)

val Journey.cheapestSeatKroner: Int?
    get() = cheapestSeat?.div(100)


fun Journey.toJourneySearchRequest(): JourneySearchRequest {
    return JourneySearchRequestFactory.create().apply {
        origin = LocationRequest().apply {
            name = trips.firstOrNull()?.origin?.location?.name
            id = trips.firstOrNull()?.origin?.location?.id
            latitude = trips.firstOrNull()?.origin?.location?.latitude
            longitude = trips.firstOrNull()?.origin?.location?.longitude
        }
        destination = LocationRequest().apply {
            name = trips.lastOrNull()?.destination?.location?.name
            id = trips.lastOrNull()?.destination?.location?.id
            latitude = trips.lastOrNull()?.destination?.location?.latitude
            longitude = trips.lastOrNull()?.destination?.location?.longitude
        }
        departing = true
        // A journey with no trips gets OffsetDateTime.MAX as its start and MIN as its end.
        startDate = trips.firstOrNull()?.origin?.schedule?.departure ?: OffsetDateTime.MAX
        endDate = trips.lastOrNull()?.destination?.schedule?.arrival ?: OffsetDateTime.MIN
        passengers = mutableListOf<PassengerRequest>().apply {
            add(PassengerRequest(PassengerRequest.Type.ADULT, 1))
        }
    }
}


val Journey.isSeatPriceIncluded: Boolean
    get() {
        return isSeatRequiredIclynPlus
    }

fun Journey.getMaterialTypes(): List<String> {
    return trips.filter {
        it.type == Trip.Type.ORDINARY && it.transport?.icon != "bus"
    }.mapNotNull {
        // A trip with no transport passes the bus filter but is dropped here, as is one with no
        // badge text.
        it.transport?.shortBadgeText
    }
}

// Only ordinary, non-bus trips are included
fun Journey.getMaterialNumbers(): List<String> {
    return trips.filter {
        it.type == Trip.Type.ORDINARY && it.transport?.icon != "bus"
    }.mapNotNull {
        it.transport?.id
    }
}

fun Journey.isSeatRequired(): Boolean {
    return isSeatRequiredIclynPlus
}

val Journey.isSeatRequiredIclynPlus: Boolean
    get() {
        // A null requirements map means no seat is required. Only the presence of the key matters,
        // not its value.
        val requirements = requirements ?: return false
        return requirements.keys.contains("SEAT_REQUIRED_ICLYN_PLUS")
    }

fun Journey.priceVariants(): List<Int> {
    return productCategories.flatMap { category ->
        category.products.map {
            it.price
        }
    }.distinct()
}
