/*
 * Extension helpers read a ProductCategory's products to find the default or cheapest one, decide
 * seat selection and availability, and pair main products with their upgrades. Several helpers go
 * through getDefaultProduct, so a category with no product flagged defaultInCategory yields null
 * or false from them. Nothing is shared; each function reads only its receiver.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.repo.model.journey.PassengerResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory

fun ProductCategory.getProductBike() =
    products.find { it.productDescription.code == "BIKE_SEAT" }

fun ProductCategory.getRelatedProductBabyCarriage() =
    relatedProducts?.find { it.productDescription.code == "PRAM_SEAT" }

fun ProductCategory.getRelatedProductBike() =
    relatedProducts?.find { it.productDescription.code == "BIKE_SEAT" }

fun ProductCategory.getDefaultProduct() = products.find { it.defaultInCategory }

/**
 * Unlike getDefaultProduct, this falls back to the first product, so an empty products list makes
 * first() throw NoSuchElementException.
 */
fun ProductCategory.defaultProduct() = products.firstOrNull { it.defaultInCategory } ?: products.first()

/**
 * Picks the first product with any ADULT passenger; with none it takes the first product, and it
 * throws on an empty list.
 */
fun ProductCategory.getAdultProductOrFallbackToFirst() =
    products
        .find { it.passengers.any { it.type == PassengerResponse.Type.ADULT } } ?: products.first()

/**
 * Null when every product is sold out or the list is empty.
 */
fun ProductCategory.getCheapestAvailablePrice() = products.filter { !it.soldOut }.map { it.price }.minOrNull()

/**
 * Yields Int.MAX_VALUE when no product is available; for prices 50 (sold out), 80 and 60 the
 * result is 60.
 */
val ProductCategory.cheapestProductPrice: Int get() {
    var cheapestPrice = Int.MAX_VALUE
    products.forEach { product ->
        if (!product.soldOut && product.price < cheapestPrice) {
            cheapestPrice = product.price
        }
    }

    return cheapestPrice
}

// Price of the first addon (seat) of the cheapest available product, or 0 when it has none
val ProductCategory.cheapestProductSeatPrice: Int get() {
    var cheapestPrice = Int.MAX_VALUE
    var cheapestSeatPrice = 0

    products.forEach { product ->
        if (!product.soldOut && product.price < cheapestPrice) {
            cheapestPrice = product.price
            cheapestSeatPrice = product.addonProducts.firstOrNull()?.price ?: 0
        }
    }

    return cheapestSeatPrice
}

/**
 * True for a standalone-seat default product; otherwise it needs at least one addon that is not
 * sold out, so no addons or no default product gives false.
 */
val ProductCategory.hasSeatSelection: Boolean get() {
    return getDefaultProduct()?.let { defaultProduct ->
        val isSeatStandalone = defaultProduct.isStandaloneSeat()

        val anySeatAvailable = defaultProduct.addonProducts.any { seatProduct -> !seatProduct.soldOut }

        if (isSeatStandalone) {
            // No need to check for addondProducts when standalone seat
            true
        }
        else {
            if (defaultProduct.addonProducts.isEmpty()) {
                false
            }
            else if (!anySeatAvailable) {
                false
            }
            else {
                true
            }
        }
    } ?: false
}

/**
 * A self-referencing upgradeMainCode does not count as an upgrade, which keeps a main product from
 * being paired with itself.
 */
private fun Product.isUpgradeFor(other: Product?): Boolean {
    val mc = upgradeMainCode
    return when {
        mc == null -> false
        code equalIgnoreCase other?.code -> false
        else -> mc equalIgnoreCase other?.code
    }
}

private fun Product.isMainProduct(): Boolean {
    val mc = upgradeMainCode ?: return true
    return code equalIgnoreCase mc
}

/**
 * Each main product is paired with the first product whose upgradeMainCode matches its code, or
 * with null; e.g. A (no main code) and B (main code A) give [(A, B)].
 */
fun ProductCategory.getMainProductsWithUpgrades(): List<Pair<Product, Product?>> {
    val mainProducts = products.filter { it.isMainProduct() }

    return mainProducts.map { m -> Pair(m, products.find { u -> u.isUpgradeFor(m) }) }
}

fun ProductCategory.isCommuterCard() = code equalIgnoreCase "COMMUTER_CARD"

fun ProductCategory.isCommuterCardFlex() = code equalIgnoreCase "COMMUTER_CARD_FLEX"

fun ProductCategory.isCommuterSeat() = code equalIgnoreCase "COMMUTER_SEAT"

fun ProductCategory.isCommuterCardSupplement() = code equalIgnoreCase "COMMUTER_CARD_SUPPLEMENT"

fun ProductCategory.isCommuterCardSupplementRegional() =
    code equalIgnoreCase "COMMUTER_CARD_SUPPLEMENT_REGIONAL"

fun ProductCategory.isStandaloneSeat() =
    getDefaultProduct()?.isStandaloneSeat() ?: false

/**
 * Compares the default product's code with == rather than equalIgnoreCase.
 */
fun ProductCategory.isStandaloneBikeSeat() =
    this.isStandaloneSeat() && getDefaultProduct()?.code == "BIKE_SEAT"

fun ProductCategory.isOresundCard() = code equalIgnoreCase "OE_COMMUTER_CARD"

fun ProductCategory.isZoneTicket() = getDefaultProduct()?.isZoneTicket() ?: false

fun ProductCategory.isImmediateActivationPossible() = getDefaultProduct()?.immediatelyActivationPossible == true

/**
 * True for an empty products list.
 */
fun ProductCategory.isEverythingSoldOut() = products.none { isProductAvailable(it) }

fun ProductCategory.isProductAvailable(product: Product?): Boolean {
    return product?.let {
        // Only an exact SEAT category code also needs a positive availableCount.
        when(code) {
            "SEAT" -> !it.soldOut && it.availableCount > 0
            else -> !it.soldOut
        }
    } ?: false
}
